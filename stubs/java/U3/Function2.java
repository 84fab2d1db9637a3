package U3;

/** ADAPTER: U3.Function2 = kotlin.jvm.functions.Function2 (nice name, the minified name extends it; raw supertype, see functions.Function0). */
@SuppressWarnings("rawtypes")
public interface Function2 extends functions.Function2 {}
