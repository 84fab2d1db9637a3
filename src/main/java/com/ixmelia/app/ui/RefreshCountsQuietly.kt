/*
 * Suspend wrapper that refreshes counts and discards any Throwable, so the call always returns
 * normally.
 */
package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.Ixmelia

/** Пересчёт счётчиков; любые ошибки проглатываются. */
internal suspend fun refreshCountsQuietly(context: Context) {
    // Failures are swallowed, so callers never see counting errors.
    @Suppress("TooGenericExceptionCaught")
    try {
        Ixmelia.refreshCounts(context)
    } catch (e: Throwable) {
        // ошибки игнорируются
    }
}
