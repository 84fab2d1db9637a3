package U3;

/** ADAPTER: U3.Function3 = kotlin.jvm.functions.Function3 (nice name, the minified name extends it; raw supertype, see functions.Function0). */
@SuppressWarnings("rawtypes")
public interface Function3 extends functions.Function3 {}
