/*
 * Returns a cached thumbnail or, on a miss, fetches it on the IO dispatcher, decodes it and caches
 * only a successful bitmap, so a failed load is retried on the next call.
 */
package com.ixmelia.app.ui

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.Net.INSTANCE as Net
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Access-ordered cache of up to 600 thumbnails keyed by sha, so a revisited thumbnail
 *  is not downloaded from the node again. */
object ThumbCache {
    /**
     * Access order means each get moves its entry to the tail, so eviction drops the least
     * recently read thumbnail.
     */
    private val map = object : LinkedHashMap<String, ImageBitmap>(256, 0.75f, true) {
        // Checked after each put: inserting the 601st entry evicts the eldest one.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ImageBitmap>?) = size > 600
    }
    @Synchronized fun get(sha: String): ImageBitmap? = map[sha]
    @Synchronized fun put(sha: String, bitmap: ImageBitmap) { map[sha] = bitmap }

    suspend fun load(sha: String): ImageBitmap? {
        get(sha)?.let { return it }
        return withContext(Dispatchers.IO) {
            // When downloads are not allowed right now, this returns null without contacting the
            // node.
            if (!Net.canDownloadNow) null
            else {
                val bytes = Ixmelia.client()?.thumb(sha)
                val thumb: ImageBitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
                thumb?.also { put(sha, it) }
            }
        }
    }
}
