package com.ixmelia.app.ui

import O.j1_2
import R.c0_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixmelia.app.core.PairInfo
import e4.w_2
import com.ixmelia.app.ui.RootStates as RootKt

/**
 * Confirm button of the pairing dialog: clears the pending link and starts pairing.
 */
class PairConfirmButton(
    private val pendingPairLink: c0_2,
    private val ctx: Context,
    private val scope: w_2,
    private val info: PairInfo,
    private val pairing: c0_2,
    private val pairError: c0_2,
    private val pairNotice: c0_2,
    private val isSwitching: Boolean
) {
    @Composable
    fun Content() {
        // Despite its name, this is the confirm action of the dialog.
        val onDismiss = remember(pendingPairLink, ctx, scope, info) {
            {
                // The link is cleared first. Pairing then works only from the parsed info and
                // never reads the link.
                RootKt.setPendingPairLink(pendingPairLink, null)
                RootKt.pair(ctx, scope, pairing, pairError, pairNotice, info)
            }
        }
        j1_2.e(onDismiss) {
            PairConfirmLabel(isSwitching).Content(this)
        }
    }
}
