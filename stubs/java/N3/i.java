package N3;

/** ADAPTER: N3.i = kotlin.coroutines.jvm.internal.SuspendLambda (minified; Kotlin-internal, so the adapter is Java). */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }
}
