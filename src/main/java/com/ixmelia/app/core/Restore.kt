package com.ixmelia.app.core

import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.core.Net.INSTANCE as Net

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Restores a selected set of remote photos into MediaStore as a background job.
 *
 * The queue is drained by a process-scoped coroutine; items that fail are counted as failed.
 * [prefs] remembers which asset ids have already been restored on this install.
 */
object Restore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val queue = ConcurrentLinkedQueue<AssetInfo>()
    @Volatile private var running = false

    sealed class State {
        object Idle : State()
        data class Running(val done: Int, val total: Int) : State()
        data class Finished(val restored: Int, val failed: Int) : State()
    }
    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    private fun prefs(ctx: Context) =
        ctx.getSharedPreferences("restore", Context.MODE_PRIVATE)

    fun restoredIds(ctx: Context): Set<String> =
        prefs(ctx).getStringSet("ids", emptySet()) ?: emptySet()

    private fun markRestored(ctx: Context, assetId: String) {
        // Copies the set before adding, because the set from getStringSet must not be modified in
        // place.
        val next = restoredIds(ctx).toMutableSet().apply { add(assetId) }
        prefs(ctx).edit().putStringSet("ids", next).apply()
    }

    fun dismiss() {
        // Only a Finished state is cleared. A running job is left untouched.
        if (_state.value is State.Finished) _state.value = State.Idle
    }

    /**
     * Queue [items] to restore. The network is re-checked before every download and while
     * downloading; a metered network stops the job.
     */
    @Synchronized
    fun enqueue(ctx: Context, items: List<AssetInfo>) {
        if (items.isEmpty()) return
        // Counters reset only when no job is running. Items added during a running job extend its
        // total instead.
        if (!running) {
            // fresh job — reset counters
            total = 0; restored = 0; failed = 0
        }
        queue.addAll(items)
        total += items.size
        _state.value = State.Running(restored + failed, total)
        if (!running) {
            running = true
            val app = ctx.applicationContext
            scope.launch { work(app) }
        }
    }

    @Volatile private var restored = 0
    @Volatile private var failed = 0
    @Volatile private var total = 0

    private fun work(app: Context) {
        val client = Ixmelia.client()
        try {
            while (true) {
                val info = queue.poll() ?: break
                // metered guard: never download originals over a metered network
                if (!Net.canDownloadNow) {
                    // count the remainder as failed
                    failed += queue.size + 1
                    queue.clear()
                    break
                }
                if (client != null) {
                    runCatching { restoreOne(app, client, info) }.fold(
                        onSuccess = { restored++; if (info.assetId.isNotEmpty()) markRestored(app, info.assetId) },
                        onFailure = { failed++ }
                    )
                } else {
                    failed++
                }
                _state.value = State.Running(restored + failed, total)
            }
        } finally {
            // This runs even if the loop throws, so a later enqueue can start a new job. Under
            // enqueue's lock: items it added after the last poll, while this job still ran, go on
            // in this job instead of waiting in the queue.
            synchronized(this) {
                if (queue.isNotEmpty()) scope.launch { work(app) }
                else { running = false; _state.value = State.Finished(restored, failed) }
            }
        }
    }

    private fun restoreOne(app: Context, client: NodeClient, info: AssetInfo) {
        val cr = app.contentResolver

        // Require room for the temp file and its MediaStore copy, plus a fixed margin.
        if (app.filesDir.usableSpace < info.size * 2 + 200_000_000L) throw NodeError.NoSpace.INSTANCE
        val tmpDir = File(app.cacheDir, "restore").apply { mkdirs() }
        // The temp file is named by hash, so the same asset always reuses the same path.
        val tmp = File(tmpDir, info.sha256)
        try {
            // re-check the network at most every 2 s while downloading
            var gateAt = System.currentTimeMillis()
            client.original(info.sha256, tmp) {
                val now = System.currentTimeMillis()
                // Throwing here ends the download. runCatching in work() counts the item as
                // failed, and the next loop check fails whatever remains.
                if (now - gateAt > 2_000) { gateAt = now; if (!Net.canDownloadNow) throw NodeError.Metered.INSTANCE }
            }
            // integrity: the downloaded file's SHA-256 must match the backed-up one
            val digest = tmp.inputStream().use { MediaLibrary.sha256(it).first }
            if (digest != info.sha256) throw java.io.IOException("sha256 mismatch")

            val collection = if (info.isVideo) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                             else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // A takenAt of zero or less falls back to the current time.
            val dateMs = if (info.takenAt > 0) info.takenAt else System.currentTimeMillis()

            val cv = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, info.filename.ifEmpty { info.sha256.takeLast(12) })
                put(MediaStore.MediaColumns.MIME_TYPE, mimeFor(info.filename, info.isVideo))
                put(MediaStore.MediaColumns.RELATIVE_PATH,
                    (if (info.isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) + "/Ixmelia")
                put(MediaStore.MediaColumns.DATE_TAKEN, dateMs)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
                if (info.favorite) put("is_favorite", 1)
            }

            val target = cr.insert(collection, cv) ?: throw IllegalStateException("insert failed")
            try {
                cr.openOutputStream(target)?.use { out ->
                    tmp.inputStream().use { input -> input.copyTo(out, 256 * 1024) }
                } ?: throw IllegalStateException("no stream")
                cv.clear(); cv.put(MediaStore.MediaColumns.IS_PENDING, 0)
                cr.update(target, cv, null, null)
            } catch (e: Exception) {
                // Removes the pending entry so no partial file is left behind, then rethrows so
                // the item counts as failed.
                cr.delete(target, null, null); throw e
            }
        } finally {
            // The temp file is removed on success and on every failure path.
            tmp.delete()
        }
    }

    private fun mimeFor(name: String, isVideo: Boolean): String {
        val ext = name.substringAfterLast('.', "").lowercase()
        return when (ext) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "heic", "heif" -> "image/heic"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "dng" -> "image/x-adobe-dng"
            "mp4", "m4v" -> "video/mp4"
            "mov" -> "video/quicktime"
            "webm" -> "video/webm"
            "3gp" -> "video/3gpp"
            else -> if (isVideo) "video/mp4" else "image/jpeg"
        }
    }
}
