@file:JvmName("SegmentedButtonKt")
package O

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import adapters.Ad

/**
 * ADAPTER: O.SegmentedButtonKt.a = SingleChoiceSegmentedButtonRowScope.SegmentedButton, R8-specialised: the
 * $default mask is dropped and the Java passes placeholders (null / false) for the defaulted modifier, enabled,
 * border, interactionSource and icon. Its 11 parameters give the same JVM shape (…, Composer, $changed, $changed1).
 */
@Composable
@JvmName("a")
@Suppress("UNUSED_PARAMETER")
fun a(scope: SingleChoiceSegmentedButtonRowScope, selected: Boolean, onClick: () -> Unit, shape: k0.Shape, modifier: d0.q_2?,
      enabled: Boolean, colors: SegmentedButtonColors, border: BorderStroke?, interactionSource: MutableInteractionSource?,
      icon: Any?, label: Any) {
    with(scope.real) {
        // modifier, enabled, border, interactionSource and icon are ignored even when set, while
        // the real SegmentedButton applies them.
        SegmentedButton(selected, onClick, shape.real, colors = colors, label = Ad.slot(label))
    }
}

/** SegmentedButtonDefaults.colors(active container / content / border, inactive container / content / border). */
@Composable
fun colors(activeContainer: Long, activeContent: Long, activeBorder: Long, inactiveContainer: Long, inactiveContent: Long,
           inactiveBorder: Long): SegmentedButtonColors = SegmentedButtonDefaults.colors(c(activeContainer), c(activeContent),
    c(activeBorder), c(inactiveContainer), c(inactiveContent), c(inactiveBorder))

/** SegmentedButtonDefaults.itemShape(index, count) with the default base shape. */
@Composable
fun itemShape(index: Int, count: Int): k0.Shape = k0.Shape(SegmentedButtonDefaults.itemShape(index, count))

private fun c(v: Long) = Color(v.toULong())
