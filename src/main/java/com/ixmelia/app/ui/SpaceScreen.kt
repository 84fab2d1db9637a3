/*
 * Builds the Space tab and the logic behind it. Each reload reads device storage, the backed-up
 * items still on the phone and the computer's cleanup list off the main thread, and the items are
 * then sorted into categories for the chosen number of days. Tapping a category opens ReviewDialog
 * with all of its items selected; confirming hands the selection to confirmReview, which starts
 * the shared safe delete. When the delete ends, spaceDeleteDone stores the result and bumps the
 * reload counter, which re-runs the loading effect and so refreshes every list.
 */
@file:JvmName("SpaceKt")
package com.ixmelia.app.ui

import R.StateW
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.BlurOn
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material.icons.outlined.Screenshot
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import android.content.Context
import com.ixmelia.app.core.CleanupItem
import com.ixmelia.app.core.DeviceStorage
import com.ixmelia.app.core.DeviceStorage.Companion as DeviceStorageNow
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.L
import com.ixmelia.app.core.MediaItem
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.core.bytes
import com.ixmelia.app.core.files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Backed-up videos from this size up count as large. */
private const val LARGE_VIDEO = 100_000_000L

/**
 * The Space tab: the phone's storage, the categories of backed-up photos and videos that can
 * leave the phone (older than the chosen days, large videos, and what the computer found:
 * duplicates, screenshots, dark and blurry shots), a review with selection, and the safe delete.
 */
@Composable
fun SpaceScreen() {
    val ctx = LocalContext.current
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    val storage = remember { mutableStateOf(DeviceStorageNow.current()) }
    // The total size of the loaded items, recomputed by the loading effect; it is zero when media
    // access is missing, because the list is then empty.
    val onComputer = remember { mutableStateOf(0L) }
    // Seeded once from the saved setting and handed to SpaceScreenDaySegment; because it is a key
    // of the categories' remember, a change there re-sorts the items without a reload.
    val keepDays = remember { mutableIntStateOf(AutoFree.keepDays(ctx)) }
    var items by remember { mutableStateOf<List<MediaItem>>(emptyList()) }
    var cleanup by remember { mutableStateOf<List<CleanupItem>>(emptyList()) }
    // A counter whose value means nothing by itself: each increment re-keys the loading effect and
    // the original-access check.
    val reloadState = remember { mutableIntStateOf(0) }
    var reload by reloadState
    // Pairs a category title with its items: non-null opens ReviewDialog, and null closes it. The
    // holder itself, not just its value, is kept so that it can be passed through StateW to
    // confirmReview.
    val reviewState = remember { mutableStateOf<Pair<String, List<MediaItem>>?>(null) }
    var review by reviewState
    // Removed count, freed bytes and skipped count of the last delete; confirmReview clears it
    // before a new run, and spaceDeleteDone fills it.
    val resultState = remember { mutableStateOf<Triple<Int, Long, Int>?>(null) }
    var result by resultState
    val workingState = remember { mutableStateOf(false) }
    var working by workingState
    var phase by remember { mutableStateOf<String?>(null) }
    var offline by remember { mutableStateOf(false) }
    var problem by remember { mutableStateOf<String?>(null) }
    // Keyed on reload, so the access check runs again only when the counter moves, not on every
    // recomposition.
    val originals = remember(reload) { MediaLibrary.hasOriginalAccess(ctx) }
    // The done callback clears working before spaceDeleteDone stores the result and bumps reload.
    // The other callbacks report offline, a problem text and the current phase. The same "space"
    // key is what the loading effect passes to deleteRunning.
    val delete = rememberSafeDelete(
        "space",
        { removed, freed, skipped -> working = false; spaceDeleteDone(StateW(resultState), R.g0_2(reloadState), removed, freed, skipped) },
        { offline = true },
        { problem = it },
        { phase = it },
    )

    LaunchedEffect(reload) {
        // Set on the main thread before the switch to IO, from deleteRunning with the same key the
        // delete was created with.
        working = deleteRunning("space")
        withContext(Dispatchers.IO) {
            storage.value = DeviceStorageNow.current()
            items = backedUpOnPhone(ctx)
            // Summed from the list assigned just above, so the total and the categories always
            // come from the same fetch.
            onComputer.value = items.sumOf { it.size }
            // A missing client and a failing call both give an empty list; only the computer-found
            // categories then go empty, while the older and large-video categories still fill.
            cleanup = runCatching { Ixmelia.client()?.cleanup() }.getOrNull().orEmpty()
        }
    }

    // Recomputed only when the items, the cleanup list or the days change; the age cutoff inside
    // uses the clock at that moment.
    val categories = remember(items, cleanup, keepDays.intValue) { spaceCategories(palette, items, cleanup, keepDays.intValue) }

    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
        // Rows are added conditionally in this order, which is the order on screen: header,
        // no-access row, progress, last result, offline, problem, then the categories and the
        // checksum note.
        item { `ComposableSingletons$SpaceKt$1`.INSTANCE.invoke(y.c_2(this), R.q_2.wrap(currentComposer), 0) }
        item { SpaceHeaderItem(ctx, onComputer, storage)(this) }
        if (!originals) item { SpaceNoAccessItem(palette)(this) }
        if (working) item { SpaceDeleteItem(palette, phase ?: L("Готовим…", "Preparing…"), delete)(this) }
        result?.let { (removed, freed, skipped) -> item { SpaceRemovedItem(removed, ctx, freed, skipped)(this) } }
        // The offline and problem rows hide while a delete runs, and both flags are cleared when a
        // new selection is confirmed.
        if (offline && !working) item {
            SpaceProblemItem(L("Компьютер не в сети. Включите его — и попробуйте снова. С телефона ничего не удалено.",
                "Your computer is offline. Turn it on and try again. Nothing was removed from the phone."), palette)(this)
        }
        problem?.let { if (!working) item { SpaceProblemItem(it, palette)(this) } }
        item { SectionTitle(L("Можно убрать с телефона", "Can leave the phone")) }
        item {
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(bottom = 12.dp)) {
                SpaceScreenDaySegment(keepDays, haptics, palette)
            }
        }
        item {
            Group {
                for ((category, list) in categories) {
                    ItemRow(
                        category.icon.real, category.title, category.subtitle,
                        if (list.isEmpty()) "—" else "${files(list.size)} · ${bytes(ctx, list.sumOf { it.size })}",
                        Color(category.getColor_0d7_KjU().toULong()),
                        enabled = list.isNotEmpty() && !working,
                        onClick = { haptics.tap(); review = category.title to list },
                    )
                }
            }
        }
        item { SpaceChecksumNote(palette) }
    }

    review?.let { (title, list) ->
        ReviewDialog(title, list, { review = null }) { selection ->
            offline = false; problem = null
            // Phase is set before confirmReview sets working, so the progress row appears with
            // this text at once.
            phase = L("Готовим…", "Preparing…")
            confirmReview(delete, StateW(reviewState), StateW(resultState), StateW(workingState), selection)
        }
    }
}

