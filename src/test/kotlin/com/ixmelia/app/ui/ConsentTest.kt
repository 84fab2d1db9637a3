/*
 * Renders the terms gate and the automatic free-up dialog from ConsentKt inside MainActivity and
 * checks what their tick boxes allow. The gate must not store acceptance or call its callback
 * until the risk box is ticked and Continue pressed. The callback records isTermsAccepted at the
 * moment it runs, which shows the order of the two. The tick must survive activity recreation, and
 * the dialog enables AutoFree only after its own tick and Turn on.
 */
package com.ixmelia.app.ui

import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.core.AutoFree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The consent screens (decompiled Java) rendered by real Compose in the app's own MainActivity. */
@RunWith(HostRunner::class)
class ConsentTest {
    @get:Rule
    val rule = mainActivityRule()

    private val accepted = mutableListOf<Boolean>()   // isTermsAccepted, read when onAccept runs

    /** MainActivity has set its content already: the test replaces it on the activity's ComposeView. */
    private fun showGate() = show(rule) {
        val onAccept = { accepted += ConsentKt.isTermsAccepted(rule.activity) }
        ConsentKt.TermsGate(onAccept, R.q_2.wrap(currentComposer), 0)
    }

    /**
     * The default label is the gate's risk box; the dialog's box is looked up by its own label.
     */
    private fun riskBox(label: String = "I understand the risk and accept the Terms of use") =
        rule.onNode(isToggleable() and hasText(label))

    @Test
    fun termsGateShowsWarningTermsLinkAndRiskBox() {
        showGate()
        rule.onNode(hasText("Before you start")).assertExists()
        rule.onNode(hasText("Ixmelia is beta software", substring = true)).assertExists()
        riskBox().assertIsOff()
        rule.onNode(hasText("Terms of use")).performScrollTo().performClick()
        // The link opens an ACTION_VIEW intent for the terms page, read through the activity's
        // shadow.
        val opened = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://legal.example/terms", opened.dataString)
    }

    @Test
    fun continueStoresAcceptanceOnlyAfterTheTickThenCallsOnAccept() {
        showGate()
        val continueButton = rule.onNode(hasText("Continue"))
        // A click on the disabled button must do nothing: no callback and no stored acceptance.
        continueButton.assertIsNotEnabled().performClick()
        assertTrue(accepted.isEmpty())
        assertFalse(ConsentKt.isTermsAccepted(rule.activity))
        riskBox().performScrollTo().performClick().assertIsOn()
        continueButton.assertIsEnabled().performClick()
        // A single true shows the callback ran once, and only after acceptance had been stored.
        assertEquals(listOf(true), accepted)
        assertTrue(ConsentKt.isTermsAccepted(rule.activity))
    }

    @Test
    fun tickSurvivesActivityRecreation() {
        riskBox().performScrollTo().performClick()   // the app's own gate: the terms are not accepted yet
        // Recreating the activity rebuilds its content; the box still being on shows the tick
        // outlives the recreation.
        rule.activityRule.scenario.recreate()
        riskBox().assertIsOn()
        rule.onNode(hasText("Continue")).assertIsEnabled()
    }

    @Test
    fun dialogEnablesAutoFreeOnlyAfterItsOwnTickAndConfirm() {
        val ctx = rule.activity
        show(rule) {
            // open decides whether the dialog is composed; both callbacks close it, and only
            // confirm enables AutoFree.
            var open by remember { mutableStateOf(true) }
            val onConfirm = { open = false; AutoFree.INSTANCE.enableWithConsent(ctx) }
            val onDismiss = { open = false }
            if (open) ConsentKt.EnableAutoFreeDialog(onConfirm, onDismiss, R.q_2.wrap(currentComposer), 48)
        }
        rule.onNode(hasText("Turn on automatic free-up?")).assertExists()
        rule.onNode(hasText("Cancel")).assertIsEnabled()
        val turnOn = rule.onNode(hasText("Turn on"))
        turnOn.assertIsNotEnabled().performClick()
        assertFalse(AutoFree.INSTANCE.isEnabled(ctx))
        riskBox("I understand deletion may be permanent").performScrollTo().performClick().assertIsOn()
        turnOn.assertIsEnabled().performClick()
        assertTrue(AutoFree.INSTANCE.isEnabled(ctx))
        // After confirming, the dialog is gone because open became false.
        turnOn.assertDoesNotExist()
    }
}
