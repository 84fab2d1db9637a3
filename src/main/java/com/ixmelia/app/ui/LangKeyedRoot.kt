/*
 * Renders RootContent with the pending link and starts it over each time the shared language tick
 * changes. It only reads the tick and never writes it.
 */
package com.ixmelia.app.ui

import R.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key

internal class LangKeyedRoot(
  private val langTick: MutableIntState,
  private val pendingLink: c0_2,
) {
  @Composable
  public operator fun invoke() {
    // Each new language tick gives RootContent a fresh group, so it is composed anew.
    key(langTick.value) {
      // Anything RootContent remembers is dropped and rebuilt whenever the tick changes.
      RootContent(pendingLink)
    }
  }
}
