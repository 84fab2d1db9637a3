/*
 * Draws a share icon tinted with the palette's wing colour. Its content description is built by
 * passing a Russian and an English text to L.
 */
package com.ixmelia.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.ixmelia.app.core.L

internal class SiteChipShareContent(private val palette: BrandPalette) {
  
  @Composable
  operator fun invoke() {
    Icon(
      Icons.Outlined.Share,
      contentDescription = L("Поделиться ссылкой", "Share link"),
      tint = palette.wing,
    )
  }
}
