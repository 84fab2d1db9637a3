/*
 * Draws SettingsScreen into MainActivity's ComposeView on a phone paired before each test. It then
 * taps rows and checks both the screen and the state objects they change: credentials, Net,
 * AutoFree and Lang. Intents the rows start are read back one at a time from Robolectric's shadow
 * activity. Switches are picked by their order on screen, so a new switch above them shifts the
 * indices. The tall screen qualifier keeps every row composed, so most rows are found without
 * scrolling.
 */
package com.ixmelia.app.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.NodeHost
import com.ixmelia.app.core.AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.Lang
import com.ixmelia.app.core.LangKt
import com.ixmelia.app.core.Net
import com.ixmelia.app.core.NodeError
import com.ixmelia.app.core.PairInfo
import com.ixmelia.app.pairAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Settings tab (decompiled Java) rendered by real Compose in MainActivity, on a phone paired with the node. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h2400dp")   // tall enough for the whole list to be composed
class SettingsTest {
    @get:Rule
    val rule = mainActivityRule()
    /**
     * Application context of the running activity, read afresh on each use.
     */
    private val app get() = rule.activity.applicationContext

    @Before
    fun pairedAndShown() {
        try {
            // Pairs with the node; if a previous test disconnected, the node still knows this
            // phone and refuses with DeviceExists.
            pairAtHome(app)
        } catch (e: NodeError.DeviceExists) {   // a test before disconnected: pair again with the kept token
            val info = PairInfo.parse(NodeHost.link())!!.sanitized()
            // Pairs again with the token kept for this node and fingerprint.
            Ixmelia.pair(app, info, Ixmelia.secure.lastTokenFor(info.nodeId, info.fingerprint), null)
        }
        // 3L shl 30 = 3 × 1,073,741,824 = 3,221,225,472 bytes, the freed total the app group
        // shows. commit writes it synchronously, before the screen is drawn.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putLong("freed_total", 3L shl 30).commit()
        rule.runOnUiThread {
            val root = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            root.setContent {
                IxmeliaTheme {
                    // Links from the screen are ignored.
                    val onLink = { _: Any? -> }
                    SettingsKt.SettingsScreen(onLink, R.q_2.wrap(currentComposer), 0)
                }
            }
        }
    }

    private fun text(s: String) = rule.onNode(hasText(s))
    private fun toggle(index: Int) = rule.onAllNodes(isToggleable())[index]   // mobile data, auto free-up, favourites
    /**
     * Pops the next intent the activity started, or null if none remains.
     */
    private fun started() = shadowOf(rule.activity).nextStartedActivity

    @Test
    fun computerShowsTheCredentialsAndDisconnectsAfterConfirmation() {
        val creds = Ixmelia.credentials.value!!
        text(creds.pair.name).assertExists()
        text("10.231.0.2:${creds.pair.port}").assertExists()
        // The fingerprint is cut to its first 16 characters, followed by an ellipsis.
        text(creds.pair.fingerprint.take(16) + "…").assertExists()
        text("Disconnect from computer").performClick()
        text("Disconnect this phone?").assertExists()
        text("Cancel").performClick()
        // Cancel keeps the very same credentials.
        assertEquals(creds, Ixmelia.credentials.value)
        text("Disconnect from computer").performClick()
        text("Disconnect").performClick()
        rule.waitForIdle()
        // Confirming clears the credentials, and the computer row then disappears.
        assertNull(Ixmelia.credentials.value)
        text("Disconnect from computer").assertDoesNotExist()
    }

    @Test
    fun mobileDataSwitchSetsNetAndReschedulesBackupToRunNow() {
        text("Back up over mobile data").assertExists()
        // Off at first; one tap turns it on and sets Net's flag.
        toggle(0).assertIsOff().performClick().assertIsOn()
        assertTrue(Net.INSTANCE.allowCellularBackup)
        val wm = WorkManager.getInstance(app)
        // Both unique works are rescheduled; last() is the newest entry for each name, which must
        // accept any connection.
        for (name in listOf("backup", "backup-now")) {
            assertEquals(NetworkType.CONNECTED, wm.getWorkInfosForUniqueWork(name).get().last().constraints.requiredNetworkType)
        }
        toggle(0).performClick().assertIsOff()
        assertFalse(Net.INSTANCE.allowCellularBackup)
        // Off again, backup-now goes back to needing an unmetered network.
        assertEquals(NetworkType.UNMETERED, wm.getWorkInfosForUniqueWork("backup-now").get().last().constraints.requiredNetworkType)
    }

    @Test
    fun autoFreeUpTurnsOnThroughConsentAndOffAndKeepsItsOptions() {
        // The switch alone does not enable auto free-up; it opens a consent that must be ticked
        // and confirmed.
        toggle(1).assertIsOff().performClick()
        assertFalse(AutoFree.INSTANCE.isEnabled(app))
        rule.onNode(hasText("I understand deletion may be permanent")).performScrollTo().performClick()
        text("Turn on").performClick()
        assertTrue(AutoFree.INSTANCE.isEnabled(app))
        // Turning it off needs no consent.
        toggle(1).assertIsOn().performClick().assertIsOff()
        assertFalse(AutoFree.INSTANCE.isEnabled(app))

        text("90 days").performClick()
        // Choosing 90 days stores 90 as the keep period.
        assertEquals(90, AutoFree.INSTANCE.keepDays(app))
        // The favourites switch is checked against its current value, whatever the default.
        val favourites = AutoFree.INSTANCE.keepFavorites(app)
        toggle(2).performClick()
        assertEquals(!favourites, AutoFree.INSTANCE.keepFavorites(app))

        // The manage-media grant (Android 12 and later): the host grants it, so the row says "On"; a tap opens the grant.
        text("On").assertExists()
        text("Without confirmations").performClick()
        val grant = started()
        // The tap starts the system's manage-media request for this package.
        assertEquals("android.settings.REQUEST_MANAGE_MEDIA", grant.action)
        assertEquals("package:" + app.packageName, grant.dataString)
    }

    @Test
    fun appGroupSwitchesLanguageOpensNotificationSettingsAndShowsTheFreedTotal() {
        text("Freed with Ixmelia").assertExists()
        // The expected size is formatted by the same LangKt.bytes, so the test does not depend on
        // the exact wording.
        text(LangKt.bytes(app, 3L shl 30)).assertExists()
        text("Notifications, photos & battery").performClick()
        val details = started()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.action)
        assertEquals("package:" + app.packageName, details.dataString)

        text("Language").performClick()
        text("Русский").performClick()
        // Russian is stored as ru, and the next check finds the screen relabelled in Russian.
        assertEquals("ru", Lang.INSTANCE.choice)
        text("Язык").assertExists()
        text("Язык").performClick()
        text("Как в системе").performClick()
        // Following the system language is stored as auto.
        assertEquals("auto", Lang.INSTANCE.choice)
        text("Language").performClick()
        // English may show in more than one node, so the first is clicked.
        rule.onAllNodes(hasText("English"))[0].performClick()
        assertEquals("en", Lang.INSTANCE.choice)
    }

    @Test
    fun aboutShowsVersionAndPrivacy() {
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        text("Version " + (version ?: "—")).assertExists()   // the host's manifest names no version
        text("Privacy").assertExists()
    }
}
