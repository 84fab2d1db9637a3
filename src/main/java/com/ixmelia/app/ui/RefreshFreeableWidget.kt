package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.IxmeliaWidget.Companion as IxmeliaWidget
import com.ixmelia.app.core.estimateFreeable

/** Pushes a fresh freeable estimate to the widget; a failure is returned in the Result
 *  instead of being thrown. */
suspend fun refreshFreeableWidget(app: Context): Result<Unit> = runCatching {
    // Only the byte count reaches the widget; the pair's first element is dropped.
    val (_, bytes) = estimateFreeable(app, 30)
    IxmeliaWidget.update(app, bytes)
}
