package I3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** ADAPTER: I3.m_2 = kotlin.collections.CollectionsKt (merged parts): x = sortedWith, y = take (count first),
 *  C = toMutableList, D = distinct, B = toList. */
public final class m_2 {
    private m_2() {}
    public static <T> List<T> x(Iterable<T> items, Comparator<? super T> comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
    public static <T> List<T> y(int n, Iterable<T> items) { return kotlin.collections.CollectionsKt.take(items, n); }
    public static <T> List<T> C(Collection<T> items) { return kotlin.collections.CollectionsKt.toMutableList(items); }
    public static <T> List<T> D(Iterable<T> items) { return kotlin.collections.CollectionsKt.distinct(items); }
    public static <T> List<T> B(Iterable<T> items) { return kotlin.collections.CollectionsKt.toList(items); }
    /** p = first(list) */
    public static <T> T p(List<T> items) { return kotlin.collections.CollectionsKt.first(items); }
    /** u = lastOrNull(list) */
    public static <T> T u(List<T> items) { return kotlin.collections.CollectionsKt.lastOrNull(items); }
}
