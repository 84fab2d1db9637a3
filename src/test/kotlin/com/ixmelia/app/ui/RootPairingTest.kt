/*
 * Walks one unbroken pairing journey through MainActivity, each step relying on the state the
 * previous ones left. It covers terms and intro, a scanned code that is cancelled, a typed link
 * that pairs, and then deep links and launch extras delivered as new intents. The scanner reads
 * the picture whose path is in the phone.camera system property, built by qrPicture from
 * NodeHost.link(). WorkManager is the test one, so work enqueued by pairing or links stays
 * ENQUEUED and can be counted. The refresh and switch prompts are only opened and cancelled, so
 * the first pairing holds to the end.
 */
package com.ixmelia.app.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.NodeHost
import com.ixmelia.app.core.AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.PairInfo
import com.ixmelia.app.qrPicture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Pairing from the first launch, then the deep links (one test: pairing is process-wide state). */
@RunWith(HostRunner::class)
class RootPairingTest {
    @get:Rule
    val rule = mainActivityRule()

    // Work that pairing schedules waits in the test WorkManager instead of running.
    @Before
    fun holdWork() = WorkManagerTestInitHelper.initializeTestWorkManager(rule.activity.applicationContext)

    /**
     * Clears the camera picture so that a later test in the same process does not scan it.
     */
    @After
    fun noCamera() { System.clearProperty("phone.camera") }

    private fun text(t: String) = rule.onNodeWithText(t)
    /**
     * A tab is the selectable node with the label, which tells it apart from a title with the same
     * text, such as Overview.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    // A copy of the launch intent: ActivityScenario knows its activity by that intent, which linkFrom stores back.
    private fun open(intent: Intent) {
        // Delivers the intent to the running activity as onNewIntent on the UI thread, then waits
        // for the recomposition it causes.
        rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity, intent) }
        rule.waitForIdle()
    }

    private fun open(link: String) = open(Intent(rule.activity.intent).setData(Uri.parse(link)))

    @Test
    fun scannedOrTypedLinkPairsAndEachDeepLinkOpensItsTab() {
        acceptTerms(rule)
        // Leaves the intro for the pairing page of onboarding.
        text("Skip").performClick()
        // The QR code on the computer's screen: the confirm dialog names it; cancelled, nothing pairs.
        System.setProperty("phone.camera", qrPicture(NodeHost.link()).path)
        text("Scan QR code").performClick()
        rule.waitForIdle()
        text("Pair with this computer?").assertExists()
        // The dialog's text contains the address among other words, so a substring match is used.
        rule.onNode(hasText("10.231.0.2:8766", substring = true)).assertExists()
        text("Cancel").performClick()
        text("Pair with this computer?").assertDoesNotExist()
        // Cancelling left no credentials.
        assertNull(Ixmelia.credentials.value)

        val link = NodeHost.link()
        text("Enter link manually").performClick()
        // The screen has a single text field, which takes the whole link.
        rule.onNode(hasSetTextAction()).performTextInput(link)
        text("Continue").performClick()
        text("Pair").performClick()
        // Pairing completes asynchronously; up to 20 s is allowed before waitUntil throws.
        rule.waitUntil(20_000) { Ixmelia.credentials.value != null }
        rule.waitForIdle()
        // The paired node is the one the typed link names.
        assertEquals(PairInfo.parse(link)!!.nodeId, Ixmelia.credentials.value!!.pair.nodeId)
        tab("Overview").assertIsSelected()
        // The computer's card is further down the list; the scroll fails if no node shows its
        // name.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(Ixmelia.credentials.value!!.pair.name))

        open("ixmelia://open/archive")
        tab("Archive").assertIsSelected()
        open("ixmelia://open/space")
        tab("Space").assertIsSelected()
        open("ixmelia://open/home")
        tab("Overview").assertIsSelected()
        val wm = WorkManager.getInstance(rule.activity)
        // Cancels any backup-now work already enqueued, and waits for the cancel, so the count
        // below sees only what the backup link enqueues.
        wm.cancelUniqueWork("backup-now").result.get()
        // Another tab first, so that the return to Overview below is the backup link's doing.
        open("ixmelia://open/space")
        open("ixmelia://open/backup")
        tab("Overview").assertIsSelected()
        // The test WorkManager holds the work, so exactly one entry is counted while still
        // ENQUEUED.
        assertEquals(1, wm.getWorkInfosForUniqueWork("backup-now").get().count { it.state == WorkInfo.State.ENQUEUED })
        // The notification's free-up tap: its launch key makes the trusted link.
        open("ixmelia://open/archive")
        val ctx = rule.activity
        // The same launch intent, carrying the free-up flag and the key that
        // AutoFree.INSTANCE.launchKey gives for this context.
        open(Intent(ctx.intent).putExtra("com.ixmelia.app.extra.SHOW_FREE_UP", true)
            .putExtra("com.ixmelia.app.extra.LAUNCH_KEY", AutoFree.INSTANCE.launchKey(ctx)))
        tab("Overview").assertIsSelected()
        // The same computer's link again asks to refresh the pairing.
        open(NodeHost.link())
        text("Refresh pairing?").assertExists()
        text("Cancel").performClick()
        // Another computer's link asks to switch, naming the paired one.
        val other = PairInfo.parse(NodeHost.link())!!.copy(nodeId = "another").toJson().toString().toByteArray()
        open("ixmelia://pair?d=" + Base64.encodeToString(other, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        text("Switch computer?").assertExists()
        // The paired computer's name appears in curly quotes inside the dialog text.
        rule.onNode(hasText("“${Ixmelia.credentials.value!!.pair.name}”", substring = true)).assertExists()
        text("Switch computer").assertExists()
        text("Cancel").performClick()
        // Settings' "Re-pair with QR code" scans the computer's code into the same confirmation.
        tab("Settings").performClick()
        System.setProperty("phone.camera", qrPicture(NodeHost.link()).path)
        text("Re-pair with QR code").performClick()
        rule.waitForIdle()
        text("Refresh pairing?").assertExists()
    }
}
