/*
 * Holder for the pairing dialog's confirm action. A click drops the pending link and calls pair
 * with the context, the coroutine scope, the parsed info and the pairing, error and notice states.
 * Its label comes from PairConfirmLabel.
 */
package com.ixmelia.app.ui

import R.c0_2
import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixmelia.app.core.PairInfo
import e4.w_2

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
        // The click lambda is rebuilt only when the link holder, context, scope or info changes.
        val onConfirm = remember(pendingPairLink, ctx, scope, info) {
            {
                // The link is cleared first. Pairing then works only from the parsed info and
                // never reads the link.
                pendingPairLink.value = null
                pair(ctx, scope, pairing, pairError, pairNotice, info)
            }
        }
        TextButton(onClick = onConfirm) {
            // Inside the TextButton, this is the button's RowScope.
            PairConfirmLabel(isSwitching).Content(this)
        }
    }
}
