/*
 * Submits the typed link on click. It first clears showPaste, then passes onLink the link text
 * with leading and trailing whitespace trimmed.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class LinkSubmitButton(
  private val onLink: (String) -> Unit,
  private val showPaste: MutableState<Boolean>,
  private val link: MutableState<String>,
) {
  
  @Composable
  operator fun invoke() {
    Button(
      onClick = {
        showPaste.value = false
        onLink(link.value.trim())
      },
      content = submitLinkLabel,
    )
  }
}
