package K2;

/** ADAPTER: K2.E_2 = kotlin.ranges.RangesKt (minified); c = coerceAtMost(float, float). */
public final class E_2 {
    private E_2() {}
    public static float c(float value, float max) { return kotlin.ranges.RangesKt.coerceAtMost(value, max); }
}
