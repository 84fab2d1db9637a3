package functions;

/** ADAPTER: functions.Function2 = kotlin.jvm.functions.Function2. Raw supertype on purpose: Java code passes these
 *  to Kotlin parameters typed Function2<..., Unit>, which only an unchecked (raw) conversion allows. */
@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2 {}
