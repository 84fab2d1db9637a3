/*
 * Drives freeing space through FreeUpHost and SpaceScreen against the paired computer and the
 * phone's media store. Pictures get random pixels so each has its own hash. They are backed up by
 * one run of Ixmelia.runOnce and then offered for removal. The tests check which items end in the
 * Android trash, the freed_total counter in the prefs file, and each record's removedFromPhone
 * flag. MediaStoreStandIn.userAllows answers the delete confirmation and is reset to true after
 * every test.
 */
package com.ixmelia.app.ui

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.Phone
import com.ixmelia.app.core.AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary
import com.ixmelia.app.pairAtHome
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import phone.MediaStoreStandIn

/**
 * Freeing space through the free-up sheet and the Space screen, against the node stand-in and the
 * phone's media store: only what the node holds and re-verifies, and whose file is unchanged, goes
 * to the Android trash; the system's confirmation is answered through MediaStoreStandIn.userAllows.
 */
@RunWith(HostRunner::class)
class FreeUpTest {
    @get:Rule
    val rule = mainActivityRule()
    private val app: Context get() = rule.activity.applicationContext
    private val day = 86_400_000L

    /** The test class's tests share the phone's folder: each starts with an empty one. */
    @Before
    fun emptyPhone() { Phone.media.root().listFiles()?.forEach { it.deleteRecursively() } }

    @After
    fun allowAgain() { MediaStoreStandIn.userAllows = true }

