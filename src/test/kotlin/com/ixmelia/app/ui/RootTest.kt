/*
 * Drives the unpaired first launch: the terms gate alone, then two intro pages, then onboarding
 * after a scan that finds nothing. It also checks the error shown for a bad link, whether typed or
 * scanned. scanQr is called directly as well, to check that it reports a code once and stays
 * silent when the camera gives nothing. The scanner's picture comes from the phone.camera system
 * property, which is set per test and cleared after each. The file also holds acceptTerms, show
 * and await, which the other UI tests use.
 */
package com.ixmelia.app.ui

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.qrPicture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The first launch: terms gate, intro, onboarding (unpaired; nothing in this class pairs). */
@RunWith(HostRunner::class)
class RootTest {
    @get:Rule
    val rule = mainActivityRule()

    @After
    fun noCamera() { System.clearProperty("phone.camera") }

    private fun text(t: String) = rule.onNodeWithText(t)

    @Test
    fun firstLaunchShowsTheTermsGateAloneThenTheIntroThenOnboarding() {
        // Before acceptance only the gate shows: no intro skip, no welcome text and no tabs.
        text("Before you start").assertExists()
        text("Skip").assertDoesNotExist()
        text("Welcome to\nIxmelia").assertDoesNotExist()
        text("Overview").assertDoesNotExist()
        acceptTerms(rule)
        text("Before you start").assertDoesNotExist()
        text("Your photos, at home. Automatically").assertExists()
        text("Next").performClick()
        text("Install PhotoNest on your computer").assertExists()
        text("photonest.example").assertExists()
        text("Next").performClick()
        text("Point your camera at the QR code").assertExists()
        // The last intro page offers scanning but no skip.
        text("Skip").assertDoesNotExist()
        // Scan with nothing before the camera: the scanner is cancelled and onboarding takes over.
        text("Scan QR code").performClick()
        rule.waitForIdle()
        // The scanner found no code; onboarding is shown and recorded as done, still without
        // credentials.
        text("Welcome to\nIxmelia").assertExists()
        assertTrue(isOnboardingDone(rule.activity))
        assertNull(Ixmelia.credentials.value)
    }

    @Test
    fun aBadLinkTypedOrScannedShowsTheCodesOwnError() {
        acceptTerms(rule)
        text("Skip").performClick()
        text("Enter link manually").performClick()
        // A pair link whose d parameter is not a valid code.
        rule.onNode(hasSetTextAction()).performTextInput("ixmelia://pair?d=not-a-code")
        text("Next").performClick()
        text("This isn't a Ixmelia QR code.").assertExists()

        // The same bad link as a QR picture gives the same error through the scanner.
        System.setProperty("phone.camera", qrPicture("ixmelia://pair?d=not-a-code").path)
        text("Scan QR code").performClick()
        rule.waitForIdle()
        text("This isn't a Ixmelia QR code.").assertExists()
    }

    @Test
    fun scanQrReportsTheCodeBeforeTheCameraAndNothingWhenCancelled() {
        val codes = mutableListOf<String>()
        val errors = mutableListOf<String>()
        System.setProperty("phone.camera", qrPicture("ixmelia://pair?d=abc").path)
        // First scan with the picture set: its code should reach the first callback.
        scanQr(rule.activity, { codes += it }, { errors += it })
        rule.waitForIdle()
        // Second scan with no picture: it should call neither callback.
        System.clearProperty("phone.camera")
        scanQr(rule.activity, { codes += it }, { errors += it })
        rule.waitForIdle()
        // Exactly one code across both scans, and no error.
        assertEquals(listOf("ixmelia://pair?d=abc"), codes)
        assertEquals(emptyList<String>(), errors)
    }
}

/** Ticks the risk box and continues, as the user does on the terms gate. */
fun acceptTerms(rule: AndroidComposeTestRule<*, *>) {
    // The checkbox is matched by being toggleable and by its label. It is scrolled into view
    // first, since it may lie below the screen's bottom.
    rule.onNode(isToggleable() and hasText("I understand the risk and accept the Terms of use")).performScrollTo().performClick()
    rule.onNodeWithText("Continue").performClick()
}

/** Shows content in the app's theme in place of the activity's screen. */
fun show(rule: AndroidComposeTestRule<*, *>, content: @Composable () -> Unit) = rule.runOnUiThread {
    // The activity's content view holds a ComposeView as its first child, whose content is
    // replaced and wrapped in IxmeliaTheme. A missing view fails on !!, and a view of another type
    // fails on the cast.
    val root = rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    root.setContent { IxmeliaTheme(content) }
}

/** Waits until some node shows text. */
fun await(rule: AndroidComposeTestRule<*, *>, text: String) =
    rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
