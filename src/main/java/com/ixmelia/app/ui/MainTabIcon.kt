/*
 * Draws one tab icon. It picks the first of the pair when selected and the second otherwise,
 * unwraps it to an ImageVector and scales it in the graphics layer from the shared animated state.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector

/** Tab icon, scaled on both axes by the animated [iconScale]. */
internal class MainTabIcon(
  private val selected: Boolean,
  private val icons: Pair<Any, Any>,
  private val iconScale: State<*>,
) {
  @Composable
  public operator fun invoke() {
    val icon = if (selected) icons.first else icons.second
    // Both icons are typed Any, so the unwrapped value must be an ImageVector or the cast throws.
    Icon(
      imageVector = adapters.Ad.unwrap(icon) as ImageVector,
      contentDescription = null,
      modifier = Modifier.graphicsLayer {
        // The state must hold a Float, or either cast throws.
        scaleX = iconScale.value as Float
        scaleY = iconScale.value as Float
      },
    )
  }
}
