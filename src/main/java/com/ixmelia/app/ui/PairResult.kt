/*
 * Runs pairing on the IO dispatcher: NodeClient.pair gets new credentials using the device id,
 * model name and old token, and Ixmelia.completePairing then applies them with the old credentials
 * and node id.
 */
package com.ixmelia.app.ui

import android.content.Context
import android.os.Build
import com.ixmelia.app.core.Credentials
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.NodeClient
import com.ixmelia.app.core.PairInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pairResult(
    pair: PairInfo,
    oldToken: String,
    app: Context,
    old: Credentials,
) = withContext(Dispatchers.IO) {
    // Any exception from either step comes back as a failed Result instead of being thrown to the
    // caller.
    runCatching {
        val credentials = NodeClient.pair(
            pair,
            Ixmelia.secure.getDeviceId(),
            Build.MODEL ?: "Android",
            oldToken,
        )
        Ixmelia.completePairing(app, old, credentials, pair.nodeId)
    }
}
