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
