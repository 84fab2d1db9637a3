package com.ixmelia.app.ui

import O.Text
import O0.FontWeight
import androidx.compose.runtime.Composable

internal class MainTabsLabelLambda(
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
