package A;

/** ADAPTER: A.q_2 = R8 outlines (no real counterpart): i = a three-part string concatenation. */
public final class q_2 {
    private q_2() {}
    public static String i(String a, String b, String c) { return a + b + c; }
}
