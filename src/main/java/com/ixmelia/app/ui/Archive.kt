/*
 * Shows the computer-side archive of photos and videos as a grid grouped by month, with search,
 * kind filters, multi-select restore and a restore progress banner. ArchiveScreen keeps all screen
 * state in remembered MutableStates and passes those state objects to top-level helpers (load,
 * archiveFilters, restoreSelected), which read and write them outside composition. load fetches
 * pages from Ixmelia.archivePage on the IO dispatcher and replaces or extends raw. onePerAsset
 * reduces raw to one tile per asset, and those tiles are grouped by month. A generation counter
 * drops replies from superseded loads, and a restore may wait behind MeteredDownloadDialog.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.AssetInfo
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Lang.INSTANCE as Lang
import com.ixmelia.app.core.Net.INSTANCE as Net
import com.ixmelia.app.core.Restore
import com.ixmelia.app.ui.Motion.INSTANCE as Motion
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ArchiveScreen() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // raw holds every resource row returned so far, including paired and duplicate resources of
    // one asset; items below is its reduced view, recomputed only when raw is replaced by a new
    // list.
    val rawState = remember { mutableStateOf<List<AssetInfo>>(emptyList()) }
    var raw by rawState
    // По одной плитке на ассет.
    val items = remember(raw) { onePerAsset(raw) }
    // Cursor from the last successful page; a reset load ignores it and asks for the first page.
    val nextState = remember { mutableStateOf<String?>(null) }
    val next by nextState
    val errorState = remember { mutableStateOf<String?>(null) }
    val error by errorState
    // Query and kind survive recreation through rememberSaveable, but the loaded pages do not, so
    // the effects below reload them on the first composition.
    val queryState = rememberSaveable { mutableStateOf("") }
    var query by queryState
    val kindState = rememberSaveable { mutableStateOf("") }   // "" все / photo / video / favorite
    var kind by kindState
    val loadingState = remember { mutableStateOf(false) }
    val loading by loadingState
    // Incremented by every reset load; a launched load writes its result only if this still equals
    // the value it captured.
    val generationState = remember { mutableIntStateOf(0) }
    // Toggles between 3 columns and 5 smaller ones.
    var columns by rememberSaveable { mutableIntStateOf(3) }       // обычная / 5 уменьшенных
    val selectingState = remember { mutableStateOf(false) }
    var selecting by selectingState
    val selectionState = remember { mutableStateOf<Set<String>>(emptySet()) }
    var selection by selectionState
    // Index into items of the tile open in MediaViewer; null means the viewer is closed.
    val viewerState = remember { mutableStateOf<Int?>(null) }
    var viewerIndex by viewerState
    val restoreState by Restore.state.collectAsState()
    // Recomputed each time Restore.state emits, so tiles pick up newly restored assets.
    val restored = remember(restoreState) { Restore.restoredIds(context) }
    // remember has no key here, so entries later flagged removedFromPhone are not seen until the
    // screen leaves composition.
    val removedFromPhone = remember { Ixmelia.state.all().filterValues { it.removedFromPhone }.keys }
    val haptics = rememberHaptics()
    // Смена выбора сети заново запускает загрузку превью.
    val meteredChoice = Net.meteredChoice.collectAsState()
    // Seeded once from Net.mustAskMetered; afterwards restoreSelected raises it when a restore
    // waits for consent.
    val askMeteredState = remember { mutableStateOf(Net.mustAskMetered) }
    var askMetered by askMeteredState
    // The enqueue action held back while the metered-network dialog is open.
    val pendingDownloadState = remember { mutableStateOf<(() -> Unit)?>(null) }
    var pendingDownload by pendingDownloadState

    // Binds the screen's states so callers only choose between reset and load-more.
    fun load(reset: Boolean) =
        load(scope, loadingState, generationState, nextState, queryState, kindState, rawState, errorState, reset)

    // Runs on the first composition and on every kind change; a reset load replaces raw instead of
    // appending.
    LaunchedEffect(kind) {
        load(reset = true)
    }
    // Each new query cancels the running effect together with its delay, so only a query that
    // stays unchanged for 450 ms reaches the server. This also runs on the first composition,
    // which issues a second reset load after the kind effect's load.
    LaunchedEffect(query) {
        delay(450)     // ждём, пока допечатают запрос
        load(reset = true)
    }

    // Standalone month name plus four-digit year in the app locale; replaceFirstChar capitalises
    // locales whose month names are lowercase, as Russian's are.
    val monthFormat = remember { SimpleDateFormat("LLLL yyyy", Lang.locale) }
    // takenAt is epoch milliseconds. groupBy keeps months in the order of their first tile and
    // tiles in their original order, so months come out in whatever order the pages deliver.
    val groups = remember(items) {
        items.groupBy { info ->
            monthFormat.format(Date(info.takenAt)).replaceFirstChar { c -> c.titlecase(Lang.locale) }
        }.toList()
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            // In selection mode the bar shows the selected count; closing it leaves the mode and
            // clears the selection.
            if (selecting) {
                TopAppBar(
                    title = { Text("${selection.size}") },
                    navigationIcon = {
                        IconButton(onClick = {
                            selecting = false
                            selection = emptySet()
                        }) {
                            Icon(Icons.Outlined.Close, null)
                        }
                    },
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ScreenTitle(L("Архив", "Archive"))
                    Spacer(Modifier.weight(1f))
                    IconButton(
                        onClick = { columns = if (columns == 3) 5 else 3 },
                        modifier = Modifier.padding(top = 16.dp),
                    ) {
                        Icon(
                            if (columns == 3) Icons.Outlined.GridView else Icons.Outlined.Apps,
                            L("Размер сетки", "Grid size"),
                        )
                    }
                    // Selection mode is unavailable while there are no tiles.
                    TextButton(
                        onClick = { selecting = true },
                        modifier = Modifier.padding(top = 16.dp, end = 8.dp),
                        enabled = items.isNotEmpty(),
                    ) {
                        Text(L("Выбрать", "Select"))
                    }
                }
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = { Text(L("Поиск", "Search")) },
                    leadingIcon = { Icon(Icons.Outlined.Search, null) },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            IconButton(onClick = { query = "" }) {
                                Icon(Icons.Outlined.Close, null)
                            }
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { load(reset = true) }),
                    singleLine = true,
                    shape = RoundedCornerShape(28.dp),
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) { archiveFilters(kindState, haptics, queryState) }
            }

            // An error is shown only while nothing is loaded, so a failed load-more leaves the
            // existing tiles without a message.
            val shownError = error?.takeIf { items.isEmpty() }
            if (shownError != null) {
                Text(shownError, Modifier.padding(20.dp), color = MaterialTheme.colorScheme.error)
            }

            // The empty hint is chosen only by whether a query is typed: with an empty query and a
            // kind filter that matches nothing, it still shows the "from your computer" text.
            if (items.isEmpty() && !loading && error == null) {
                Column(
                    Modifier.fillMaxWidth().padding(top = 80.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        Icons.Outlined.PhotoLibrary,
                        null,
                        Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.outline,
                    )
                    Text(
                        if (query.isEmpty()) {
                            L("Здесь будут фото и видео с компьютера", "Photos and videos from your computer appear here")
                        } else {
                            L("Ничего не нашлось", "Nothing found")
                        },
                        Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 96.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                for ((month, group) in groups) {
                    // The "h_" prefix keeps header keys apart from tile keys, which are sha256
                    // values; groupBy makes each month key unique.
                    item(key = "h_$month", span = { GridItemSpan(maxLineSpan) }) {
                        Row(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(month, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            if (selecting) {
                                // Toggles the whole month. If every tile in it is selected, the
                                // button removes them all; otherwise it adds the missing ones.
                                // With 2 of 5 selected, "All" adds the other 3.
                                val keys = group.map { it.sha256 }
                                val all = selection.containsAll(keys)
                                TextButton(onClick = {
                                    selection = if (all) selection - keys.toSet() else selection + keys
                                }) {
                                    Text(if (all) L("Снять", "Clear") else L("Все", "All"))
                                }
                            }
                        }
                    }
                    // Tiles are keyed by sha256, so sha256 must be distinct across items for the
                    // grid. ArchiveGridCell receives every state that load takes, plus the
                    // selection, selecting and viewer states and the full items list.
                    items(group.size, key = { group[it].sha256 }) { index ->
                        ArchiveGridCell(group, items, e4.w_2(scope), R.StateW(queryState), R.StateW(kindState), removedFromPhone,
                            restored, haptics, R.StateW(nextState), R.StateW(loadingState), R.g0_2(generationState), R.StateW(rawState),
                            R.StateW(errorState), R.StateW(selectionState), R.StateW(selectingState), R.StateR(meteredChoice),
                            R.StateW(viewerState)).invoke(z.j_2(this), index, R.q_2.wrap(currentComposer), 0)
                    }
                }
                // A full-width spinner row sits after the last month while a page is loading.
                if (loading) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }

        // Overlay pinned above the grid's 96 dp bottom padding area, holding the restore banner
        // and, in selection mode, the Restore button.
        Column(
            Modifier.align(Alignment.BottomCenter).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RestoreBanner()
            // The button fades in and slides in from half its own height when selection mode
            // starts, and leaves the same way.
            AnimatedVisibility(
                visible = selecting,
                enter = fadeIn(Motion.smooth()) + slideInVertically(Motion.snappy()) { it / 2 },
                exit = fadeOut(Motion.snappy()) + slideOutVertically(Motion.snappy()) { it / 2 },
            ) {
                Button(
                    onClick = { restoreSelected(items, context, rawState, selectionState, selectingState, pendingDownloadState, askMeteredState) },
                    enabled = selection.isNotEmpty(),
                ) {
                    Text(L("Восстановить", "Restore"))
                }
            }
        }
    }

    // The viewer is drawn after the Box, so it covers the whole screen; dismissing it clears the
    // index.
    viewerIndex?.let { index ->
        MediaViewer(items, index, raw) { viewerIndex = null }
    }

    if (askMetered) {
        // The flag and the pending action are cleared before the action runs, so one answer starts
        // the download at most once; declining drops the action.
        MeteredDownloadDialog { allowed ->
            askMetered = false
            val action = pendingDownload
            pendingDownload = null
            if (allowed) action?.invoke()
        }
    }
}

/** The Restore button: queues the originals of the selected assets, asking first on a metered network. */
@Suppress("UNCHECKED_CAST")
internal fun restoreSelected(
    items: List<AssetInfo>, context: Context, rawState: MutableState<*>, selectionState: MutableState<*>,
    selectingState: MutableState<*>, pendingDownloadState: MutableState<*>, askMeteredState: MutableState<*>,
) {
    // The unchecked casts assume the caller passes ArchiveScreen's own states with their real
    // types.
    val raw = rawState.value as List<AssetInfo>
    var selection by selectionState as MutableState<Set<String>>
    var selecting by selectingState as MutableState<Boolean>
    var pendingDownload by pendingDownloadState as MutableState<(() -> Unit)?>
    var askMetered by askMeteredState as MutableState<Boolean>
    // Targets follow the tile order of items, not the order of selection; restoreTarget swaps each
    // tile for the resource worth restoring, found in raw.
    val targets = items.filter { it.sha256 in selection }.map { restoreTarget(raw, it) }
    // targets is computed now, so a deferred start still enqueues exactly this selection even
    // though the selection is cleared next.
    val start = { Restore.enqueue(context, targets) }
    // Selection mode ends before the metered question, so declining the dialog leaves nothing
    // selected.
    selecting = false
    selection = emptySet()
    // На мобильной сети сначала спрашиваем.
    if (Net.mustAskMetered) {
        // Net.mustAskMetered is read at tap time, not from the screen's seeded flag.
        pendingDownload = start
        askMetered = true
    } else {
        start()
    }
}

