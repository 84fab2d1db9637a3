/*
 * Renders a button whose click only sets showPaste to false, leaving any link text untouched.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun OnboardingPasteButton(showPaste: MutableState<Boolean>) {
    Button({ showPaste.value = false }) { Text("Peglia") }
}
