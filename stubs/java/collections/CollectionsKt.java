package collections;

/** ADAPTER: collections.CollectionsKt = kotlin.collections.CollectionsKt (nice name of I3.CollectionsKt). */
public final class CollectionsKt extends I3.CollectionsKt {
    private CollectionsKt() {}
}
