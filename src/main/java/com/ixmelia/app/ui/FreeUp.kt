package com.ixmelia.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Lang.INSTANCE as Lang
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.ui.BrandTypeStyles as BrandType
import com.ixmelia.app.ui.MotionSpecs as Motion
import com.ixmelia.app.core.bytes
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.rememberUpdatedState
import com.ixmelia.app.core.FileStamp
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaItem
import com.ixmelia.app.core.NodeClient
import com.ixmelia.app.core.NodeError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "Free up space" sheet: offers to delete the photos and videos whose copies on the
 * computer are already verified, through [rememberSafeDelete].
 *
 * Deleted items go to the **Android trash** for about 30 days and can be restored
 * from there during that time; the copies stay in the archive on the computer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeUpHost(
    visible: Boolean,
    /**
     * Start deletion right after the candidates are loaded. This happens only when
     * auto-free is enabled, there are candidates and no deletion is already running;
     * otherwise the sheet just shows the offer with its manual button.
     */
    autoStart: Boolean = false,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val brand = LocalBrand.current
    val haptics = rememberHaptics()
    val scope = rememberCoroutineScope()
    var cands by remember { mutableStateOf<FreeUpCandidates?>(null) }
    var freedBytes by remember { mutableStateOf<Long?>(null) }
    var removed by remember { mutableIntStateOf(0) }
    var skipped by remember { mutableIntStateOf(0) }
    var offline by remember { mutableStateOf(false) }
    var problem by remember { mutableStateOf<String?>(null) }
    var agreed by remember { mutableStateOf(false) }
    // Set while a deletion request is in flight; the sheet can't be hidden or
    // dismissed until it resolves or the user taps Cancel.
    var working by remember { mutableStateOf(false) }
    // Status line shown next to the spinner while a deletion runs.
    var phase by remember { mutableStateOf<String?>(null) }
    val delete = rememberSafeDelete(
        "freeup",
        { removedCount, freed, skippedCount ->
            working = false
            skipped = skippedCount
            // A non-null freedBytes switches the sheet to the result view. When removedCount and
            // skippedCount are both zero, only the lock changes and the same offer stays on screen.
            if (removedCount > 0) {
                removed = removedCount
                freedBytes = freed
                // A real removal ends any earlier "Not now" snooze.
                AutoFree.clearSnooze(context)
                AutoFree.changed()
            } else if (skippedCount > 0) {
                // Nothing left the phone: reload the candidates so the offer stays current.
                scope.launch {
                    cands = withContext(Dispatchers.IO) {
                        // A failed reload counts as no candidates. The sheet then shows the empty
                        // state instead of a stale list or an endless spinner.
                        runCatching { AutoFree.candidates(context) }.getOrDefault(FreeUpCandidates.EMPTY)
                    }
                }
            }
        },
        { offline = true },
        { problem = it },
        { phase = it },
    )

    fun start(c: FreeUpCandidates) {
        haptics.rigid()
        // Messages from a previous attempt are cleared so they can't reappear when this run
        // resolves without setting them.
        working = true; skipped = 0; offline = false; problem = null
        phase = L("Готовим…", "Preparing…")
        delete.start(c.items)
    }

    // Load candidates off the main thread only while visible, starting from null each
    // time so the sheet never reopens showing the previous result as if it were fresh.
    LaunchedEffect(visible) {
        if (visible) {
            // Every open starts from a blank result, so the result view and error lines of the
            // last session never show up again.
            cands = null; freedBytes = null; removed = 0; skipped = 0; offline = false; problem = null
            // The risk acknowledgement is reset on each open, so each manual deletion needs a
            // fresh tick.
            agreed = false
            // A deletion may still be running from an earlier open; restore the lock from it.
            val running = deleteRunning("freeup")
            // The running state is restored from the shared deletion under the same "freeup" key.
            working = running
            // A running deletion keeps its last status line. Otherwise the stale one is dropped.
            if (!running) phase = null
            val loaded = withContext(Dispatchers.IO) {
                // The load runs on IO. Any failure there shows the empty state rather than leaving
                // cands null, which would spin forever.
                runCatching { AutoFree.candidates(context) }.getOrDefault(FreeUpCandidates.EMPTY)
            }
            cands = loaded
            // The check uses both the snapshot taken before the load and the current lock, so a
            // deletion still running from an earlier open is never started twice. This path does
            // not wait for the risk checkbox.
            if (autoStart && AutoFree.isEnabled(context) && !loaded.isEmpty && !running && !working) {
                start(loaded)
            }
        }
    }

    // Everything above this return, including the delete handle and its callbacks, stays
    // remembered while the sheet is hidden. A deletion that finishes after the sheet closes still
    // updates this state, and the effect above can restore the lock from it.
    if (!visible) return

    // While a deletion is running the sheet can't be swiped away.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { target -> target != SheetValue.Hidden || !working },
    )

    fun close() {
        // invokeOnCompletion also fires if the hide animation is cancelled, so onClose is always
        // reached once close() is called.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }

    // Soft haptic tick when the sheet opens.
    LaunchedEffect(Unit) {
        // This effect sits after the early return, so it leaves composition whenever the sheet is
        // hidden. It fires again on every open, not once per host.
        haptics.soft()
    }

    ModalBottomSheet(
        onDismissRequest = { if (!working) onClose() },
        sheetState = sheetState,
        containerColor = brand.surface100,
        contentColor = brand.ink,
        dragHandle = { BottomSheetDefaults.DragHandle(color = brand.lineStrong) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        ) {
            // After a deletion: what actually left the phone, and why some didn't.
            val freed = freedBytes
            // The result view takes priority over the candidate list until the next open resets
            // freedBytes.
            if (freed != null) {
                FreedContent(freed, removed, skipped) { close() }
            } else if (cands == null) {
                // Candidates are still loading.
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 32.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = brand.wing,
                        trackColor = brand.surface200,
                    )
                }
            } else if (cands!!.isEmpty) {
                Text(L("Пока нечего освобождать", "Nothing to free up yet"),
                    style = MaterialTheme.typography.headlineMedium, color = brand.ink)
                Spacer(Modifier.height(8.dp))
                // Why there's nothing: either the originals of photos with geotags can't be
                // read, or nothing has been copied and verified yet.
                val hasOriginals = MediaLibrary.hasOriginalAccess(context)
                Text(
                    if (!hasOriginals) L("Нет доступа к оригиналам снимков с геометками. Разрешите Pixelnest полный доступ к фото и видео в настройках приложения — без него мы не копируем и не убираем снимки.",
                        "No access to the original photos with location data. Allow Pixelnest full access to photos and videos in the app settings — without it nothing is copied or removed.")
                    else L("Снимки уберутся с телефона, когда копии на компьютере будут готовы и проверены.",
                        "Photos leave the phone once their copies on your computer are ready and verified."),
                    style = MaterialTheme.typography.bodyLarge, color = brand.inkMuted,
                )
                Spacer(Modifier.height(24.dp))
                BrandButton(
                    L("Понятно", "Got it"),
                    { close() },
                    BrandButtonKind.Quiet,
                    Modifier.fillMaxWidth(),
                )
            } else {
                // This is a snapshot of the loaded candidates. The Free up button deletes exactly
                // these items, not a fresh reload.
                val offer = cands!!
                val size = bytes(context, offer.bytes)
                Text(L("Освободить $size?", "Free up $size?"),
                    style = MaterialTheme.typography.headlineLarge, color = brand.ink)
                Spacer(Modifier.height(10.dp))
                val count = groupedCount(offer.count)
                // With media-management access the deletion goes without a prompt;
                // otherwise only after the system Android dialog, which is why it's stated here.
                val canManage = remember(visible, working) { AutoFree.canManageMedia(context) }
                // canManage is re-read only when visibility or the working lock changes, not on
                // every recomposition.
                Text(
                    if (canManage) L(
                        "$count фото и видео уже на компьютере и проверены. С телефона они уйдут в корзину Android на 30 дней, в архиве останутся.",
                        "$count photos and videos are already on your computer and verified. They'll go to the Android trash for 30 days and stay in the archive.",
                    ) else L(
                        "$count фото и видео уже на компьютере и проверены. После подтверждения в окне Android они уйдут в корзину Android на 30 дней, в архиве останутся.",
                        "$count photos and videos are already on your computer and verified. After you confirm in the Android dialog they go to the Android trash for 30 days and stay in the archive.",
                    ),
                    style = MaterialTheme.typography.bodyLarge, color = brand.inkMuted,
                )
                // Deleting originals needs the warning acknowledged with the checkbox first.
                if (!working) {
                    Spacer(Modifier.height(12.dp))
                    WarningBlock(deletionWarningText())
                    Spacer(Modifier.height(4.dp))
                    RiskCheckbox(
                        agreed,
                        { agreed = it },
                        deletionCheckboxText(),
                    )
                }
                // An error reported by the delete request.
                problem?.let {
                    // Errors and notices are hidden while a run is in flight, so they never sit
                    // beside the spinner.
                    if (!working) {
                        Spacer(Modifier.height(8.dp))
                        Text(it, style = MaterialTheme.typography.bodyMedium, color = brand.full)
                    }
                }
                // The computer is offline: nothing has been deleted, so we say so plainly.
                if (offline && !working) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        L("Компьютер не в сети. Включите его — и попробуйте снова. С телефона ничего не удалено.",
                            "Your computer is offline. Turn it on and try again. Nothing was removed from the phone."),
                        style = MaterialTheme.typography.bodyMedium, color = brand.full,
                    )
                }
                // Partial success: how many stayed on the phone because their copy couldn't be confirmed.
                if (skipped > 0 && !working) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        L("Не удалось подтвердить: $skipped — эти снимки останутся на телефоне; проверим и при необходимости отправим заново.",
                            "$skipped couldn't be confirmed — they stay on the phone; we'll re-check and send them again if needed."),
                        style = MaterialTheme.typography.bodyMedium, color = brand.wait,
                    )
                }
                Spacer(Modifier.height(24.dp))
                if (working) {
                    // Deletion in progress: only a status line and Cancel.
                    Row(
                        Modifier.fillMaxWidth().height(52.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = brand.wing,
                            trackColor = brand.surface200,
                        )
                        Spacer(Modifier.width(12.dp))
                        // The fallback covers a deletion restored on reopen before any phase has
                        // been reported.
                        Text(phase ?: L("Готовим…", "Preparing…"),
                            style = MaterialTheme.typography.bodyMedium, color = brand.ink)
                    }
                    Spacer(Modifier.height(8.dp))
                    BrandButton(
                        L("Отмена", "Cancel"),
                        { delete.cancel() },
                        BrandButtonKind.Quiet,
                        Modifier.fillMaxWidth(),
                    )
                } else {
                    // agreed is passed to the primary button; the checkbox above is the only thing
                    // that sets it.
                    BrandButton(
                        L("Освободить место", "Free up space"),
                        { start(offer) },
                        BrandButtonKind.Primary,
                        Modifier.fillMaxWidth(),
                        agreed,
                    )
                    Spacer(Modifier.height(8.dp))
                    BrandButton(
                        L("Не сейчас", "Not now"),
                        { AutoFree.snooze(context); close() },
                        BrandButtonKind.Quiet,
                        Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

/**
 * The deletion result: a small scale-in pop with a success haptic, what actually left
 * the phone and a note about the Android trash.
 */
@Composable
private fun FreedContent(freedBytes: Long, removedCount: Int, keptCount: Int, onDone: () -> Unit) {
    val context = LocalContext.current
    val brand = LocalBrand.current
    val haptics = rememberHaptics()
    // The stat starts at 82% scale and springs to full size once, when the result view enters
    // composition.
    val pop = remember { Animatable(0.82f) }
    LaunchedEffect(Unit) {
        // The success haptic fires once per result view, together with the pop.
        haptics.success()
        pop.animateTo(1f, Motion.Bouncy)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.CheckCircle, null, Modifier.size(20.dp), tint = brand.safe)
        Spacer(Modifier.width(8.dp))
        Text(L("Убрано с телефона: ${groupedCount(removedCount)}",
            "Removed from phone: ${groupedCount(removedCount)}"),
            style = MaterialTheme.typography.bodyMedium, color = brand.inkMuted)
    }
    Spacer(Modifier.height(8.dp))
    HeroStat(
        bytes(context, freedBytes),
        L("Освобождено", "Freed"),
        Modifier.graphicsLayer {
            scaleX = pop.value
            scaleY = pop.value
            // Pivot on the left edge, vertically centred: the left-aligned number grows in place
            // instead of drifting sideways. Horizontally 0 is the left edge; 0.5 vertically is the
            // middle.
            transformOrigin = TransformOrigin(0f, 0.5f)
        },
        BrandType.Display,
    )
    // keptCount is the skipped count from the same run. This note appears only after a partial
    // success, next to the freed total.
    if (keptCount > 0) {
        Spacer(Modifier.height(8.dp))
        Text(
            L("Оставили на телефоне: $keptCount — копию не удалось подтвердить или файл изменился; проверим и при необходимости отправим заново.",
                "Kept on phone: $keptCount — the copy couldn't be confirmed or the file has changed; we'll re-check and send it again if needed."),
            style = MaterialTheme.typography.bodyMedium, color = brand.wait,
        )
    }
    Spacer(Modifier.height(8.dp))
    Text(L("Снимки лежат в корзине Android около 30 дней — за это время их можно вернуть, потом они удалятся окончательно. Место освободится, когда корзина очистится; очистить её можно в приложении галереи или «Файлы». Копии остаются в архиве на компьютере.",
        "The items stay in the Android trash for about 30 days and can be restored during that time; after that they're deleted permanently. The space is freed when the trash is emptied — you can empty it in your gallery or Files app. The copies stay in the archive on your computer."),
        style = MaterialTheme.typography.bodySmall, color = brand.inkMuted)
    Spacer(Modifier.height(24.dp))
    // onDone is the host's close(), so Done hides the sheet with its animation before onClose.
    BrandButton(L("Готово", "Done"), onDone, BrandButtonKind.Primary, Modifier.fillMaxWidth())
}

// Count with grouping separators in the app's current locale.
fun groupedCount(n: Int): String = "%,d".format(Lang.locale, n)

// ---- The safe-delete engine (FreeUpHost, SpaceScreen) ----

/** The running deletions by key ("freeup", "space"), process-wide: a reopened sheet finds its run. */
private val deleteRuns = java.util.concurrent.ConcurrentHashMap<String, DeleteRun>()

/** Items checked per round; each round that passes ends in one system trash request. */
private const val DELETE_BATCH = 50

fun deleteRunning(key: String): Boolean = deleteRuns[key]?.finished == false

fun deleteInProgress(): Boolean = deleteRuns.values.any { !it.finished }

/**
 * Takes the run's next batch off its queue and keeps the items whose backup still speaks for the
 * file: the phone's stamp equals the record's, the phone re-reads the file to the recorded SHA-256,
 * and the node re-reads its copy ([NodeClient.verify]). The others count as skipped.
 */
internal suspend fun verifyBatch(app: Context, client: NodeClient, dr: DeleteRun): List<MediaItem> = withContext(Dispatchers.IO) {
    val cr = app.contentResolver
    val batch = List(minOf(DELETE_BATCH, dr.queue.size)) { dr.queue.poll()!! }
    dr.batchNo++
    val ok = batch.filter { item ->
        val rec = Ixmelia.state.get(item.id)
        val sha = rec?.sha256
        val stamp = MediaLibrary.stamp(cr, item)
        val good = sha != null && rec.isProtected && !rec.removedFromPhone &&
            stamp == FileStamp(rec.size, rec.mtime, rec.generation) &&
            runCatching { MediaLibrary.sha256(cr, item).first }.getOrNull() == sha &&
            client.verify(sha, 0L) != null
        if (good) dr.verified[item.id] = Pair(sha!!, stamp!!) else dr.skipped++
        dr.checked++
        dr.touchedAt = SystemClock.elapsedRealtime()
        good
    }
    dr.ready = ok
    ok
}

/**
 * Deletes only what the node has verified: batch by batch, the items are checked ([verifyBatch]),
 * re-checked against their verified stamp just before, and moved to the Android trash through the
 * media store's trash request, which the system confirms (the user, or MANAGE_MEDIA). Callbacks:
 * onDone(removed, freed bytes, skipped) always ends a run; onOffline when the node can't be reached,
 * onProblem with any other error, onPhase with the status line.
 */
@Composable
fun rememberSafeDelete(
    key: String,
    onDone: (Int, Long, Int) -> Unit,
    onOffline: () -> Unit,
    onProblem: (String) -> Unit,
    onPhase: (String) -> Unit,
): SafeDelete {
    val app = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    val done by rememberUpdatedState(onDone)
    val offline by rememberUpdatedState(onOffline)
    val problem by rememberUpdatedState(onProblem)
    val phase by rememberUpdatedState(onPhase)
    val answer = remember { arrayOfNulls<CompletableDeferred<Boolean>>(1) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        answer[0]?.complete(it.resultCode == Activity.RESULT_OK)
    }

    suspend fun trash(items: List<MediaItem>): Boolean {
        val request = MediaStore.createTrashRequest(app.contentResolver, items.map { it.uri }, true)
        val reply = CompletableDeferred<Boolean>().also { answer[0] = it }
        launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        return reply.await()
    }

    fun run(items: List<MediaItem>) {
        if (deleteRunning(key)) return
        val dr = DeleteRun(items)
        deleteRuns[key] = dr
        dr.job = e4.JobW(scope.launch {
            try {
                val client = Ixmelia.client() ?: throw NodeError.Unreachable.INSTANCE
                while (!dr.stopped && dr.queue.isNotEmpty()) {
                    phase(L("Проверяем копии: ${dr.checked} из ${dr.total}", "Checking copies: ${dr.checked} of ${dr.total}"))
                    loadCheckedBatch(app, client, dr)
                    val fresh = withContext(Dispatchers.IO) { freshReadyItems(app, dr.ready, dr) }
                    dr.skipped += dr.ready.size - fresh.size
                    if (fresh.isEmpty()) continue
                    dr.awaiting = fresh
                    phase(L("Ждём подтверждения Android…", "Waiting for Android to confirm…"))
                    if (!trash(fresh)) break
                    val freed = fresh.sumOf { it.size }
                    withContext(Dispatchers.IO) { markBatchRemoved(fresh, app, freed) }
                    dr.removed += fresh.size
                    dr.bytes += freed
                }
            } catch (e: NodeError.Unreachable) {
                dr.unreachable = true
                offline()
            } catch (e: CancellationException) {
                dr.stopped = true
            } catch (e: Exception) {
                dr.problem = e.message ?: e.toString()
                problem(dr.problem)
            } finally {
                dr.finished = true
                deleteRuns.remove(key, dr)
                done(dr.removed, dr.bytes, dr.skipped)
                if (dr.removed > 0) withContext(NonCancellable + Dispatchers.IO) { refreshFreeableWidget(app) }
            }
        })
    }

    return remember(key) {
        SafeDelete(
            @Suppress("UNCHECKED_CAST")
            { items: Any? -> run(items as List<MediaItem>) },
            { deleteRuns[key]?.let { it.stopped = true; it.job?.cancel() } },
        )
    }
}
