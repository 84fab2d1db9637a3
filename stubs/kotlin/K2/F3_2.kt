package K2

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** ADAPTER: K2.F3_2.a = Crossfade(targetState, modifier, animationSpec, label, content) (null = the default). */
object F3_2 {
    @Composable
    fun <T> a(targetState: T, modifier: Modifier?, animationSpec: FiniteAnimationSpec<Float>?, label: String, content: @Composable (T) -> Unit) =
        Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label, content)
}
