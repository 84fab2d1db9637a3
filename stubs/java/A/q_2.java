package A;

/** ADAPTER: A.q_2 = R8 outlines (no real counterpart): c folds a string into a running hash, (h + s.hashCode()) * m; g(composer, isNode, key) closes the current
 *  group (end(isNode)), opens the next replace group with key and returns its remembered value: the step
 *  between two remember blocks. */
public final class q_2 {
    private q_2() {}
    public static int c(int h, int m, String s) { return (h + s.hashCode()) * m; }
    public static Object g(R.q_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
}
