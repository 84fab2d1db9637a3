package r;

/** ADAPTER: r.i = R8 outline (minified name of r.IntHash). */
public final class i extends IntHash {
    private i() {}
    public static int a(int v, int h, int m) { return combine(v, h, m); }
}
