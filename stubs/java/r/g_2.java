package r;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;

/** ADAPTER: r.g_2 = AnimateAsStateKt: b(target, spec, label, composer, changed, default) = animateFloatAsState; R8
 *  dropped the visibilityThreshold and finishedListener arguments (their bits in the default mask stay set). */
public final class g_2 {
    private g_2() {}
    @SuppressWarnings("unchecked")
    public static R.W0_2 b(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return new R.StateR(AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults));
    }
}
