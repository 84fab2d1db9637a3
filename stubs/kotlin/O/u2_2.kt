@file:JvmName("u2_2")
package O

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** ADAPTER: O.u2_2.b = material3 CircularProgressIndicator (indeterminate; real name mangled by its value-class
 *  parameters). Parameters mirror the real ones 1:1, so the Java's $changed / $default bits keep their meaning. */
@Composable
@JvmName("b")
fun b(
    modifier: d0.q_2? = null,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    CircularProgressIndicator(modifier?.real ?: Modifier, color, strokeWidth, trackColor, strokeCap)
}

/** Kotlin callers spell `u2_2.a(...)` (RestoreBannerProgress.kt); a file facade is no Kotlin class, so there the name
 *  is this front. a = the determinate CircularProgressIndicator, with the composer as an argument; R8 left the
 *  stroke width, cap and gap as 0 at the call, where the real call takes the defaults. */
typealias u2_2 = ProgressFront
object ProgressFront {
    @Suppress("UNUSED_PARAMETER")
    fun a(progress: () -> Any?, modifier: d0.q_2, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int,
          gapSize: Float, composer: R.m_2, changed: Int) = adapters.composeOn(composer) {
        CircularProgressIndicator({ progress.invoke() as Float }, modifier.real, color, trackColor = trackColor)
    }
}
