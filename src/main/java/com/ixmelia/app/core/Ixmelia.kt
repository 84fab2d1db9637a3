/*
 * Backs up the phone's photos and videos to a paired node, and keeps the pairing credentials, a
 * cached NodeClient and the published backup status. init must run before anything that touches
 * secure or state. client, setCredentials, hostChanged and checkMediaVersion are synchronized on
 * this object, and a cached client is dropped whenever the token changes. A backup run goes from
 * runOnce to loop, which calls process for each media item, and process calls label;
 * backfillLabels runs after the main pass. Progress, counts and errors flow into the status
 * StateFlow, and the finally block in loop clears the running flags.
 */
package com.ixmelia.app.core

import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.Lang.INSTANCE as Lang
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.core.Net.INSTANCE as Net
import com.ixmelia.app.core.Notify.INSTANCE as Notify
import com.ixmelia.app.core.SmartLabels.INSTANCE as SmartLabels

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.json.JSONObject

object Ixmelia {
    /**
     * Both secure and state are assigned once, in init; reading either before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var secure: SecureStore; private set
    lateinit var state: LocalState; private set

    /**
     * resetAll puts this back to a default BackupStatus; loop and refreshCounts change it only
     * through update.
     */
    private val _status = MutableStateFlow(BackupStatus())
    val status = _status.asStateFlow()

    private val _credentials = MutableStateFlow<Credentials?>(null)
    val credentials = _credentials.asStateFlow()

    /**
     * This client is reused while its token and fingerprint match the current credentials; the
     * field is volatile, and it is written inside synchronized methods.
     */
    @Volatile private var cachedClient: NodeClient? = null

    @Synchronized
    fun client(): NodeClient? {
        // Without credentials the cache is cleared and null is returned, so loop and archivePage
        // do nothing while unpaired.
        val c = _credentials.value ?: run { cachedClient = null; return null }
        val existing = cachedClient
        if (existing != null
            && existing.token == c.token
            && existing.fingerprint == c.pair.fingerprint
        ) return existing
        // Updated credentials reported by the client go through hostChanged, which keeps them only
        // for the same token and node.
        return NodeClient(c) { updated -> hostChanged(updated) }.also { cachedClient = it }
    }

    /**
     * Because runOnce holds this mutex, a second run in this process waits for the first, so loop
     * never runs twice at once.
     */
    private val runLock = Mutex()

    fun init(ctx: Context) {
        // Repeated calls return here once secure has been assigned.
        if (::secure.isInitialized) return
        Lang.init(ctx); Discovery.init(ctx); Net.init(ctx)
        secure = SecureStore(ctx); state = LocalState(ctx)
        val loaded = secure.load()
        // Локальное состояние без связки (или после сброса хранилища) очищается.
        if (secure.wasReset || (loaded == null && !secure.unavailable && !state.isEmpty())) state.reset()
        _credentials.value = loaded
    }

    fun setVisible(value: Boolean) { _visible.value = value }
    /**
     * It is declared after setVisible, but object initializers finish before any call, so the
     * order is harmless.
     */
    private val _visible = MutableStateFlow(false)
    val visible = _visible.asStateFlow()

    @Synchronized
    fun setCredentials(c: Credentials?) {
        secure.save(c)
        // клиент со старым токеном больше не подходит
        if (c == null || cachedClient?.token != c.token) cachedClient = null
        _credentials.value = c
    }

    /**
     * Сохранить обновлённую связку от клиента, если это всё ещё тот же токен
     * и тот же узел.
     */
    @Synchronized
    private fun hostChanged(c: Credentials) {
        // Updates that arrive after disconnect, when the credentials are null, are dropped.
        val current = _credentials.value ?: return
        // Example: a late update from a client with an old token, or one for another nodeId, is
        // ignored and nothing is saved.
        if (current.token != c.token || current.pair.nodeId != c.pair.nodeId) return
        secure.save(c); _credentials.value = c
    }

