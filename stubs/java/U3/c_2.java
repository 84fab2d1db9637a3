package U3;

/** ADAPTER: U3.c_2 = kotlin.jvm.functions.Function1 (minified name of U3.Function1). */
public interface c_2 extends Function1, H3.c_2 {}
