package I2;

/** ADAPTER: I2.T_2 = kotlin.ResultKt (minified): a = createFailure, b = throwOnFailure. Kotlin code can't name
 *  these (they are Kotlin-internal), Java can. */
public final class T_2 {
    private T_2() {}
    public static Object a(Throwable t) { return kotlin.ResultKt.createFailure(t); }
    public static void b(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