/** ArchiveScreen's page load, over the screen's states (the grid's load-more effect calls it too). */
internal fun load(
    scope: CoroutineScope,
    loadingState: MutableState<Boolean>,
    generationState: MutableIntState,
    nextState: MutableState<String?>,
    queryState: MutableState<String>,
    kindState: MutableState<String>,
    rawState: MutableState<List<AssetInfo>>,
    errorState: MutableState<String?>,
    reset: Boolean,
) {
    var loading by loadingState
    var generation by generationState
    var next by nextState
    val query by queryState
    val kind by kindState
    var raw by rawState
    var error by errorState
    // A load-more is ignored while any load is in flight. A reset always proceeds and supersedes
    // the running load through the generation check.
    if (loading && !reset) return
    if (reset) generation++
    val gen = generation
    loading = true
    scope.launch {
        val result = withContext(Dispatchers.IO) {
            // A reset passes a null cursor to start from the first page; otherwise the request
            // continues from next.
            runCatching { Ixmelia.archivePage(if (reset) null else next, query, kind) }
        }
        // Ответ устаревшего запроса отбрасываем.
        if (gen != generation) return@launch
        result.getOrNull()?.let { (page, cursor) ->
            raw = if (reset) page else raw + page
            next = cursor
            error = null
        }
        // On failure, raw and next are kept. An exception without a message leaves error null, so
        // no error text appears.
        result.exceptionOrNull()?.let { error = it.message }
        loading = false
    }
}

