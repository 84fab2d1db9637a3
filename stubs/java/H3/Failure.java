package H3;

/** ADAPTER: H3.Failure = kotlin.Result.Failure (nice name of H3.j_2); made by I2.ResultKt. */
public final class Failure extends j_2 {
    public Failure(Throwable exception) { super(exception); }
}
