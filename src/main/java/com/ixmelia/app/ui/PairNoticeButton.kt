/*
 * OK button for a pairing notice. Pressing it clears the shared notice state. The label is a
 * fixed, untranslated string.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PairNoticeButton(pairNotice: MutableState<String?>) {
    // Setting the notice to null is what dismisses it.
    Button({ pairNotice.value = null }) { Text("OK") }
}
