package com.ixmelia.app.core

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

// Per-asset records, persisted to state.json.
class LocalState(context: Context) {
    private val file = File(context.filesDir, "state.json")
    private val records = HashMap<String, AssetRecord>()

    // A missing or unreadable state file leaves the records empty.
    init {
        runCatching {
            val root = JSONObject(file.readText())
            for (key in root.keys()) records[key] = AssetRecord.fromJson(root.getJSONObject(key))
        }
    }

    @Synchronized
    fun get(id: String): AssetRecord? = records[id]?.copy()

    @Synchronized
    fun all(): Map<String, AssetRecord> = LinkedHashMap<String, AssetRecord>(records.size).also { copyInto ->
        for ((id, rec) in records) copyInto[id] = rec.copy()
    }

    @Synchronized
    fun update(id: String, mut: (AssetRecord) -> Unit) {
        // Creates a default record for an unknown id. The change stays in memory until flush is
        // called.
        mut(records.getOrPut(id) { AssetRecord() })
    }

    // Clears every record's mtime and generation.
    @Synchronized
    fun dropStamps() = records.values.forEach { rec ->
        rec.mtime = 0
        rec.generation = 0
    }

    @Synchronized
    fun isEmpty(): Boolean = records.isEmpty()

    // Ids of protected records that are still on the phone.
    @Synchronized
    fun protectedIds(): Set<String> = records.filterValues { it.isProtected && !it.removedFromPhone }.keys.toSet()

    @Synchronized
    fun reset() {
        // The cleared state is written to disk at once, so a restart does not reload the old
        // records.
        records.clear()
        flush()
    }

    @Synchronized
    fun flush() {
        // Write errors are swallowed. The previous state file stays as it was.
        runCatching {
            val json = JSONObject()
            for ((id, rec) in records) json.put(id, rec.toJson())
            val tmp = File(file.parentFile, "state.json.tmp")
            // Write to a temp file and fsync it before moving it over the state file.
            FileOutputStream(tmp).use { out ->
                out.write(json.toString().toByteArray())
                out.flush()
                out.fd.sync()
            }
            // If the rename fails, the temp file is copied over the state file instead. That copy
            // is not fsynced.
            if (!tmp.renameTo(file)) { tmp.copyTo(file, overwrite = true); tmp.delete() }
        }
    }
}
