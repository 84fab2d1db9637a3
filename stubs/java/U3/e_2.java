package U3;

/** ADAPTER: U3.e_2 = kotlin.jvm.functions.Function2 (minified name of U3.Function2). */
public interface e_2 extends Function2 {}
