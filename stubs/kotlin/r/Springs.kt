package r

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** ADAPTER: r.U_2 = SpringSpec (final in Kotlin): a FiniteAnimationSpec handing on to the real spring. */
class U_2<T>(real: SpringSpec<T>) : adapters.W<SpringSpec<T>>(real), FiniteAnimationSpec<T> by real

/** ADAPTER: r.d_2 = AnimationSpecKt: p = spring(dampingRatio, stiffness, visibilityThreshold) `$default` form
 *  (mask bit 2 = visibilityThreshold defaulted). */
object d_2 {
    @JvmStatic fun <T> p(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): U_2<T> =
        U_2(spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold))
}
