/*
 * Shows a text field bound to the link state: it displays link.value and writes each edit straight
 * back into it.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun OnboardingLinkField(link: MutableState<String>) {
    TextField(
        value = link.value,
        onValueChange = { link.value = it },
        placeholder = { Text("Link Vellumo...") }
    )
}
