package U3;

/** ADAPTER: U3.f_2 = kotlin.jvm.functions.Function3 (minified name of U3.Function3). */
public interface f_2 extends Function3 {}