    /** Спаривание подтверждено: сохранить связку, при смене узла сбросить локальное состояние и запустить бэкап. */
    fun completePairing(
        ctx: Context,
        previous: Credentials?,
        c: Credentials,
        linkNodeId: String,
    ): Boolean {
        // Тот же узел с тем же отпечатком — локальное состояние остаётся.
        val sameNode = previous != null &&
                previous.pair.nodeId == c.pair.nodeId &&
                previous.pair.fingerprint == c.pair.fingerprint &&
                c.pair.nodeId == linkNodeId

        // Credentials are stored before resetAll and runNow enqueue work, so that work finds the
        // new pairing.
        setCredentials(c)
        if (!sameNode) resetAll(ctx)

        // The result of notePairedNode is the starting value that this method returns.
        var switchedNode = AutoFree.notePairedNode(ctx, c.pair.nodeId, previous?.pair?.nodeId)
        // Moving from an earlier pairing to a different node counts as a switch even when
        // notePairedNode saw none: AutoFree is turned off here and the result is true as well.
        if (previous != null && !sameNode && !switchedNode) {
            AutoFree.setEnabled(ctx, false)
            switchedNode = true
        }
        // With the default KEEP policy, an already pending one-time run is left as it is.
        runNow(ctx)

        return switchedNode
    }

    /**
     * Pair with the computer of [info]: it issues a token for this device (sending [token] from an
     * earlier pairing with the same computer), then the pairing is completed as above.
     */
    fun pair(ctx: Context, info: PairInfo, token: String?, previous: Credentials?): Boolean {
        // Build.MODEL can be null on the platform, so "Android" stands in as the device name.
        val credentials = NodeClient.pair(info, secure.getDeviceId(), Build.MODEL ?: "Android", token)
        return completePairing(ctx, previous, credentials, info.nodeId)
    }

    fun createChannel(ctx: Context) { Notify.createChannels(ctx) }

    fun disconnect(ctx: Context) {
        // запомнить последнюю связку перед сбросом
        _credentials.value?.let { secure.rememberLastPairing(it) }
        // resetAll runs while the old credentials are still set. It reschedules the periodic job,
        // but that job's loop returns at once because client() is null.
        resetAll(ctx)
        setCredentials(null)
    }

    /** Отменить все задачи, очистить локальное состояние и заново запланировать бэкап. */
    fun resetAll(ctx: Context) {
        // This cancels every WorkManager job of the app, not only the backup ones.
        WorkManager.getInstance(ctx).cancelAllWork()
        state.reset()
        _status.value = BackupStatus()
        // The hourly job is enqueued again right after the cancel, so backups resume with empty
        // state.
        schedule(ctx)
    }

    fun schedule(ctx: Context) {
        // The job repeats hourly under the network constraint below. The UPDATE policy keeps an
        // existing "backup" job but replaces its specification.
        val request = PeriodicWorkRequestBuilder<BackupWorker>(1, TimeUnit.HOURS)
            .setConstraints(constraints).build()
        WorkManager.getInstance(ctx).enqueueUniquePeriodicWork(
            "backup", ExistingPeriodicWorkPolicy.UPDATE, request,
        )
    }

    fun runNow(ctx: Context, force: Boolean = false) {
        // With force, a pending or running one-time run is replaced. Without it, an existing one
        // is kept and this call has no effect.
        val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(ctx).enqueueUniqueWork(
            "backup-now", policy, OneTimeWorkRequestBuilder<BackupWorker>()
                .setConstraints(constraints).build(),
        )
    }

    /**
     * The getter builds new constraints each time, so each request reads the current
     * Net.allowCellularBackup. Jobs already enqueued keep the constraint they were built with.
     */
    private val constraints: Constraints get() = Constraints.Builder()
        .setRequiredNetworkType(
            if (Net.allowCellularBackup) NetworkType.CONNECTED else NetworkType.UNMETERED,
        )
        .build()

    suspend fun runOnce(context: Context) = runLock.withLock {
        // The loop does its blocking media and network work on the IO dispatcher.
        withContext(Dispatchers.IO) { loop(context) }
    }