/** The safe delete's result: shown, and the lists reload. */
internal fun spaceDeleteDone(result: R.c0_2, reload: R.Z_2, removed: Int, freed: Long, skipped: Int) {
    // The increment re-keys SpaceScreen's loading effect, which refetches the lists, so removed
    // items leave the categories.
    result.value = Triple(removed, freed, skipped); reload.intValue++
}

/** The review's confirm: the review closes, the last result goes, and the delete starts on the selection. */
internal fun confirmReview(delete: SafeDelete, review: R.c0_2, result: R.c0_2, working: R.c0_2, selection: List<MediaItem>) {
    // All three writes come before delete.start, so the dialog is gone and no stale result shows
    // while the delete runs.
    review.value = null; result.value = null; working.value = true
    delete.start(selection)
}

/** Photos and videos on the phone that a backup record still covers (favourites stay out when kept). */
private fun backedUpOnPhone(ctx: Context): List<MediaItem> {
    // Without both media access and original access the list is empty, which empties every
    // category and sets the on-computer total to zero.
    if (!MediaLibrary.hasAccess(ctx) || !MediaLibrary.hasOriginalAccess(ctx)) return emptyList()
    Ixmelia.checkMediaVersion(ctx)
    val records = Ixmelia.state.all()
    val keepFavorites = AutoFree.keepFavorites(ctx)
    // An item stays only if a record exists for its id and covers it. With keepFavorites on,
    // favourites are dropped: a favourite photo with a covering record is listed only when
    // keepFavorites is false.
    return MediaLibrary.fetchAll(ctx).filter { records[it.id]?.covers(it) == true && !(keepFavorites && it.favorite) }
}

