package I2;

/** ADAPTER: I2.ResultKt = kotlin.ResultKt: createFailure wraps a throwable as a H3.Failure. I2.T_2 is the same class. */
public class ResultKt {
    protected ResultKt() {}
    public static Object createFailure(Throwable t) { return new H3.Failure(t); }
    public static Object a(Throwable t) { return createFailure(t); }
    /** b = throwOnFailure(result). */
    public static void b(Object result) { if (result instanceof H3.j_2) ResultKt.<RuntimeException>raise(((H3.j_2) result).exception); }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T { throw (T) t; }
}
