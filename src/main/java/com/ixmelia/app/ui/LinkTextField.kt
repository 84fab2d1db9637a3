/*
 * Binds a text field to the link state: each edit writes the new text into it, and the field
 * redraws from that value.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class LinkTextField(private val link: MutableState<String>) {
  
  @Composable
  operator fun invoke() {
    val s = link.value
    TextField(value = s, onValueChange = { link.value = it }, placeholder = linkPlaceholder)
  }
}
