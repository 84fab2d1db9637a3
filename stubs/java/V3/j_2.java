package V3;

/** ADAPTER: V3.j_2 = R8 outline class (no real counterpart): hash steps of generated hashCode(). */
public final class j_2 {
    private j_2() {}
    /** Folds a boolean into a running hash: (h + hash(b)) * m. */
    public static int f(int h, int m, boolean b) { return (h + Boolean.hashCode(b)) * m; }
    /** Folds a long into a running hash: (h + hash(v)) * m. */
    public static int g(long v, int h, int m) { return (h + Long.hashCode(v)) * m; }
}
