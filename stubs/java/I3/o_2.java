package I3;

import java.util.Collection;

/** ADAPTER: I3.o_2 = kotlin.collections.CollectionsKt: j = collectionSizeOrDefault(items, 10). */
public final class o_2 {
    private o_2() {}
    public static int j(Iterable<?> items) { return items instanceof Collection ? ((Collection<?>) items).size() : 10; }
}
