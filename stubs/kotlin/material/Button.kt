/*
 * Exposes material3 Button to Java as Button.render; the modifier wrapper is unwrapped, null
 * giving the empty Modifier.
 */
@file:JvmName("Button")
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** ADAPTER: material.Button.render = material3 Button; parameters mirror the real ones 1:1 (as O.j1_2.e). */
@Composable
@JvmName("render")
fun render(
    onClick: () -> Unit,
    modifier: d0.q_2? = null,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material3.Button(onClick, modifier?.real ?: Modifier, enabled, shape, colors, elevation, border,
        contentPadding, interactionSource, adapters.Ad.slot(content))
}
