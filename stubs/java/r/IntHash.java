package r;

/** ADAPTER: r.IntHash = R8 outline (no real counterpart): folds an int into a running hash, (h + v) * m. */
public final class IntHash {
    private IntHash() {}
    public static int combine(int v, int h, int m) { return (h + Integer.hashCode(v)) * m; }
}