    /**
     * Если версия MediaStore сменилась, сохранённые отметки файлов сбрасываются.
     */
    @Synchronized
    fun checkMediaVersion(ctx: Context) {
        // If the version cannot be read, the stamps are left untouched.
        val version = runCatching { MediaStore.getVersion(ctx) }.getOrNull() ?: return
        val prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val previous = prefs.getString("media_version", null)
        if (version == previous) return
        // Первый запуск только запоминает версию, ничего не сбрасывая
        if (previous != null) { state.dropStamps(); state.flush() }
        prefs.edit().putString("media_version", version).apply()
    }

    private suspend fun loop(ctx: Context) {
        // These early returns happen before the try block, so they leave running and lastRun
        // unchanged.
        val client = client() ?: return
        if (!MediaLibrary.hasAccess(ctx)) {
            _status.update { it.copy(lastError = L("Нет доступа к фото. Разрешите доступ в настройках приложения.", "No access to photos. Allow it in the app settings.")) }
            return
        }
        if (!MediaLibrary.hasOriginalAccess(ctx)) {
            _status.update { it.copy(lastError = L(
                "Нет доступа к оригиналам снимков с геометками. Разрешите Ixmelia доступ к фото и видео полностью — иначе в архив попали бы копии без места съёмки.",
                "No access to the original photos with location data. Allow Ixmelia full access to photos and videos — otherwise the archive would get copies without the place they were taken.",
            )) }
            return
        }
        // On a metered or absent network the run only sets waitingForWifi and stops.
        if (!Net.canUploadNow) { _status.update { it.copy(waitingForWifi = true) }; return }
        _status.update { it.copy(running = true, waitingForWifi = false) }

        var failures = 0
        try {
            // A NodeError from resolving the host lands in the outer catch and becomes lastError;
            // only success clears it.
            client.resolveHost()
            _status.update { it.copy(lastError = null) }
            checkMediaVersion(ctx)

            val items = MediaLibrary.fetchAll(ctx)
            val records = state.all()
            // The protected count starts from the stored records and is then adjusted item by item
            // below.
            _status.update {
                it.copy(
                    total = items.size,
                    protected = items.count { item ->
                        records[item.id]?.countsAsProtected(item) == true
                    },
                )
            }

            var lastFlush = System.currentTimeMillis()
            var unflushed = 0
            for (item in items) {
                yield()
                // связка сменилась во время прогона — дальше не отправляем
                if (_credentials.value?.token != client.token) return
                // Metered is not NodeError.Server, so the inner catch rethrows it and the outer
                // catch sets waitingForWifi.
                if (!Net.canUploadNow) throw NodeError.Metered.INSTANCE
                val record = records[item.id]
                // Items that are already covered are skipped and do not count toward the flush
                // batch.
                if (record?.covers(item) == true) continue

                var countedAsFailure = false
                val wasProtected = record?.countsAsProtected(item) == true
                val ok = try {
                    process(ctx, client, item)
                } catch (error: CancellationException) {
                    // Cancellation is rethrown first so that the general Exception branch below
                    // cannot swallow it.
                    throw error
                } catch (error: NodeError) {
                    // Отказ сервера записывается к файлу, остальные ошибки узла прерывают прогон.
                    if (error !is NodeError.Server) throw error
                    state.update(item.id) { it.lastError = error.message }
                    false
                } catch (_: FileNotFoundException) {
                    // Файла больше нет — просто пропускаем.
                    false
                } catch (e: Exception) {
                    // В счётчик сбоев идут только ошибки чтения на телефоне.
                    countedAsFailure = e is LocalFileError || e is IOException || e is SecurityException
                    val text = when {
                        e is OriginalUnavailable -> L(
                            "Не удалось открыть оригинал с геометками",
                            "Couldn't open the original with location data",
                        )
                        countedAsFailure -> L(
                            "Не удалось прочитать файл на телефоне",
                            "Couldn't read the file on the phone",
                        )
                        else -> L(
                            "Не удалось скопировать файл, попробуем в следующий раз",
                            "Couldn't copy the file, we'll try again next time",
                        )
                    }
                    state.update(item.id) { it.lastError = text }
                    false
                }
                if (ok && !wasProtected) _status.update { it.copy(protected = it.protected + 1) }
                // Example: an item that was protected but now returns false, say because it was
                // edited moments ago, lowers the count by one, never below zero.
                if (!ok && wasProtected) _status.update { it.copy(protected = (it.protected - 1).coerceAtLeast(0)) }

                if (countedAsFailure) failures++

                unflushed++
                val now = System.currentTimeMillis()
                // State is flushed after 25 processed items or once more than 2 seconds have
                // passed since the last flush, whichever comes first.
                if (unflushed >= 25 || now - lastFlush > 2000) { state.flush(); lastFlush = now; unflushed = 0 }
            }
            // Labels are backfilled, up to 200, only when the item loop finished without returning
            // or throwing.
            backfillLabels(ctx, client, items, 200)
        } catch (e: NodeError) {
            if (e is NodeError.Metered) _status.update { it.copy(waitingForWifi = true) }
            else _status.update { it.copy(lastError = e.message) }
        } finally {
            state.flush()
            // Every run that gets past the early checks ends here, even a failed one: lastRun is
            // set and unreadable holds this run's failures.
            _status.update {
                it.copy(
                    running = false,
                    current = null,
                    currentProgress = 0f,
                    lastRun = System.currentTimeMillis(),
                    unreadable = failures,
                )
            }
        }
    }

