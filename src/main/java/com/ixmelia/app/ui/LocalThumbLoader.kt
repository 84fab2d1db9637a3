/*
 * Loads a 300x300 thumbnail for the item's content URI on the IO dispatcher and converts it into a
 * Compose image bitmap.
 */
package com.ixmelia.app.ui

import android.content.Context
import android.util.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.ixmelia.app.core.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Загрузка локального превью (300x300) через ContentResolver.

internal suspend fun loadLocalThumb(ctx: Context, item: MediaItem): ImageBitmap?
        = withContext(Dispatchers.IO) {
    // Any exception while loading or converting gives null rather than reaching the caller.
    runCatching {
        ctx.contentResolver.loadThumbnail(item.uri, Size(300, 300), null).asImageBitmap()
    }.getOrNull()
}
