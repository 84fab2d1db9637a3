package com.ixmelia.app.ui

import K2.F3_2
import R.W0_2
import R.c0_2
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixmelia.app.ui.RootStates as RootKt

/**
 * Root screen: terms gate first, then intro/pairing until credentials exist, then the main tabs.
 */
class RootRouter(
    private val tab: c0_2,
    private val pendingPairLink: c0_2,
    private val showFreeUp: c0_2,
    private val termsOk: c0_2,
    private val creds: W0_2,
    private val introDone: c0_2,
    private val pairing: c0_2,
    private val pairError: c0_2,
    private val ctx: Context,
    private val freeUpAuto: c0_2
) {
    @Composable
    fun Content() {
        // Nothing else is composed until the terms are accepted, and credentials are only checked
        // after that.
        val termsAccepted = RootKt.termsOkValue(termsOk)
        if (!termsAccepted) {
            val onAgreed = remember { { RootKt.setTermsOk(termsOk, true) } }
            TermsGate(onAgreed)
        } else if (RootKt.credsValue(creds) == null) {
            // The intro shows only while it is unfinished, no pairing is running and there is no
            // pairing error. Either of the last two keeps the pairing screen up.
            val showIntro =
                !RootKt.introDoneValue(introDone) &&
                    !RootKt.pairingValue(pairing) &&
                    RootKt.pairErrorValue(pairError) == null
            // Cross-fades between the intro and the pairing screen.
            F3_2.a(
                showIntro,
                null,
                null,
                "intro",
                { introVisible -> PairingSide(ctx, pendingPairLink, introDone, pairError, pairing).Content(introVisible) }
            )
        } else {
            val currentTab = RootKt.tabValue(tab)
            val onTabSelected = remember(tab) { { selected: Tab -> RootKt.selectTab(tab, selected) } }
            // A new link clears the previous pairing error, so the next attempt does not start
            // with a stale error.
            val onPairLink =
                remember(pendingPairLink) {
                    { link: String -> RootKt.setPairError(pairError, null); RootKt.setPendingPairLink(pendingPairLink, link) }
                }
            // Opening free-up from the tabs also sets the auto flag.
            val onShowFreeUp =
                remember(showFreeUp) {
                    { RootKt.setFreeUpAuto(freeUpAuto, true); RootKt.setShowFreeUp(showFreeUp, true) }
                }
            RootKt.MainTabs(
                currentTab,
                onTabSelected,
                onPairLink,
                onShowFreeUp
            )
            val showFreeUpHost = RootKt.showFreeUpValue(showFreeUp)
            val isFreeUpAuto = RootKt.freeUpAutoValue(freeUpAuto)
            // Closing the host resets both flags, so the next open starts with auto off unless the
            // tabs set it again.
            val onFreeUpDone =
                remember(showFreeUp) {
                    { RootKt.setShowFreeUp(showFreeUp, false); RootKt.setFreeUpAuto(freeUpAuto, false) }
                }
            FreeUpHost(showFreeUpHost, isFreeUpAuto, onFreeUpDone)
        }
    }
}
