/*
 * Holder invoked like a function that shows one main tab's label as plain text, with no styling
 * beyond the weight.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class MainTabLabel(
  private val label: String,
) {
  @Composable
  public operator fun invoke() {
    // Weight is fixed, since this holder takes no selected flag, unlike the icon.
    Text(
      text = label,
      fontWeight = FontWeight.Medium,
    )
  }
}
