@file:JvmName("SegmentedButtonRow")
package material

import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable

/** ADAPTER: material.SegmentedButtonRow.render = SingleChoiceSegmentedButtonRow(modifier, content), R8-specialised: the
 *  $default mask is dropped and `space` is the placeholder of the defaulted spacing. */
@Composable
@JvmName("render")
@Suppress("UNUSED_PARAMETER")
fun render(modifier: d0.q_2, space: Float, content: Any) {
    // space is ignored, so the row always uses its default spacing; material3's
    // SingleChoiceSegmentedButtonRow honours a passed space.
    SingleChoiceSegmentedButtonRow(modifier.real,
        content = adapters.Ad.slot(content))
}
