package U3;

/** ADAPTER: U3.Function0 = kotlin.jvm.functions.Function0 (nice name of U3.a_2, which it extends; raw supertype, see functions.Function0). */
public interface Function0 extends a_2 {}
