package U3;

/** ADAPTER: U3.Function0 = kotlin.jvm.functions.Function0 (nice name, the minified name extends it; raw supertype, see functions.Function0). */
@SuppressWarnings("rawtypes")
public interface Function0 extends functions.Function0 {}
