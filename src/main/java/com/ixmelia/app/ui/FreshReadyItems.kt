package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaItem
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary

/** Keeps the ready items whose verified checksum and file stamp still match the state record
 *  and the phone's current file, and that are still protected and not yet removed from the phone. */
internal suspend fun freshReadyItems(app: Context, ready: List<MediaItem>, dr: DeleteRun): List<MediaItem> {
    val cr = app.contentResolver
    return ready.filter { item ->
        val v = dr.verified[item.id]
        val rec = Ixmelia.state.get(item.id)
        val stamp = MediaLibrary.stamp(cr, item)
        // A missing verification, record or stamp drops the item. A stamp differing from the
        // verified one means the file changed after checking.
        v != null && rec != null && stamp != null &&
            stamp == v.second && rec.sha256 == v.first && rec.isProtected && !rec.removedFromPhone
    }
}