/** ArchiveScreen's filter chips, and search suggestions while the query is empty (its LazyRow content). */
internal fun LazyListScope.archiveFilters(kindState: MutableState<String>, haptics: Haptics, queryState: MutableState<String>) {
    var kind by kindState
    var query by queryState
    // Keys are the values stored in kind, and "" means no filter; choosing a chip restarts
    // ArchiveScreen's kind effect.
    val filters = listOf(
        "" to L("Все", "All"),
        "photo" to L("Фото", "Photos"),
        "video" to L("Видео", "Videos"),
        "favorite" to L("Избранное", "Favorites"),
    )
    items(filters) { (key, label) ->
        FilterChip(
            selected = kind == key,
            onClick = {
                haptics.select()
                kind = key
            },
            label = { Text(label) },
        )
    }
    // Подсказки для поиска — пока запрос пуст.
    if (query.isEmpty()) {
        // Suggestions follow Lang.isRussian, not Lang.locale.
        val suggestions = if (Lang.isRussian) {
            listOf("Люди", "Кошки", "Собаки", "Море", "Закат", "Еда", "Документы")
        } else {
            listOf("People", "Cats", "Dogs", "Beach", "Sunset", "Food", "Documents")
        }
        // Tapping a suggestion fills the query; the debounced effect then loads it after 450 ms,
        // and these chips disappear because the query is no longer empty.
        items(suggestions) { suggestion ->
            AssistChip(
                onClick = { query = suggestion },
                label = { Text(suggestion) },
            )
        }
    }
}

