/*
 * Chooses the app's top-level screen from state holders that the caller owns: the terms gate, then
 * the pairing flow while no credentials exist, then the main tabs with the free-up host. Content
 * only reads and writes those holders, so a change to any of them recomposes it and may switch the
 * branch. The callbacks built here write back into the same holders, which is how a tab choice, a
 * new pairing link or opening and closing free-up reach the next composition.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ixmelia.app.core.Credentials

/**
 * Root screen: terms gate first, then intro/pairing until credentials exist, then the main tabs.
 */
class RootRouter(
    private val tab: MutableState<Tab>,
    private val pendingPairLink: MutableState<String?>,
    private val showFreeUp: MutableState<Boolean>,
    private val termsOk: MutableState<Boolean>,
    private val creds: State<Credentials?>,
    private val introDone: MutableState<Boolean>,
    private val pairing: MutableState<Boolean>,
    private val pairError: MutableState<String?>,
    private val ctx: Context,
    private val freeUpAuto: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Nothing else is composed until the terms are accepted, and credentials are only checked
        // after that.
        val termsAccepted = termsOk.value
        if (!termsAccepted) {
            // remember keeps one lambda across recompositions; tapping it sets termsOk, and the
            // next composition leaves this branch.
            val onAgreed = remember { { termsOk.value = true } }
            TermsGate(onAgreed)
        } else if (creds.value == null) {
            // The intro shows only while it is unfinished, no pairing is running and there is no
            // pairing error. Either of the last two keeps the pairing screen up.
            val showIntro =
                !introDone.value &&
                    !pairing.value &&
                    pairError.value == null
            // Cross-fades between the intro and the pairing screen.
            Crossfade(showIntro, label = "intro") { introVisible ->
                PairingSide(ctx, pendingPairLink, introDone, pairError, pairing).Content(introVisible)
            }
        } else {
            val currentTab = tab.value
            // Keyed on the holder, so the lambda is rebuilt only if a different tab state is
            // passed in.
            val onTabSelected = remember(tab) { { selected: Tab -> tab.value = selected } }
            // A new link clears the previous pairing error, so the next attempt does not start
            // with a stale error.
            val onPairLink =
                remember(pendingPairLink) {
                    { link: String -> pairError.value = null; pendingPairLink.value = link }
                }
            // Opening free-up from the tabs also sets the auto flag.
            val onShowFreeUp =
                remember(showFreeUp) {
                    { freeUpAuto.value = true; showFreeUp.value = true }
                }
            MainTabs(
                currentTab,
                onTabSelected,
                onPairLink,
                onShowFreeUp
            )
            // Both flags are read during composition, so opening or closing free-up recomposes
            // this branch.
            val showFreeUpHost = showFreeUp.value
            val isFreeUpAuto = freeUpAuto.value
            // Closing the host resets both flags, so the next open starts with auto off unless the
            // tabs set it again.
            val onFreeUpDone =
                remember(showFreeUp) {
                    { showFreeUp.value = false; freeUpAuto.value = false }
                }
            // FreeUpHost is called on every composition of this branch, with the flags passed as
            // values read at this composition.
            FreeUpHost(showFreeUpHost, isFreeUpAuto, onFreeUpDone)
        }
    }
}
