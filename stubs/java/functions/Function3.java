package functions;

/** ADAPTER: functions.Function3 = kotlin.jvm.functions.Function3. Raw supertype on purpose: Java code passes these
 *  to Kotlin parameters typed Function3<..., Unit>, which only an unchecked (raw) conversion allows. */
@SuppressWarnings("rawtypes")
public interface Function3 extends kotlin.jvm.functions.Function3 {}
