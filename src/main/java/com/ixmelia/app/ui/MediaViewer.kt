/*
 * Shows node items full screen in a sideways pager, with a top bar for closing and sharing. Each
 * page pairs the tile item with the resource restoreTarget picks from raw. The tile's cached or
 * loaded thumbnail appears first, then the target's original, which is fetched into the app cache
 * under its sha256 and decoded off the main thread. fetchOriginal is the only way to an original,
 * so pages and share reuse the same cached file while it is non-empty. Net decides whether
 * downloading is allowed, and a changed metered choice reruns each page's fetch.
 */
@file:JvmName("ViewerKt")
package com.ixmelia.app.ui

import com.ixmelia.app.core.Net.INSTANCE as Net

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import com.ixmelia.app.core.AssetInfo
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.NodeError
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen viewer of the node's items (Archive and Memories open it): [items] paged sideways from [index]; each
 * page shows the preview, then the original from the node when the network allows. [raw] holds every resource of
 * the items, so a page shows the resource a restore would bring back (an edit before the original).
 */
@Composable
fun MediaViewer(items: List<AssetInfo>, index: Int, raw: List<AssetInfo>, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A negative index opens the first page. The page count is read from items on each call.
    val pager = rememberPagerState(initialPage = index.coerceAtLeast(0)) { items.size }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // Keys are the sha256 values, so they must be unique within items, because the pager
            // needs distinct keys. Keying lets a page keep its remembered state when the list
            // shifts.
            HorizontalPager(pager, Modifier.fillMaxSize(), key = { items[it].sha256 }) { page ->
                Page(items[page], restoreTarget(raw, items[page]))
            }
            // With an empty list, shown is null: the title is empty and share does nothing.
            val shown = items.getOrNull(pager.currentPage)
            Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { `ComposableSingletons$ViewerKt`.lambda_1.invoke(currentComposer, 0) }
                Text(shown?.filename.orEmpty(), Modifier.weight(1f), color = Color.White, maxLines = 1)
                // Share suspends while it downloads, so it runs in the remembered scope. It sends
                // the restore target, the same resource the page shows, not the tile.
                IconButton(onClick = { shown?.let { scope.launch { share(context, restoreTarget(raw, it)) } } }) {
                    `ComposableSingletons$ViewerKt`.lambda_2.invoke(currentComposer, 0)
                }
            }
        }
    }
}

/** Where the viewer keeps an original it fetched (share sends this file). */
private fun originalFile(context: Context, info: AssetInfo) = File(context.cacheDir, "viewer/${info.sha256}")

/** The original on the phone: fetched from the node when the network allows it; null when it may not or fails. */
private suspend fun fetchOriginal(context: Context, info: AssetInfo): File? = withContext(Dispatchers.IO) {
    // The path always has the viewer directory as parent, so parentFile is non-null. mkdirs
    // creates that directory before any write.
    val file = originalFile(context, info).apply { parentFile!!.mkdirs() }
    // A non-empty cached file is reused without the network. When downloads are not allowed, a
    // missing or empty file gives null through takeIf. Otherwise the client fetches it, and a null
    // client also gives null.
    if (file.length() > 0 || !Net.canDownloadNow) file.takeIf { it.length() > 0 }
    else Ixmelia.client()?.original(info.sha256, file)
}

/** Share sheet with the original (fetched first when it is not on the phone yet). */
suspend fun share(context: Context, info: AssetInfo) {
    // A thrown error and a null file both end share silently, with no chooser.
    val file = runCatching { fetchOriginal(context, info) }.getOrNull() ?: return
    // The authority must name a FileProvider that covers the cache viewer directory, or
    // getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", file)
    // The MIME type comes only from isVideo, with a wildcard subtype.
    val send = Intent(Intent.ACTION_SEND)
        .setType(if (info.isVideo) "video/*" else "image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK lets the chooser start even when the context is not an activity.
    context.startActivity(Intent.createChooser(send, info.filename).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** One item: its preview at once, then the decoded original; a note says why only the preview shows. */
@Composable
private fun Page(tile: AssetInfo, info: AssetInfo) {
    val context = LocalContext.current
    // The preview is keyed by the tile and the original by the target, because the two items can
    // differ.
    var preview by remember(tile.sha256) { mutableStateOf(ThumbCache.get(tile.sha256)) }
    var original by remember(info.sha256) { mutableStateOf<ImageBitmap?>(null) }
    var note by remember(info.sha256) { mutableStateOf<Function2<Any?, Any?, Any?>?>(null) }
    // Allowing mobile data in the dialog retries the original.
    val meteredChoice by Net.meteredChoice.collectAsState()
    // The effect restarts when the target or the metered choice changes, so allowing mobile data
    // retries a failed fetch.
    LaunchedEffect(info.sha256, meteredChoice) {
        // The thumbnail is loaded only when the memory cache missed and the tile has one.
        if (preview == null && tile.hasThumb) preview = ThumbCache.load(tile.sha256)
        // Videos never fetch an original and show only the preview. An original already decoded is
        // not fetched again.
        if (original != null || info.isVideo) return@LaunchedEffect
        // Fetch and decode errors are captured, so the note below can tell an unreachable node
        // from other failures.
        val result = runCatching {
            fetchOriginal(context, info)?.let { file ->
                withContext(Dispatchers.IO) {
                    ImageDecoder.decodeBitmap(ImageDecoder.createSource(file), ImageHeaderListener()).asImageBitmap()
                }
            }
        }
        // This is null when there is no file or when fetching or decoding failed.
        original = result.getOrNull()
        // Order matters. A success clears the note. An unreachable node picks its note even when
        // downloads are blocked. Only then does a blocked network pick the other note. Any other
        // failure shows no note.
        note = when {
            original != null -> null
            result.exceptionOrNull() is NodeError.Unreachable -> `ComposableSingletons$ViewerKt`.lambda_4
            !Net.canDownloadNow -> `ComposableSingletons$ViewerKt`.lambda_3
            else -> null
        }
    }
    Box(Modifier.fillMaxSize()) {
        (original ?: preview)?.let {
            // The original replaces the preview as soon as it is set. With neither, only the black
            // background shows.
            Image(it, info.filename, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
        note?.let {
            // Semi-transparent black strip along the bottom edge, so the note stays readable over
            // the picture.
            Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0x99000000))) {
                it.invoke(currentComposer, 0)
            }
        }
    }
}

/** The header step of decoding an original (ImageHeaderListener hands on here): a large picture is decoded at a
 *  reduced size, so the full-screen bitmap stays within what a canvas can draw. */
object OriginalDecodeSize {
    @JvmStatic
    fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Only the longer side decides the sample size.
        val longest = maxOf(info.size.width, info.size.height)
        // Ceiling division keeps the longer side within 4096. For example, 6000 × 4000 gives (6000
        // + 4095) / 4096 = 2, so it decodes at 3000 × 2000. 8193 gives 3, and exactly 4096 is not
        // sampled.
        if (longest > 4096) decoder.setTargetSampleSize((longest + 4095) / 4096)
    }
}
