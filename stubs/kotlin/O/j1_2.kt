@file:JvmName("j1_2")
package O

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import adapters.Ad

/**
 * ADAPTER: O.j1_2 = R8-merged material3 statics. The composables are @Composable Kotlin mirrors whose parameters
 * follow the real ones 1:1 (real defaults), so they compile to the real JVM shape and the Java's $changed /
 * $default masks keep their meaning; @JvmName undoes value-class name mangling. Slots are unwrapped before the
 * real call (a content slot is a Z.a_2 around the real composable lambda).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> real(slot: Any?): T = Ad.unwrap(slot) as T

/** a = AlertDialog (real JVM name AlertDialog-Oix01E0). */
@Composable
@JvmName("a")
fun a(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: d0.q_2? = null,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor,
    titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties = DialogProperties(),
) {
    AlertDialog(onDismissRequest, real(confirmButton), modifier?.real ?: Modifier, real(dismissButton), real(icon),
        real(title), real(text), shape, containerColor, iconContentColor, titleContentColor, textContentColor,
        tonalElevation, properties)
}

/** e = TextButton. */
@Composable
@JvmName("e")
fun e(
    onClick: () -> Unit,
    modifier: d0.q_2? = null,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    TextButton(onClick, modifier?.real ?: Modifier, enabled, shape, colors, elevation, border, contentPadding,
        interactionSource, real(content))
}

/** f = CheckboxDefaults.defaultCheckboxColors(colorScheme) (Kotlin-internal). */
fun f(colorScheme: f0_2): J_2 = J_2.of(adapters.Internal.defaultCheckboxColors(colorScheme.real))

/** Kotlin callers spell `j1_2.c(...)` / `j1_2.g(...)`; a file facade is no Kotlin class, so there the name is this front. */
typealias j1_2 = Material3Front
/**
 * c ignores its modifier, enabled, colors and interactionSource arguments and its default mask, so
 * IconButton always uses its own defaults for these, even where the mask marks one as passed.
 */
object Material3Front {
    /** g = NavigationBarItemDefaults.colors() of a colour scheme (Kotlin-internal), as MainTabsBarContent calls it. */
    fun g(colorScheme: f0_2): P1_2 = P1_2.of(adapters.Internal.defaultNavigationBarItemColors(colorScheme.real))
    /** c = IconButton, as the Kotlin fragments call it with the composer as an argument (RestoreBannerFinished.kt):
     *  they pass onClick and content only (default mask 30). */
    @Suppress("UNUSED_PARAMETER")
    fun c(onClick: () -> Any?, modifier: d0.q_2?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: @Composable () -> Unit, composer: R.m_2, changed: Int, default: Int) =
        adapters.composeOn(composer) { androidx.compose.material3.IconButton({ onClick.invoke() }, content = content) }
}
