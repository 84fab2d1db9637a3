package com.ixmelia.app.ui

import R.W0_2
import R.c0_2
import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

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
        val termsAccepted = RootStates.termsOkValue(termsOk)
        if (!termsAccepted) {
            val onAgreed = remember { { RootStates.setTermsOk(termsOk, true) } }
            TermsGate(onAgreed)
        } else if (RootStates.credsValue(creds) == null) {
            // The intro shows only while it is unfinished, no pairing is running and there is no
            // pairing error. Either of the last two keeps the pairing screen up.
            val showIntro =
                !RootStates.introDoneValue(introDone) &&
                    !RootStates.pairingValue(pairing) &&
                    RootStates.pairErrorValue(pairError) == null
            // Cross-fades between the intro and the pairing screen.
            Crossfade(showIntro, label = "intro") { introVisible ->
                PairingSide(ctx, pendingPairLink, introDone, pairError, pairing).Content(introVisible)
            }
        } else {
            val currentTab = RootStates.tabValue(tab)
            val onTabSelected = remember(tab) { { selected: Tab -> RootStates.selectTab(tab, selected) } }
            // A new link clears the previous pairing error, so the next attempt does not start
            // with a stale error.
            val onPairLink =
                remember(pendingPairLink) {
                    { link: String -> RootStates.setPairError(pairError, null); RootStates.setPendingPairLink(pendingPairLink, link) }
                }
            // Opening free-up from the tabs also sets the auto flag.
            val onShowFreeUp =
                remember(showFreeUp) {
                    { RootStates.setFreeUpAuto(freeUpAuto, true); RootStates.setShowFreeUp(showFreeUp, true) }
                }
            RootStates.MainTabs(
                currentTab,
                onTabSelected,
                onPairLink,
                onShowFreeUp
            )
            val showFreeUpHost = RootStates.showFreeUpValue(showFreeUp)
            val isFreeUpAuto = RootStates.freeUpAutoValue(freeUpAuto)
            // Closing the host resets both flags, so the next open starts with auto off unless the
            // tabs set it again.
            val onFreeUpDone =
                remember(showFreeUp) {
                    { RootStates.setShowFreeUp(showFreeUp, false); RootStates.setFreeUpAuto(freeUpAuto, false) }
                }
            FreeUpHost(showFreeUpHost, isFreeUpAuto, onFreeUpDone)
        }
    }
}
