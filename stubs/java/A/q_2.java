package A;

/** ADAPTER: A.q_2 = R8 outline (no real counterpart): c folds a string into a running hash, (h + s.hashCode()) * m. */
public final class q_2 {
    private q_2() {}
    public static int c(int h, int m, String s) { return (h + s.hashCode()) * m; }
}
