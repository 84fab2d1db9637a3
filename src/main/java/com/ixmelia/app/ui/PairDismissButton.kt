package com.ixmelia.app.ui

import R.c0_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixmelia.app.core.L

/**
 * Dismiss button of the pairing dialog: drops the pending link.
 */
class PairDismissButton(private val pendingPairLink: c0_2) {
    @Composable
    fun Content() {
        // Cancelling only drops the link. Pairing state, errors and notices are left as they are.
        val onDismiss = remember(pendingPairLink) { { RootStates.setPendingPairLink(pendingPairLink, null) } }
        TextButton(onClick = onDismiss) {
            Text(L("Отмена", "Cancel"))
        }
    }
}
