/*
 * Suspend helper that refreshes counts, stores the freeable estimate in the caller's state and
 * pushes that value to the widget, ignoring any failure.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.IxmeliaWidget.Companion as IxmeliaWidget
import com.ixmelia.app.core.estimateFreeable

/** Пересчёт освобождаемого места и обновление виджета; любые ошибки проглатываются. */
internal suspend fun refreshCountsAndFreeable(context: Context, freeable: MutableState<Long>) {
    @Suppress("TooGenericExceptionCaught")
    try {
        // If any step throws, the remaining steps are skipped and freeable keeps its previous
        // value.
        Ixmelia.refreshCounts(context)
        // estimateFreeable returns a pair, and only its second component is stored.
        freeable.value = estimateFreeable(context, 30).second
        // The widget gets the same value the screen shows.
        IxmeliaWidget.update(context, freeable.value)
    } catch (e: Throwable) {
        // ошибки игнорируются
    }
}
