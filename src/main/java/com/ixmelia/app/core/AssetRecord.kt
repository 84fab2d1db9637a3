package com.ixmelia.app.core

import org.json.JSONObject

/** Per-file protection record. */
data class AssetRecord(
    var sha256: String? = null,
    var size: Long = 0,
    var protectedAt: Long = 0,
    var copies: Int = 1,
    var removedFromPhone: Boolean = false,
    var lastError: String? = null,
    var labeled: Boolean = false,
    // MediaStore mtime the protection was last verified against.
    var mtime: Long = 0,
    // MediaStore generation the protection was verified against; 0 when it was
    // never recorded.
    var generation: Long = 0,
) {
    // A record whose generation was never recorded keeps being re-checked.
    val needsRecheck: Boolean get() = generation == 0L

    /** Protected and still on the phone, and either awaiting a re-check or still
     * describing [m], the caller's current view of the file. */
    fun countsAsProtected(m: MediaItem): Boolean =
        isProtected && !removedFromPhone && (needsRecheck || matches(m))

    /** This record speaks for [m] and the phone copy is intact. [m] is the
     * caller's current view of the file. */
    fun covers(m: MediaItem): Boolean =
        isProtected && !removedFromPhone && matches(m)

    /** Does this backup still describe the file currently on the phone? True only
     * when size, mtime and generation all equal those of [m]. */
    fun matches(m: MediaItem): Boolean {
        // No digest -> nothing backed up to speak of.
        if (sha256 == null) return false
        // Read once so the check and the comparison below see the same value.
        val gen = generation
        // No generation recorded -> never a match.
        if (gen <= 0L) return false
        // All three must agree; a file with the same size but a newer mtime is no longer covered.
        return size == m.size && mtime == m.dateModified && gen == m.generation
    }

    /**
     * Null digest and error are stored as empty strings; fromJson turns empty back into null.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("sha256", sha256 ?: "")
        .put("size", size)
        .put("protected_at", protectedAt)
        .put("copies", copies)
        .put("removed", removedFromPhone)
        .put("error", lastError ?: "")
        .put("labeled", labeled)
        .put("mtime", mtime)
        .put("gen", generation)

    /**
     * A protectedAt of 0 means never protected.
     */
    val isProtected: Boolean get() = protectedAt > 0

    companion object {
        /**
         * Missing keys fall back to constructor defaults (copies 1), so older records without
         * "gen" load with generation 0 and get re-checked.
         */
        fun fromJson(o: JSONObject): AssetRecord = AssetRecord(
            sha256 = o.optString("sha256").ifEmpty { null },
            size = o.optLong("size"),
            protectedAt = o.optLong("protected_at"),
            copies = o.optInt("copies", 1),
            removedFromPhone = o.optBoolean("removed"),
            lastError = o.optString("error").ifEmpty { null },
            labeled = o.optBoolean("labeled"),
            mtime = o.optLong("mtime"),
            generation = o.optLong("gen"),
        )
    }
}
