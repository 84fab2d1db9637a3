/*
 * Wraps ConnectIllustration so it can be invoked later, reusing the active and anim flags given at
 * construction.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.Composable

internal class ConnectPageContent(private val active: Boolean, private val anim: Boolean) {
  
  @Composable
  operator fun invoke() {
    ConnectIllustration(active, anim)
  }
}
