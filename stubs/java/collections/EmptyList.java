package collections;

/** ADAPTER: collections.EmptyList = kotlin.collections.EmptyList (nice name of I3.EmptyList). */
public final class EmptyList extends I3.EmptyList {
    private EmptyList() {}
}
