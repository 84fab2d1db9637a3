package A;

/** ADAPTER: A.Hashing = R8 outline (no real counterpart): folds an object into a running hash, (h + hash(o)) * m. */
public final class Hashing {
    private Hashing() {}
    public static int combine(int h, int m, Object o) { return (h + o.hashCode()) * m; }
}
