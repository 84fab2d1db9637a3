/*
 * Turns launch intents into a one-shot link, held in observable state that the root Compose UI
 * reads. linkFrom takes the link from either the free-up flag with its launch key or the intent's
 * data, then strips those fields. The lifecycle callbacks report visibility to Ixmelia and run it
 * on resume.
 */
package com.ixmelia.app

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.ui.IxmeliaRoot

class MainActivity : ComponentActivity() {

    // Deep links arrive as intents; the root UI observes this state.
    private val pendingLink = mutableStateOf<String?>(null)

    private fun linkFrom(intent: Intent?, fresh: Boolean): String? {
        // fresh is false when savedInstanceState exists, so a recreated activity does not replay
        // its launch link.
        if (intent == null || !fresh) return null
        // Relaunched from recents: the intent's link is stale.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) return null
        // With SHOW_FREE_UP set and a key unequal to AutoFree.launchKey, the result is the plain
        // freeup link; without the flag it is dataString, which may be null.
        val link = if (intent.getBooleanExtra("com.ixmelia.app.extra.SHOW_FREE_UP", false)) {
            val launchKey = intent.getStringExtra("com.ixmelia.app.extra.LAUNCH_KEY")
            // Only a matching launch key gets the trusted link.
            if (launchKey == AutoFree.launchKey(this)) {
                AutoFree.trustedFreeUpLink(this)
            } else {
                "ixmelia://open/freeup"
            }
        } else {
            intent.dataString
        }
        // Clearing the data and extras and then calling setIntent means a later read of the intent
        // finds nothing to replay.
        intent.data = null
        intent.removeExtra("com.ixmelia.app.extra.SHOW_FREE_UP")
        intent.removeExtra("com.ixmelia.app.extra.LAUNCH_KEY")
        setIntent(intent)
        return link
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        window.isNavigationBarContrastEnforced = false
        pendingLink.value = linkFrom(intent, savedInstanceState == null)
        setContent { IxmeliaRoot(pendingLink = pendingLink) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        pendingLink.value = linkFrom(intent, true)
    }

    override fun onResume() {
        super.onResume()
        // Back on top: run immediately when credentials are present.
        AutoFree.foregrounded()
        if (Ixmelia.credentials.value != null) Ixmelia.runNow(this)
    }

    override fun onStart() {
        super.onStart()
        Ixmelia.setVisible(true)
    }

    override fun onStop() {
        // Visibility is cleared before super.onStop, the reverse of onStart's order.
        Ixmelia.setVisible(false)
        super.onStop()
    }
}
