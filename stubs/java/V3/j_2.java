package V3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** ADAPTER: V3.j_2 = R8 outline class (no real counterpart): hash steps of generated hashCode(), and the tail of
 *  an inlined Layout that sets the node's compositeKeyHash. */
public final class j_2 {
    private j_2() {}
    /** Folds a boolean into a running hash: (h + hash(b)) * m. */
    public static int f(int h, int m, boolean b) { return (h + Boolean.hashCode(b)) * m; }
    /** Folds a long into a running hash: (h + hash(v)) * m. */
    public static int g(long v, int h, int m) { return (h + Long.hashCode(v)) * m; }

    /** updateRememberedValue(hash); apply(hash, SetCompositeKeyHash): the caller has checked inserting / changed. */
    @SuppressWarnings("unchecked")
    public static void q(int hash, Composer composer, int hash2, A0.h_2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(hash2, (Function2<Object, Integer, kotlin.Unit>) setter.real);
    }

    /** toString outline: sb.append(a).append(b).toString() */
    public static String m(StringBuilder sb, String a, String b) { sb.append(a); sb.append(b); return sb.toString(); }
    /** w(a, b) = a + b (string concatenation outline). */
    public static String w(String a, String b) { return a + b; }
    /** h(n, prefix) = prefix + n (string concatenation outline, arguments swapped). */
    public static String h(int n, String prefix) { return prefix + n; }
}
