package com.ixmelia.app.ui

import O.j1_2
import O.o3_2
import R.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixmelia.app.core.L
import com.ixmelia.app.ui.RootStates as RootKt

/**
 * Dismiss button of the pairing dialog: drops the pending link.
 */
class PairDismissButton(private val pendingPairLink: c0_2) {
    @Composable
    fun Content() {
        // Cancelling only drops the link. Pairing state, errors and notices are left as they are.
        val onDismiss = remember(pendingPairLink) { { RootKt.setPendingPairLink(pendingPairLink, null) } }
        j1_2.e(onDismiss) {
            o3_2.b(L("Отмена", "Cancel"))
        }
    }
}
