package stdlib;

/** ADAPTER: stdlib.Result = kotlin.Result (boxed form): exceptionOrNull(value) = the Failure's throwable, else null. */
public final class Result {
    private Result() {}
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof H3.j_2 ? ((H3.j_2) result).exception : null;
    }
}
