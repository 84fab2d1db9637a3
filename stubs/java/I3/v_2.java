package I3;

import java.util.List;

/** ADAPTER: I3.v_2 = kotlin.collections.EmptyList (minified): f is the empty list. */
public final class v_2 {
    private v_2() {}
    @SuppressWarnings("rawtypes")
    public static final List f = EmptyList.INSTANCE;
}
