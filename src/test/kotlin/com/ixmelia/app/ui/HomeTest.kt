/*
 * Checks what HomeScreen shows when show() draws it into the main activity, using the app's own
 * state. The first test pairs with pairAtHome and adds two camera pictures through picture(). It
 * then runs BackupWorker to completion before drawing, so the screen reads a finished backup. The
 * second test stays unpaired and moves the access card through its states. It does this by
 * changing grants on Robolectric's shadow application and calling
 * AutoFree.INSTANCE.foregrounded(). Both tests read the intents the card buttons start from the
 * shadow activity.
 */
package com.ixmelia.app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.Phone
import com.ixmelia.app.core.BackupWorker
import com.ixmelia.app.core.AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary
import com.ixmelia.app.pairAtHome
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The Home screen (HomeScreen.kt and its HomeScreen* fragments) on the app's real state, against the node stand-in. */
@RunWith(HostRunner::class)
class HomeTest {
    @get:Rule
    val rule = mainActivityRule()

    /**
     * Writes a 64×48 JPEG of random pixels under a random name in the cache directory, then
     * registers it with Phone.media as a DCIM/Camera item taken daysAgo days back. The day length
     * is a Long so the product cannot overflow Int: daysAgo = 40 gives 40 × 86,400,000 =
     * 3,456,000,000 ms, beyond Int's 2,147,483,647.
     */
    private fun picture(daysAgo: Int) = File(rule.activity.cacheDir, "IMG_${Random.nextInt(1_000_000)}.jpg").also { f ->
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 48) image.setRGB(x, y, Random.nextInt())
        ImageIO.write(image, "jpg", f)
        Phone.media.add(f, "DCIM/Camera", System.currentTimeMillis() - daysAgo * 86_400_000L)
    }

    /**
     * Scrolls the one scrollable node until a node containing text is composed, and fails the test
     * when no such node is found. It returns the scrollable node, so a following assertExists
     * checks the container, while the scroll is what proves the text.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))

    /**
     * Replaces the activity's content with HomeScreen; the tab and free-up callbacks do nothing,
     * so taps that call them have no effect here.
     */
    private fun showHome() = show(rule) { HomeScreen(onTab = {}, onFreeUp = {}) }

    /** The system settings screen of the app, as the access cards open it. */
    private fun assertOpensAppSettings() =
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)

    @Test
    fun showsTheBackupProgressTheFreeableFilesAndTheComputerAfterABackup() {
        val app = rule.activity.application
        pairAtHome(app)
        picture(daysAgo = 2)
        picture(daysAgo = 40)
        // The worker is built and its doWork awaited directly, so the backup ends before the
        // screen is drawn, with no WorkManager scheduling or constraints involved.
        runBlocking { TestListenableWorkerBuilder<BackupWorker>(app).build().doWork() }

        showHome()
        // Connection state arrives asynchronously; waitUntil polls for up to 30 s and throws on
        // timeout, so the checks below run only on a connected screen.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Connected")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Overview")).assertExists()   // the title, ComposableSingletons$HomeKt
        rule.onNode(hasText("100%")).assertExists()
        rule.onNode(hasText("All copied and checked")).assertExists()
        // Both pictures are counted as copied.
        rule.onNode(hasText("2 of 2")).assertExists()
        // Only the photo older than the 30 days kept on the phone can be freed.
        scrollTo("1 file verified on your computer").assertExists()
        // The paired computer's name comes from the stored credentials; !! fails the test if
        // pairing left none.
        scrollTo(Ixmelia.credentials.value!!.pair.name).assertExists()
        scrollTo("In archive")
        // After scrolling to the archive section, exactly one node must read 2 files; onNode fails
        // if the text is on none or on several.
        rule.onNode(hasText("2 files")).assertExists()
        scrollTo("Available for archive").assertExists()
    }

    @Test
    fun accessCardsFollowTheGrantsAndAnAnsweredPromptLeadsToTheSettings() {
        // Shadow of the application, through which grants are changed below as if in the system
        // settings.
        val app = shadowOf(rule.activity.application)
        picture(daysAgo = 2)
        // Unpaired here; showing Home is what raises the permission request read next.
        showHome()
        // No access: the card, and the system prompt for the whole set at once.
        rule.onNode(hasText("No access to photos")).assertExists()
        val prompt = shadowOf(rule.activity).lastRequestedPermission
        // The prompt asks for the whole set in one request, in the same order as
        // MediaLibrary.INSTANCE.permissions().
        assertArrayEquals(MediaLibrary.INSTANCE.permissions(), prompt.requestedPermissions)
        // Once the prompt was answered (here: denied), the card's button leads to the app settings.
        rule.runOnUiThread {
            // Robolectric records the request without answering it, so the denial is delivered by
            // hand on the UI thread, with the request's own code and permission list.
            rule.activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        }
        rule.onNode(hasText("Allow access")).performClick()
        assertOpensAppSettings()

        // Photos granted in the settings, locations not: back in the app, the card asks for the originals,
        // and the newly granted access counts the phone's photos.
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Stands for returning to the app; the waits below give the new grant time to reach the
        // card and the photo count.
        AutoFree.INSTANCE.foregrounded()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("No access to original photos")).fetchSemanticsNodes().isNotEmpty() }
        // One picture was added in this test, so the phone's photo count should become 1.
        rule.waitUntil(20_000) { Ixmelia.status.value.total == 1 }

        // Only selected photos: the card only opens the settings.
        app.denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Partial access: READ_MEDIA_IMAGES is withdrawn, and the user-selected grant plus media
        // location are given.
        app.grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.ACCESS_MEDIA_LOCATION)
        AutoFree.INSTANCE.foregrounded()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Access to selected photos only")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Only selected photos are copied")).assertExists()
        rule.onNode(hasText("Open app settings")).performClick()
        assertOpensAppSettings()
    }
}
