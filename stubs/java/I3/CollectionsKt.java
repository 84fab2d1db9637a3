package I3;

import java.util.List;

/** ADAPTER: I3.CollectionsKt = kotlin.collections.CollectionsKt (collections.CollectionsKt is the same class). */
public class CollectionsKt {
    protected CollectionsKt() {}
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
