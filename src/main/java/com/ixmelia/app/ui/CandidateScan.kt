package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.FreeUpCandidates

// Any failure while collecting candidates falls back to the empty set.
fun scanCandidates(context: Context): FreeUpCandidates = try {
    AutoFree.candidates(context)
} catch (e: Throwable) {
    FreeUpCandidates.EMPTY
}
