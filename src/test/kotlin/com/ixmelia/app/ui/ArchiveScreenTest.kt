/*
 * Renders the archive grid, the media viewer and the memories row inside MainActivity and drives
 * them with Compose test actions against the paired computer. Each test stores its own items under
 * random names, so searches and lookups see only them. shown inspects the unmerged semantics tree
 * and returns a boolean instead of failing. This lets waitFor poll it for up to 30 seconds while
 * loads from the node finish off the main thread.
 */
package com.ixmelia.app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.onMobileData
import com.ixmelia.app.Phone
import com.ixmelia.app.core.AssetInfo
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary
import com.ixmelia.app.core.Restore
import com.ixmelia.app.pairAtHome
import com.ixmelia.app.sha256
import com.ixmelia.app.store
import com.ixmelia.app.storeArchive
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.OffsetDateTime
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Archive, viewer and memories rendered in the app's MainActivity against the node stand-in. */
@RunWith(HostRunner::class)
class ArchiveScreenTest {
    @get:Rule
    val rule = mainActivityRule()

    /**
     * Read through the rule each time, since the activity only exists once the rule has started
     * it.
     */
    private val app get() = rule.activity.application

    /**
     * A 40×30 JPEG of one colour, so each test's picture is a real decodable image with its own
     * bytes per colour.
     */
    private fun picture(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    private fun shown(matcher: SemanticsMatcher) =
        rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Matches the archive grid: the node that can scroll to a key and has a vertical scroll range.
     */
    private val grid = hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun waitFor(what: () -> Boolean) = rule.waitUntil(30_000, what)

    /**
     * Replaces the text in the only text field found, the archive's search box.
     */
    private fun search(text: String) = rule.onNode(hasSetTextAction()).performTextReplacement(text)

    @Test
    fun archiveListsFiltersSearchesAndPagesTheNodesItemsAndRestoresOneOverAllowedMobileData() {
        pairAtHome(app)
        val client = Ixmelia.client()!!
        // A random run prefix, used as the search text, keeps this test's items apart from items
        // stored by other tests.
        val run = "scr${Random.nextInt(1_000_000)}"
        // storeArchive returns the stored pictures' hashes, indexed by their number, and the key
        // of a video clip; hashes double as grid keys.
        val (shas, clip) = client.storeArchive(run, OffsetDateTime.parse("2025-03-01T12:00:00+00:00"))
        // Only picture 150 gets a thumbnail, so only it is found by content description while the
        // others show their names as text.
        client.putThumb(shas[150], picture(android.graphics.Color.RED))

        show(rule) { ArchiveScreen() }
        search(run)
        // Newest first; the newest tile is its thumbnail from the node, the others show their names.
        waitFor { shown(hasContentDescription("${run}_150.jpg")) }
        assertTrue(shown(hasText("${run}_149.jpg")))
        // The first page ends at _1; reaching it fetches the next page with _0 and the clip.
        rule.onNode(grid).performScrollToKey(shas[1])
        waitFor { runCatching { rule.onNode(grid).performScrollToKey(clip) }.isSuccess }
        assertTrue(shown(hasText("${run}_clip.mp4")) && shown(hasText("${run}_0.jpg")))

        // The Videos filter hides pictures, so waiting for _0 to vanish shows the filter has been
        // applied.
        rule.onNode(hasText("Videos")).performClick()
        waitFor { !shown(hasText("${run}_0.jpg")) }
        assertTrue(shown(hasText("${run}_clip.mp4")))
        rule.onNode(hasText("All")).performClick()
        waitFor { shown(hasContentDescription("${run}_150.jpg")) }

        // A long press selects; on mobile data the restore asks first, and Allow lets it download.
        rule.onNode(hasContentDescription("${run}_150.jpg")).performTouchInput { longClick() }
        // Switching to mobile data after selecting makes the restore ask before downloading.
        onMobileData(app)
        rule.onNode(hasText("Restore")).performClick()
        rule.onNode(hasText("Mobile data")).assertExists()
        rule.onNode(hasText("Cancel")).assertExists()   // the refusal, beside Allow
        // While the phone's media store is held the restore cannot write: the banner shows its progress.
        synchronized(Phone.media) {
            rule.onNode(hasText("Allow")).performClick()
            waitFor { shown(hasText("Restoring to phone")) }
            assertTrue(shown(hasText("0 of 1")))
        }
        waitFor { Restore.state.value is Restore.State.Finished }
        assertEquals(Restore.State.Finished(restored = 1, failed = 0), Restore.state.value)
        assertEquals(listOf("${run}_150.jpg"), MediaLibrary.INSTANCE.fetchAll(app).map { it.name })
        waitFor { shown(hasText("In gallery: 1 file")) }
        // Closing the banner returns Restore to Idle.
        rule.onNode(hasContentDescription("Close")).performClick()
        assertEquals(Restore.State.Idle, Restore.state.value)
    }

    @Test
    fun viewerOpensAnItemAndShowsItsOriginalFromTheNodeAndSharesIt() {
        pairAtHome(app)
        val name = "IMG_view_${Random.nextInt(1_000_000)}.jpg"
        val bytes = picture(android.graphics.Color.BLUE)
        val sha = Ixmelia.client()!!.store(name, bytes, "2024-06-01T10:00:00+00:00")
        // Listed without a thumbnail, so the only picture the viewer can show is the original.
        val item = listOf(AssetInfo(sha, "verified", name, "", bytes.size.toLong(), "2024-06-01T10:00:00+00:00", "image", 1,
            false, "photo", "android:external_primary:$name", false, false, emptyList()))

        show(rule) { MediaViewer(item, 0, item) {} }
        waitFor { shown(hasContentDescription(name)) }
        // The viewer saves the original under cache/viewer named by its hash; hashing that file
        // shows it fetched exactly the stored bytes.
        assertEquals(sha, sha256(File(app.cacheDir, "viewer/$sha").readBytes()))
        // No preview notice appears, since the full original is what is shown.
        assertTrue(!shown(hasText("showing preview", substring = true)))

        rule.onNode(hasContentDescription("Share")).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Share starts a chooser whose wrapped intent carries the stream Uri; reading through that
        // Uri must yield the stored bytes.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(sha, sha256(app.contentResolver.openInputStream(uri)!!.readBytes()))
    }

    @Test
    fun memoriesShowTodaysItemsFromEarlierYearsAndOpenThemInTheViewer() {
        pairAtHome(app)
        val name = "IMG_onthisday_${Random.nextInt(1_000_000)}.jpg"
        // Dated six years before now, so it falls on today's date in an earlier year and the row
        // labels it 6 YEARS AGO.
        Ixmelia.client()!!.store(name, picture(android.graphics.Color.GREEN), OffsetDateTime.now().minusYears(6).toString())

        show(rule) { Column { MemoriesRow(true) } }
        waitFor { shown(hasText("6 YEARS AGO")) }
        assertTrue(shown(hasText("ON THIS DAY")) && shown(hasText("1 photo")))
        // Opening the card must bring up the viewer showing the item's name.
        rule.onNode(hasText("6 YEARS AGO")).performClick()
        waitFor { shown(hasText(name)) }
    }
}
