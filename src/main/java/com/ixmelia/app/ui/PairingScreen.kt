/*
 * Pairing entry screen. Before the intro is done it shows IntroPager, with a scan action and a
 * link action. After that it shows Onboarding with the current pairing and error states. Every
 * path hands a scanned or entered link to requestPair, which works on the shared error and
 * pending-link states.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PairingScreen(
    showIntro: Boolean,
    context: Context,
    pendingPairLink: MutableState<String?>,
    introDone: MutableState<Boolean>,
    pairError: MutableState<String?>,
    pairing: MutableState<Boolean>
) {
    if (showIntro) {
        IntroPager(
            {
                // Onboarding is marked done before scanning, so it stays done even when the scan
                // reports an error.
                setOnboardingDone(context)
                introDone.value = true
                // Scan errors go straight into pairError. Scanned links take the same requestPair
                // path.
                scanQr(context,
                    { link -> requestPair(pairError, pendingPairLink, link) },
                    { pairError.value = it }
                )
            },
            { link ->
                setOnboardingDone(context)
                // The link path also finishes onboarding before the request, the same as the scan
                // path.
                introDone.value = true
                requestPair(pairError, pendingPairLink, link)
            }
        )
    } else {
        // Links entered after the intro go through the same requestPair path.
        Onboarding(pairing.value, pairError.value,
            onLink = { requestPair(pairError, pendingPairLink, it) })
    }
}
