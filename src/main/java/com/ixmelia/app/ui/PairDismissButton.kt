/*
 * Cancel button of the pairing dialog. Its click sets the shared pending link to null. The click
 * lambda is remembered per link holder, so it is reused across recompositions.
 */
package com.ixmelia.app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ixmelia.app.core.L

/**
 * Dismiss button of the pairing dialog: drops the pending link.
 */
class PairDismissButton(private val pendingPairLink: MutableState<String?>) {
    @Composable
    fun Content() {
        // Cancelling only drops the link. Pairing state, errors and notices are left as they are.
        val onDismiss = remember(pendingPairLink) { { pendingPairLink.value = null } }
        TextButton(onClick = onDismiss) {
            Text(L("Отмена", "Cancel"))
        }
    }
}
