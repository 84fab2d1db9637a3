/*
 * Renders a button that, on click, clears showPaste and hands the link state's current text to
 * onLink.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun OnboardingLinkButton(
    onLink: (String) -> Unit,
    showPaste: MutableState<Boolean>,
    link: MutableState<String>
) {
    Button({
        showPaste.value = false
        // The link is read at click time, so the latest typed text is sent.
        onLink(link.value)
    }) { Text("Link") }
}
