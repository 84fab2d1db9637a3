package U3;

/** ADAPTER: U3.a_2 = kotlin.jvm.functions.Function0 (minified name of U3.Function0). */
public interface a_2 extends Function0 {}
