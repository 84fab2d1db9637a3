package functions;

/** ADAPTER: functions.Function0 = kotlin.jvm.functions.Function0. Raw supertype on purpose: Java code passes these
 *  to Kotlin parameters typed Function0<..., Unit>, which only an unchecked (raw) conversion allows. */
@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {}
