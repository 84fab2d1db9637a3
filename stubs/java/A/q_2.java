package A;

/** ADAPTER: A.q_2 = R8 outlines (no real counterpart): i = a three-part string concatenation;
 *  c folds a string into a running hash, (h + s.hashCode()) * m. */
public final class q_2 {
    private q_2() {}
    public static String i(String a, String b, String c) { return a + b + c; }
    public static int c(int h, int m, String s) { return (h + s.hashCode()) * m; }
}
