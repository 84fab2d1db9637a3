package H3;

/** ADAPTER: H3.j_2 = kotlin.Result.Failure (minified): the value a failed runCatching leaves. H3.Failure is the same class. */
public class j_2 implements java.io.Serializable {
    public final Throwable exception;
    j_2(Throwable exception) { this.exception = exception; }
    @Override public String toString() { return "Failure(" + exception + ")"; }
}