    /**
     * It computes the same counts as loop without uploading anything, and runs on the caller's
     * thread.
     */
    fun refreshCounts(ctx: Context) {
        if (!MediaLibrary.hasAccess(ctx)) return
        checkMediaVersion(ctx)
        val items = MediaLibrary.fetchAll(ctx)
        val records = state.all()
        _status.update {
            it.copy(
                total = items.size,
                protected = items.count { item -> records[item.id]?.countsAsProtected(item) == true },
            )
        }
    }

    private fun process(ctx: Context, client: NodeClient, item: MediaItem): Boolean {
        val resolver = ctx.contentResolver
        // не трогаем файлы, изменённые меньше 2 минут назад
        if ((System.currentTimeMillis() / 1000 - item.dateModified) in 0L until 120L) return false
        _status.update { it.copy(current = item.name, currentProgress = 0f) }

        // The whole file is read for the hash before the stamp is compared.
        val (sha256, size) = MediaLibrary.sha256(resolver, item)
        val stamp = MediaLibrary.stamp(resolver, item)
        val meta: JSONObject
        // The stamp must still match the queried size, mtime and generation. Otherwise the file
        // changed while it was being hashed, and the item is left for a later run.
        if (stamp != null && stamp.size == item.size && stamp.mtime == item.dateModified &&
            stamp.generation == item.generation
        ) {
            val record = state.get(item.id)
            // An item already protected with the same hash is not uploaded again; only its stored
            // stamp fields are refreshed.
            if (record?.isProtected == true && !record.removedFromPhone && record.sha256 == sha256) {
                state.update(item.id) {
                    it.size = item.size
                    it.mtime = item.dateModified
                    it.generation = item.generation
                    it.lastError = null
                }
                return true
            }
            // Новый хеш сбрасывает отметку о распознавании.
            state.update(item.id) {
                if (it.sha256 != sha256) it.labeled = false
                it.sha256 = sha256
                it.size = item.size
                it.mtime = item.dateModified
                it.generation = item.generation
                // protectedAt is cleared and set again only after the upload below reaches
                // "verified".
                it.protectedAt = 0L
            }
            meta = JSONObject()
                .put("asset_id", item.id)
                .put("resource", if (item.isVideo) "video" else "photo")
                .put("filename", item.name)
                .put("size", size)
                .put("sha256", sha256)
                .put("created_at", item.createdIso)
                .put("media_type", if (item.isVideo) "video" else "image")
                .put("favorite", item.favorite)
                .put("screenshot", item.screenshot)
                .put("width", item.width)
                .put("height", item.height)
        } else {
            return false
        }

        var transfer = client.beginUpload(meta)
        var lastCheck = System.currentTimeMillis()
        var redos = 0

        while (transfer.status != "verified") {
            // redos is checked before it is incremented, so passes with 0 to 3 proceed and the
            // fifth check gives up. That allows at most four upload attempts, corrupt restarts
            // included.
            if (redos++ >= 4) return false
            if (transfer.status == "corrupt") {
                // загрузка испорчена — начинаем заново
                transfer = client.beginUpload(meta)
                continue
            }
            // Without a known upload id a new upload is started, and the item fails if the node
            // still gives none.
            val id = transfer.uploadId ?: client.beginUpload(meta).uploadId ?: return false
            transfer = client.uploadFrom(id, transfer.offset, size,
                { MediaLibrary.openOriginal(resolver, item) },
                { sent ->
                    val now = System.currentTimeMillis()
                    if (now - lastCheck > 2000) {
                        lastCheck = now
                        // The network is checked at most every 2 s during a transfer. Metered
                        // propagates out of process and ends the whole run.
                        if (!Net.canUploadNow) throw NodeError.Metered.INSTANCE
                    }
                    // An empty file shows full progress at once.
                    _status.update { it.copy(currentProgress = if (size > 0) sent.toFloat() / size else 1f) }
                },
            )
            if (transfer.uploadId == null && transfer.status != "verified" && transfer.status != "corrupt") {
                // The last upload id is kept so the next pass resumes the same upload.
                transfer = transfer.copy(uploadId = id)
            }
        }

        val copies = transfer.copies
        // связка могла смениться за время загрузки
        val c = _credentials.value
        // The item is not marked protected if the pairing changed during the transfer.
        if (c == null || c.token != client.token || c.pair.fingerprint != client.fingerprint) return false
        state.update(item.id) {
            it.protectedAt = System.currentTimeMillis()
            it.copies = copies
            it.lastError = null
            it.removedFromPhone = false
        }

        val thumb = MediaLibrary.thumbnailJpeg(resolver, item)
        if (thumb != null) {
            // A failed thumbnail upload is ignored, and labeling is still attempted.
            runCatching { client.putThumb(sha256, thumb) }
            label(client, item, sha256, thumb)
        }

        return true
    }

