package I3;

/** ADAPTER: I3.l_2 = kotlin.collections.ArraysKt: n = firstOrNull. */
public final class l_2 {
    private l_2() {}
    public static <T> T n(T[] array) { return kotlin.collections.ArraysKt.firstOrNull(array); }
}
