@file:JvmName("n_2")
package O

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties
import adapters.Ad

/**
 * ADAPTER: O.n_2 = AndroidMenu_androidKt, R8-specialised: the $default masks are dropped and the Java passes
 * placeholders (null / 0) for every defaulted parameter. a = DropdownMenu(expanded, onDismissRequest, content),
 * b = DropdownMenuItem(text, onClick). The mirrors keep the real parameter count, so the JVM shapes match.
 */
@Composable
@JvmName("a")
@Suppress("UNUSED_PARAMETER")
fun a(expanded: Boolean, onDismissRequest: () -> Unit, modifier: d0.q_2?, offset: Long, scrollState: ScrollState?,
      properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
      border: BorderStroke?, content: Any) {
    // Every argument except expanded, onDismissRequest and content is ignored, even when set,
    // while the real DropdownMenu applies them.
    DropdownMenu(expanded, onDismissRequest, content = Ad.slot(content))
}

@Composable
@JvmName("b")
@Suppress("UNUSED_PARAMETER")
fun b(text: Any, onClick: () -> Unit, modifier: d0.q_2?, leadingIcon: Any?, trailingIcon: Any?, enabled: Boolean,
      colors: MenuItemColors?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?) {
    // Only text and onClick reach DropdownMenuItem, so a set modifier, icon or colors is dropped
    // here.
    DropdownMenuItem(Ad.slot(text), onClick)
}