/** Each category with its items; the node's cleanup reasons are matched by asset id on this device. */
private fun spaceCategories(palette: BrandPalette, items: List<MediaItem>, cleanup: List<CleanupItem>, days: Int): List<Pair<Category, List<MediaItem>>> {
    // Days times 86,400,000 ms, in Long because of the suffix: 30 days put the cutoff
    // 2,592,000,000 ms before now.
    val cutoff = System.currentTimeMillis() - days * 86_400_000L
    // If reading the id throws, an empty id is used instead, and only cleanup entries with an
    // empty deviceId then match.
    val device = runCatching { Ixmelia.secure.getDeviceId() }.getOrDefault("")
    fun category(reason: String, icon: androidx.compose.ui.graphics.vector.ImageVector, color: Color, title: String, subtitle: String) =
        Category(reason, p0.f_2(icon), color.value.toLong(), title, subtitle, null)
    fun byReason(reason: String): List<MediaItem> {
        // An entry with an empty deviceId applies to every device; any other entry must name this
        // device. Only ids of loaded items are returned, so an entry for a photo that is not in
        // the list is ignored.
        val ids = cleanup.filter { it.reason == reason && (it.deviceId.isEmpty() || it.deviceId == device) }.map { it.assetId }.toSet()
        return items.filter { it.id in ids }
    }
    return listOf(
        category("old", Icons.Outlined.PhotoLibrary, palette.catPhotos, L("Фото и видео постарше", "Older photos and videos"),
            L("Уже на компьютере и проверены", "Already on your computer and verified")) to items.filter { days == 0 || it.takenAt < cutoff },
        category("video", Icons.Outlined.VideoLibrary, palette.catApps, L("Большие видео", "Large videos"),
            L("Видео от 100 МБ", "Videos of 100 MB or more")) to items.filter { it.isVideo && it.size >= LARGE_VIDEO },
        category("duplicate", Icons.Outlined.ContentCopy, palette.wing, L("Дубликаты", "Duplicates"),
            L("Одинаковые снимки", "The same shot more than once")) to byReason("duplicate"),
        category("screenshot", Icons.Outlined.Screenshot, palette.sky, L("Скриншоты", "Screenshots"),
            L("Снимки экрана", "Screen captures")) to byReason("screenshot"),
        category("dark", Icons.Outlined.DarkMode, palette.catSystem, L("Тёмные снимки", "Dark shots"),
            L("Почти ничего не видно", "Almost nothing to see")) to byReason("dark"),
        category("blurry", Icons.Outlined.BlurOn, palette.wait, L("Размытые снимки", "Blurry shots"),
            L("Не в фокусе или смазаны", "Out of focus or shaken")) to byReason("blurry"),
    )
}

/** Full-screen review of one category: every item selected at first; the bottom bar confirms. */
@Composable
private fun ReviewDialog(title: String, list: List<MediaItem>, onDismiss: () -> Unit, onConfirm: (List<MediaItem>) -> Unit) {
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Holds ids, not items; keyed on list, so opening another category starts again with all of
    // its items selected.
    val selected = remember(list) { mutableStateOf(list.map { it.id }.toSet()) }
    val agreed = remember { mutableStateOf(false) }
    // usePlatformDefaultWidth false lets the dialog take the full screen width instead of the
    // platform's narrower default.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        ReviewDialogContent(title, list, selected, agreed, palette, haptics, onDismiss, onConfirm) { pad ->
            LazyVerticalGrid(GridCells.Adaptive(96.dp), Modifier.padding(pad)) {
                @Suppress("UNCHECKED_CAST")
                items(list.size, ReviewItemsKey({ (it as MediaItem).id }, list), contentType = ReviewItemsContentType(ReviewNoContentType, list)) { i ->
                    val item = list[i]
                    val on = item.id in selected.value
                    // ReviewToggleAction is given !on, the opposite of the tile's state as read at
                    // this composition.
                    ReviewTile(item, Modifier.clickable(onClick = ReviewToggleAction(haptics, !on, item, selected)), on, item.name)
                }
            }
        }
    }
}

@Composable
internal fun ReviewTile(item: MediaItem, modifier: Modifier = Modifier, on: Boolean, text: String) {
    val ctx = LocalContext.current
    val palette = LocalBrand.current
    // Starts at null and loads again when item.id changes; until the thumbnail arrives, only the
    // background and the check icon show.
    val thumb by produceState<ImageBitmap?>(null, item.id) { value = loadLocalThumb(ctx, item) }
    // The caller's modifier comes after the padding and background, so its click area lies inside
    // the 2dp padding.
    Box(Modifier.padding(2.dp).aspectRatio(1f).background(palette.surface200).then(modifier)) {
        thumb?.let { Image(it, text, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        // Drawn after the image, so the selection mark stays on top of the thumbnail.
        Icon(
            if (on) Icons.Filled.CheckCircle else Icons.Outlined.RadioButtonUnchecked,
            if (on) L("Выбрано", "Selected") else L("Не выбрано", "Not selected"),
            Modifier.align(Alignment.TopEnd).padding(6.dp),
            tint = if (on) palette.wing else Color.White,
        )
    }
}

/** The header group's content: the phone's storage bar, with what is already on the computer. */
internal class SpaceHeaderContent(private val context: Context, private val onComputer: MutableState<Long>, private val storage: MutableState<DeviceStorage>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // context and scope are never read; reading the two state values here makes the header
        // recompose when either changes.
        StorageBar(storage.value, onComputer.value)
    }
}

// Kotlin views of the consent building blocks (Java composables in ConsentKt) used by the free-up sheet and the review.
@Composable
fun WarningBlock(text: String) = ConsentKt.WarningBlock(text, null, R.q_2.wrap(currentComposer), 0, 2)

@Composable
fun RiskCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, text: String) = ConsentKt.RiskCheckbox(
    checked, { on: Any? -> onCheckedChange(on as Boolean) },
    text, null, R.q_2.wrap(currentComposer), 0, 8,
)

fun deletionWarningText(): String = ConsentKt.deletionWarningText()

fun deletionCheckboxText(): String = ConsentKt.deletionCheckboxText()