/** Полоса прогресса восстановления: идёт / завершено. */
@Composable
fun RestoreBanner() {
    val state by Restore.state.collectAsState()
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Срабатывает при переходе «идёт» → «завершено», не при первой отрисовке.
    var sawRunning by remember { mutableStateOf(false) }
    // Restarts on every state emission and only compares it with what this composition has already
    // seen.
    LaunchedEffect(state) {
        val current = state
        if (current is Restore.State.Running) {
            sawRunning = true
        } else if (current is Restore.State.Finished && sawRunning) {
            // Clearing the flag means a repeated Finished emission does not buzz twice; a new
            // Running is needed first.
            sawRunning = false
            // Success haptics only when no item failed; otherwise a warning.
            if (current.failed == 0) haptics.success() else haptics.warning()
        }
    }
    // Any state other than Running or Finished shows no banner.
    when (val current = state) {
        is Restore.State.Running -> Surface(
            shape = RoundedCornerShape(20.dp),
            color = palette.surface100,
            shadowElevation = 8.dp,
        ) {
            RestoreBannerProgress(current, palette).invoke(R.q_2.wrap(currentComposer), 0)
        }
        is Restore.State.Finished -> Surface(
            shape = RoundedCornerShape(20.dp),
            color = palette.surface100,
            shadowElevation = 8.dp,
        ) {
            RestoreBannerFinished(current, palette).invoke(R.q_2.wrap(currentComposer), 0)
        }
        else -> {}
    }
}

