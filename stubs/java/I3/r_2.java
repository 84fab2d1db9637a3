package I3;

import java.util.Comparator;
import java.util.List;

/** ADAPTER: I3.r_2 = kotlin.collections.CollectionsKt: k = sortWith. */
public final class r_2 {
    private r_2() {}
    public static <T> void k(List<T> list, Comparator<? super T> comparator) { kotlin.collections.CollectionsKt.sortWith(list, comparator); }
}
