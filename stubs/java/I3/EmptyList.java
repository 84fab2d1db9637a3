package I3;

import java.util.List;

/** ADAPTER: I3.EmptyList = kotlin.collections.EmptyList (internal): INSTANCE is Kotlin's empty list. */
public class EmptyList {
    protected EmptyList() {}
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
