/*
 * Shows an "on this day" row of memory cards. MemoriesRow fetches year groups from the client when
 * reachability becomes true, keeps only non-empty groups and renders one MemoryCard per year
 * through the memoryCards list extension. MemoriesRow owns the groups and open-year MutableState
 * objects and hands them to that extension, which reads the groups and sets the open year on a
 * tap. A non-null open year shows a MediaViewer over that year's items. Each card shows a cached
 * cover thumbnail, the year distance, a date and a photo count.
 */
package com.ixmelia.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Photo
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Lang.INSTANCE as Lang
import com.ixmelia.app.core.MemoryYear
import com.ixmelia.app.core.Net.INSTANCE as Net
import com.ixmelia.app.core.plural
import com.ixmelia.app.core.yearsAgo
import java.text.DateFormat
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** "В этот день": memories from this calendar date in earlier years, shown as a horizontal row of cards. */
@Composable
fun MemoriesRow(reachable: Boolean?) {
    // Kept as a MutableState object, not only a delegate, so memoryCards can read the same state
    // from inside the LazyRow scope.
    val groupsState = remember { mutableStateOf<List<MemoryYear>>(emptyList()) }
    var groups by groupsState
    // Set to today's date after a successful load, so later reachability changes on the same day
    // skip the fetch.
    var loadedDay by remember { mutableStateOf("") }
    val openState = remember { mutableStateOf<MemoryYear?>(null) }
    var open by openState
    // Captured once while this composable stays composed, so a screen left open past midnight
    // keeps comparing against the earlier date.
    val today = remember { LocalDate.now().toString() }

    // Fetch once per day, as soon as the server is reachable.
    LaunchedEffect(reachable) {
        // A null or false reachable value does nothing; the effect runs again only when reachable
        // changes.
        if (reachable == true && loadedDay != today) {
            val result = withContext(Dispatchers.IO) {
                // Falls back to memories(2) when memories(0) returns an empty list. A missing
                // client or a thrown exception yields null, which returns early without setting
                // loadedDay, so the next reachable change tries again.
                Ixmelia.client()?.let { runCatching { it.memories(0).ifEmpty { it.memories(2) } }.getOrNull() }
            } ?: return@LaunchedEffect
            // Dropping empty groups means each card has a first item for its date, though that
            // item may still lack a thumbnail.
            groups = result.filter { it.items.isNotEmpty() }
            loadedDay = today
        }
    }
    // With no groups neither the title nor the row is composed.
    if (groups.isEmpty()) return

    SectionTitle(L("В этот день", "On this day"), color = LocalBrand.current.aura)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) { memoryCards(groupsState, openState) }

    // Tapping a card sets open; the viewer's dismiss callback sets it back to null.
    open?.let { group ->
        // One memory per asset for that year.
        val single = remember(group) { onePerAsset(group.items) }
        MediaViewer(single, 0, group.items) { open = null }
    }
}

/** MemoriesRow's LazyRow content: a card for each year; a tap opens that year in the viewer. */
internal fun LazyListScope.memoryCards(groupsState: MutableState<List<MemoryYear>>, openState: MutableState<MemoryYear?>) {
    val groups by groupsState
    var open by openState
    // The year is the item key, so each year must appear at most once in the list; Compose rejects
    // duplicate keys.
    items(groups, key = { it.year }) { group ->
        MemoryCard(group) { open = group }
    }
}

@Composable
fun MemoryCard(group: MemoryYear, onClick: () -> Unit) {
    // The cover is the first item with a thumbnail; when there is none, the card shows the photo
    // icon instead.
    val cover = group.items.firstOrNull { it.hasThumb }
    val coverKey = cover?.sha256
    // The cache lookup gives an immediate image when one is present, and the state resets whenever
    // the cover hash changes.
    var thumb by remember(coverKey) { mutableStateOf(cover?.let { ThumbCache.get(it.sha256) }) }
    // Load through the app-wide thumbnail cache; retried when the metered-network choice changes.
    val meteredChoice by Net.meteredChoice.collectAsState()
    // Loads only when nothing is cached yet, and reruns when either the cover or the
    // metered-network choice changes.
    LaunchedEffect(coverKey, meteredChoice) { if (thumb == null && cover != null) thumb = ThumbCache.load(cover.sha256) }

    // takenAt is used as epoch milliseconds and formatted as a long date in the app locale. With
    // no items, the card shows the year number instead.
    val date = group.items.firstOrNull()?.let { DateFormat.getDateInstance(DateFormat.LONG, Lang.locale).format(Date(it.takenAt)) } ?: group.year.toString()
    val palette = LocalBrand.current
    val shape = RoundedCornerShape(24.dp)
    // Shadow comes before clip, so the shadow is drawn outside the rounded clip while the content
    // stays inside it.
    Box(
        modifier = Modifier
            .width(180.dp)
            .aspectRatio(0.75f)
            .pressable(onPressHaptic = false, onClick = onClick)
            .shadow(12.dp, shape)
            .clip(shape)
            .background(palette.surface200),
    ) {
        thumb?.let { Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
            ?: Icon(Icons.Outlined.Photo, contentDescription = null, modifier = Modifier.align(Alignment.Center).size(40.dp), tint = palette.lineStrong)
        // Darkening gradient behind the captions.
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(0.55f)
                .background(Brush.verticalGradient(0f to Color(0x00070A14), 1f to Color(0xCC070A14))),
        )
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(yearsAgo(group.yearsAgo).uppercase(Lang.locale), color = Color(0xFFD9CCFF), fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.12.em, lineHeight = 14.sp, maxLines = 1)
            Text(date, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = Unbounded, letterSpacing = (-0.01).em, lineHeight = 21.sp, maxLines = 2)
            // Russian picks one of three noun forms from the count, while English uses "photo"
            // only when the count is exactly 1.
            Text(
                L("${group.total} ${plural(group.total, "снимок", "снимка", "снимков")}", "${group.total} ${if (group.total == 1) "photo" else "photos"}"),
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.labelMedium.copy(fontFeatureSettings = "tnum"),
            )
        }
    }
}
