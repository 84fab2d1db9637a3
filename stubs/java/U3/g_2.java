package U3;

/** ADAPTER: U3.g_2 = kotlin.jvm.functions.Function4 (raw supertype, see functions.Function0). */
@SuppressWarnings("rawtypes")
public interface g_2 extends kotlin.jvm.functions.Function4 {}
