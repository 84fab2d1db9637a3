/*
 * Wraps Box's cached measure policy for Java.
 */
package x;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** ADAPTER: x.p_2 = BoxKt; e(alignment, propagateMinConstraints) = maybeCachedBoxMeasurePolicy (Kotlin-internal -> Java). */
public final class p_2 {
    private p_2() {}
    public static y0.D_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new y0.D_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
