package com.ixmelia.app.ui

import android.graphics.BitmapFactory
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.Net.INSTANCE as Net
import k0.B_2
import androidx.compose.ui.graphics.asImageBitmap

/** Access-ordered cache of up to 600 thumbnails keyed by sha, so a revisited thumbnail
 *  is not downloaded from the node again. */
object ThumbCache {
    /**
     * With access order on, get moves an entry to the end, so eviction drops the least recently
     * used. 256 is only initial capacity.
     */
    private val map = object : LinkedHashMap<String, B_2>(256, 0.75f, true) {
        override fun removeEldestEntry(e: MutableMap.MutableEntry<String, B_2>?) = size > 600
    }
    @Synchronized fun get(k: String): B_2? = map[k]
    @Synchronized fun put(k: String, v: B_2) { map[k] = v }

    suspend fun load(sha: String): B_2? {
        get(sha)?.let { return it }
        return e4.y_2.z(l4.d_2.h) {
            // Nothing is cached here, so a later call retries.
            if (!Net.canDownloadNow) null
            else {
                val bytes = Ixmelia.client()?.thumb(sha)
                val thumb: B_2? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
                thumb?.also { put(sha, it) }
            }
        }
    }
}
