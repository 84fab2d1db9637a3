/*
 * Wraps FlowIllustration so it can be invoked later, reusing the anim flag given at construction.
 */
package com.ixmelia.app.ui

import androidx.compose.runtime.Composable

internal class FlowPageContent(private val anim: Boolean) {
  
  @Composable
  operator fun invoke() {
    FlowIllustration(anim)
  }
}