    /**
     * Дослать метки для уже сохранённых, но ещё не распознанных файлов —
     * не больше [cap] за прогон.
     */
    private suspend fun backfillLabels(ctx: Context, client: NodeClient, items: List<MediaItem>, cap: Int) {
        // Records are read again here because the main pass has updated them.
        val records = state.all()
        var done = 0
        for (item in items) {
            // Only labeled items count toward cap. Items without a thumbnail are skipped without
            // using up the cap.
            if (done >= cap) break
            val record = records[item.id] ?: continue
            val sha256 = record.sha256 ?: continue
            if (!record.isProtected || record.labeled) continue
            yield()
            // Unlike the main pass, a metered network only stops labeling; nothing is thrown.
            if (!Net.canUploadNow) break
            _status.update { it.copy(current = L("Распознаём: ", "Analyzing: ") + item.name, currentProgress = 0f) }
            val thumb = MediaLibrary.thumbnailJpeg(ctx.contentResolver, item) ?: continue
            label(client, item, sha256, thumb)
            done++
        }
        state.flush()
    }

    private fun label(client: NodeClient, item: MediaItem, sha256: String, thumb: ByteArray) {
        val labels = SmartLabels.analyze(thumb, item.isVideo, item.screenshot)
        // With no labels found there is nothing to send, so the item is marked labeled at once.
        if (labels.isEmpty()) { state.update(item.id) { it.labeled = true }; return }
        // сбой не помечаем: следующий прогон попробует снова
        val marked = runCatching { client.putMeta(sha256, labels) }.isSuccess
        if (marked) state.update(item.id) { it.labeled = true }
    }

    fun markWaitingForWifi() { _status.update { it.copy(waitingForWifi = true) } }

    /** One page of the node's archive (Archive screen): null without a pairing; a null cursor starts at the newest. */
    fun archivePage(before: String?, query: String, kind: String): Pair<List<AssetInfo>, String?>? =
        client()?.list(before, query, kind)
}
