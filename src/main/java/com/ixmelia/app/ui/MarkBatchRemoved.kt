package com.ixmelia.app.ui

import android.content.Context
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaItem

/** Marks every item of the batch as removed from the phone, flushes the state and
 *  adds [freed] to the running "freed_total" kept in the "prefs" preferences. */
suspend fun markBatchRemoved(batch: List<MediaItem>, app: Context, freed: Long) {
    batch.forEach { item -> Ixmelia.state.update(item.id) { it.removedFromPhone = true } }
    // State is flushed before the counter grows, so the freed total never counts items not yet
    // recorded as removed.
    Ixmelia.state.flush()
    val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    // Read-modify-write starting from 0: a stored 1200 plus freed 300 gives 1500.
    prefs.edit().putLong("freed_total", prefs.getLong("freed_total", 0) + freed).apply()
}
