package O;

import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.runtime.Composer;

/** ADAPTER: O.SegmentedButtonDefaults = SegmentedButtonDefaults, R8-specialised composables (changed dropped):
 *  c = colors(6 colours), d(index, composer, count) = itemShape(index, count). */
public final class SegmentedButtonDefaults {
    private SegmentedButtonDefaults() {}
    public static SegmentedButtonColors c(long a, long b, long c, long d, long e, long f, Composer composer) {
        return SegmentedButtonKt.colors(a, b, c, d, e, f, composer, 0);
    }
    public static k0.Shape d(int index, Composer composer, int count) { return SegmentedButtonKt.itemShape(index, count, composer, 0); }
}