@Composable
internal fun Thumb(
    info: AssetInfo,
    selected: Boolean,
    selecting: Boolean,
    onComputer: Boolean,
    retryKey: Any?,
    modifier: Modifier,
) {
    // Starts from the in-memory cache, so a cached thumbnail appears without a placeholder frame.
    // The key on sha256 resets the bitmap when a recycled cell shows another asset.
    var bmp by remember(info.sha256) { mutableStateOf(ThumbCache.get(info.sha256)) }
    // Fetches only when nothing is cached and the asset has a thumbnail. A change in retryKey
    // restarts the effect, letting the caller retry after a miss; while bmp stays null, the
    // filename text is shown.
    LaunchedEffect(info.sha256, retryKey) {
        if (bmp == null && info.hasThumb) bmp = ThumbCache.load(info.sha256)
    }
    // A selected tile shrinks by 10 dp on each side inside its square. The spring overshoots a
    // little below zero on the way back, which padding rejects.
    val inset by animateDpAsState(if (selected) 10.dp else 0.dp, Motion.snappy(), label = "sel")
    // Square tile whose surface colour shows through the selection inset.
    Box(modifier.aspectRatio(1f).background(LocalBrand.current.surface200)) {
        Box(Modifier.fillMaxSize().padding(inset.coerceAtLeast(0.dp))) {
            bmp?.let {
                Image(
                    it,
                    info.filename,
                    if (selected) Modifier.fillMaxSize().background(Color.Black) else Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } ?: Text(info.filename, Modifier.padding(4.dp), style = MaterialTheme.typography.labelSmall)
        }
        // Bottom-left badges, each shown only when its flag is set: favourite, and present on the
        // computer.
        Row(
            Modifier.align(Alignment.BottomStart).padding(5.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            if (info.favorite) {
                Icon(Icons.Filled.Favorite, null, Modifier.size(14.dp), tint = Color.White)
            }
            if (onComputer) {
                Icon(Icons.Filled.Computer, null, Modifier.size(14.dp), tint = Color.White)
            }
        }
        // Videos get a play badge in the bottom-right corner.
        if (info.isVideo) {
            Icon(
                Icons.Filled.PlayCircle,
                null,
                Modifier.align(Alignment.BottomEnd).padding(5.dp).size(18.dp),
                tint = Color.White,
            )
        }
        // Кружок выбора — только в режиме выбора.
        if (selecting) {
            Icon(
                if (selected) Icons.Filled.CheckCircle else Icons.Outlined.RadioButtonUnchecked,
                null,
                Modifier.align(Alignment.TopStart).padding(6.dp).size(22.dp),
                tint = if (selected) LocalBrand.current.wing else Color.White,
            )
        }
    }
}

/**
 * По одному ассету на сетку: paired-ресурсы (вторая половина live-фото)
 * пропускаем, из остальных ресурсов одного ассета оставляем лучший.
 */
fun onePerAsset(list: List<AssetInfo>): List<AssetInfo> {
    // A lower rank is better: a resource with a thumbnail beats an edit, an edit beats a plain
    // photo or video, and anything else ranks last.
    fun rank(it: AssetInfo): Int = when {
        it.hasThumb -> 0            // есть превью — сразу покажем
        it.resource == "edited" -> 1
        it.resource == "photo" || it.resource == "video" -> 2
        else -> 5
    }
    val result = ArrayList<AssetInfo>()
    val seen = HashMap<String, Int>()   // assetId → индекс в result
    for (info in list) {
        // Any resource whose name starts with "paired" never becomes a tile, even when it is the
        // asset's only row.
        if (info.resource.startsWith("paired")) continue
        // Rows without an assetId cannot be matched to others, so each becomes its own tile.
        if (info.assetId.isEmpty()) {
            result.add(info)
            continue
        }
        // The first row of an asset fixes its position; a better-ranked row later replaces it in
        // place, so tile order follows first appearance. For example, asset A seen as "photo" at
        // index 4 and then as "edited" keeps index 4 with the edited row. Equal ranks keep the
        // earlier row.
        val at = seen[info.assetId]
        if (at == null) {
            seen[info.assetId] = result.size
            result.add(info)
        } else if (rank(info) < rank(result[at])) {
            result[at] = info
        }
    }
    return result
}

/** Какой ресурс ассета восстанавливать: сначала правка, потом оригинал. */
fun restoreTarget(raw: List<AssetInfo>, item: AssetInfo): AssetInfo {
    // Without an assetId there are no sibling resources to choose from.
    if (item.assetId.isEmpty()) return item
    // associateBy keeps the last row for each resource name, so if a name repeats, the later row
    // wins.
    val byResource = raw.filter { it.assetId == item.assetId }.associateBy { it.resource }
    // The preference order is edited, edited_video, photo, then video, and otherwise the tile
    // itself. An asset with photo and edited rows therefore restores the edited one, even when its
    // tile showed the photo.
    return byResource["edited"]
        ?: byResource["edited_video"]
        ?: byResource["photo"]
        ?: byResource["video"]
        ?: item
}
