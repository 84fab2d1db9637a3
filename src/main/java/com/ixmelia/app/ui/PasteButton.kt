/*
 * Button whose only effect is setting showPaste to false. It leaves the link text untouched, and
 * whatever reads that state decides what hides.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PasteButton(private val showPaste: MutableState<Boolean>) {
  
  @Composable
  operator fun invoke() {
    Button(
      onClick = {
        showPaste.value = false
      },
      content = dismissPasteLabel,
    )
  }
}
