package I3;

import java.util.List;

/** ADAPTER: I3.n_2 = kotlin.collections.CollectionsKt (CollectionsKt__CollectionsKt): f = listOf(vararg),
 *  i = throwIndexOverflow. */
public final class n_2 {
    private n_2() {}
    @SafeVarargs
    public static <T> List<T> f(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }
    public static void i() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
