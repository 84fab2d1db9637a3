package I2;

/** ADAPTER: I2.H3_2 = kotlin.comparisons.ComparisonsKt: a = compareValues. */
public final class H3_2 {
    private H3_2() {}
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