    /** A picture of its own (random pixels) taken [daysAgo] days ago, in the phone's media store. */
    private fun picture(name: String, daysAgo: Int): Uri {
        val f = File(app.cacheDir, "${name}_${Random.nextInt(1_000_000)}.jpg")
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // Every pixel is random, so no two pictures share a hash.
        for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, Random.nextInt())
        ImageIO.write(image, "jpg", f)
        return Phone.media.add(f, "DCIM/Camera", System.currentTimeMillis() - daysAgo * day)
    }

    /**
     * is_trashed is 1 for an item in the Android trash; moveToFirst must run before the row can be
     * read.
     */
    private fun trashed(uri: Uri): Boolean = app.contentResolver.query(uri, arrayOf("is_trashed"), null, null, null)!!
        .use { it.moveToFirst(); it.getInt(0) == 1 }

    private fun freedTotal() = app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getLong("freed_total", 0)

    /**
     * Matches the library item by the Uri's last path segment.
     */
    private fun size(uri: Uri) = MediaLibrary.INSTANCE.fetchAll(app).single { it.uri.lastPathSegment == uri.lastPathSegment }.size

    /** Backs the phone up (the app's own loop) and returns the record's SHA-256 of each item. */
    private fun backUp(vararg uris: Uri): List<String> {
        runBlocking { Ixmelia.runOnce(app) }
        // Records are keyed with the item's id after a colon, so keys are matched by their ending;
        // sha256 must be set once backed up.
        return uris.map { u -> Ixmelia.state.all().entries.single { it.key.endsWith(":" + u.lastPathSegment) }.value.sha256!! }
    }

    /** Waits for a text that work off the main thread brings (loads, the node, the confirmation). */
    private fun click(text: String) = rule.onNode(hasText(text, substring = true)).performScrollTo().performClick()

    @Test
    fun freeUpSheetTrashesOnlyVerifiedOldItemsAndKeepsFavouritesRecentAndUnheldOnes() {
        pairAtHome(app)
        val old = picture("old", 60)
        val favourite = picture("fav", 60)
        app.contentResolver.update(favourite, ContentValues().apply { put(MediaStore.MediaColumns.IS_FAVORITE, 1) }, null, null)
        val recent = picture("recent", 2)
        val unheld = picture("unheld", 60)
        // Only the fourth hash is kept, because that file alone is deleted from the computer's
        // files folder.
        val (_, _, _, gone) = backUp(old, favourite, recent, unheld)
        // The computer lost its copy of one of them since the backup.
        File(System.getProperty("ixmelia.node"), "files/$gone").delete()
        // Expected total afterwards: the current counter plus the size of old, the one item that
        // should be removed.
        val before = freedTotal() + size(old)

        show(rule) { FreeUpHost(true, false) {} }
        // Favourites (kept by default) and what is newer than the keep days (30) are no candidates.
        await(rule, "2 photos and videos are already on your computer")
        rule.onNode(isToggleable() and hasText("I understand deletion may be permanent")).performScrollTo().performClick()
        click("Free up space")
        await(rule, "Removed from phone: 1")
        rule.onNode(hasText("Kept on phone: 1", substring = true)).assertExists()

        // Only old is trashed: the favourite and recent ones are no candidates, and unheld is kept
        // because its copy is gone.
        assertEquals(listOf(true, false, false, false), listOf(old, favourite, recent, unheld).map(::trashed))
        assertEquals(before, freedTotal())
        // Only the trashed item's record gets removedFromPhone.
        assertEquals(listOf(true, false), listOf(old, unheld).map { u ->
            Ixmelia.state.all().entries.single { it.key.endsWith(":" + u.lastPathSegment) }.value.removedFromPhone
        })
    }

    @Test
    fun spaceReviewDeletesNothingOnDenyAndKeepsAFileChangedSinceTheBackup() {
        pairAtHome(app)
        val a = picture("a", 60)
        val b = picture("b", 60)
        backUp(a, b)
        // Only a is expected to go in the end, so only its size is added.
        val before = freedTotal() + size(a)
        show(rule) { SpaceScreen() }
        rule.onNode(hasText("Space")).assertExists()
        val older = "Older photos and videos"
        await(rule, "2 files")

        // The user denies the system's confirmation: nothing leaves the phone.
        MediaStoreStandIn.userAllows = false
        // A denied confirmation leaves both files out of the trash.
        click(older)
        rule.onNode(isToggleable() and hasText("I understand deletion may be permanent")).performClick()
        rule.onNode(hasText("Remove from phone: 2 files", substring = true)).performClick()
        await(rule, "Nothing was removed")
        assertEquals(listOf(false, false), listOf(a, b).map(::trashed))

        // The review is open while one of the files is edited; then the user allows.
        MediaStoreStandIn.userAllows = true
        click(older)
        // Appending three bytes to b while the review is open changes the file since its backup,
        // so the delete keeps it.
        app.contentResolver.openOutputStream(b, "wa")!!.use { it.write(byteArrayOf(1, 2, 3)) }
        rule.onNode(isToggleable() and hasText("I understand deletion may be permanent")).performClick()
        rule.onNode(hasText("Remove from phone: 2 files", substring = true)).performClick()
        await(rule, "Kept on phone: 1")
        assertEquals(listOf(true, false), listOf(a, b).map(::trashed))
        // The counter grows by a alone, across both the denied and the allowed attempts.
        assertEquals(before, freedTotal())
    }

    @Test
    fun autoStartDeletesWithoutTheTickOnlyWhenAutoFreeIsOn() {
        pairAtHome(app)
        val old = picture("auto", 60)
        backUp(old)
        // open decides whether the host is composed; closing and reopening it restarts the auto
        // path.
        var open by mutableStateOf(true)
        show(rule) { FreeUpHost(open, true) { open = false } }
        await(rule, "Free up space")
        // With automatic free-up off, the auto start only shows the sheet and trashes nothing
        // without the tick.
        assertEquals(false, trashed(old))

        AutoFree.INSTANCE.enableWithConsent(app)
        // Turning open off, waiting for idle, then on again disposes the host and composes a new
        // one that sees AutoFree enabled.
        rule.runOnUiThread { open = false }
        rule.waitForIdle()
        rule.runOnUiThread { open = true }
        await(rule, "Removed from phone: 1")
        assertEquals(true, trashed(old))
    }
}
