/*
 * Checks that disconnecting clears the in-memory credentials, the secure store and the client. It
 * then checks that the last token is still kept for the node, and that pairing again with a fresh
 * code is refused until that token is passed.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.HostRunner
import com.ixmelia.app.NodeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class DisconnectTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun holdWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @Test
    fun disconnectForgetsThePairingAndItsTokenPairsAgain() {
        val info = PairInfo.parse(NodeHost.link())!!.sanitized()
        Ixmelia.pair(app, info, null, null)
        val old = Ixmelia.credentials.value!!

        Ixmelia.disconnect(app)
        assertNull(Ixmelia.credentials.value)
        // A fresh SecureStore reads back nothing, so nothing survives into a new process.
        assertNull(SecureStore(app).load())
        assertNull(Ixmelia.client())

        // This phone is known to the computer: without its last token a new code is refused.
        val again = PairInfo.parse(NodeHost.link())!!.sanitized()
        // Pairing with no token fails with DeviceExists.
        assertThrows(NodeError.DeviceExists::class.java) { Ixmelia.pair(app, again, null, null) }
        // The token is looked up by node id and fingerprint, and it outlives the disconnect.
        val token = Ixmelia.secure.lastTokenFor(again.nodeId, again.fingerprint)
        assertEquals(old.token, token)
        // Passing that token lets the same device pair again with the new code.
        Ixmelia.pair(app, again, token, null)
        assertEquals(again.nodeId, Ixmelia.credentials.value!!.pair.nodeId)
    }
}
