package U3;

/** ADAPTER: U3.Function1 = kotlin.jvm.functions.Function1 (nice name, the minified name extends it; raw supertype, see functions.Function0). */
@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {}
