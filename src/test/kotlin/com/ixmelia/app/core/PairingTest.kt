/*
 * Pairs the app through Ixmelia.pair using the link NodeHost serves, first with a wrong code and
 * then with the right one. It checks that the credentials land both in Ixmelia.credentials and in
 * SecureStore, and that the resulting client answers a status call. It also checks that the code
 * cannot be used a second time.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.HostRunner
import com.ixmelia.app.NodeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class PairingTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    // Work that pairing schedules waits in the test WorkManager instead of running.
    @Before
    fun holdWork() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @Test
    fun pairingWithTheComputersLinkKeepsCredentialsAcrossARestart() {
        val info = PairInfo.parse(NodeHost.link())!!.sanitized()
        // A wrong code throws BadCode and must leave no credentials behind.
        assertThrows(NodeError.BadCode::class.java) { Ixmelia.pair(app, info.copy(code = "not-the-code"), null, null) }
        assertNull(Ixmelia.credentials.value)

        assertFalse(Ixmelia.pair(app, info, null, null))
        val paired = Ixmelia.credentials.value!!
        assertEquals(info.nodeId, paired.pair.nodeId)
        assertEquals("10.231.0.2", paired.preferredHost)
        // Loading through a new SecureStore shows the credentials were written to storage, not
        // just held in memory.
        assertEquals(paired, SecureStore(app).load())
        assertEquals(0, Ixmelia.client()!!.status().myFiles)
        // The code was for one pairing only.
        assertThrows(NodeError.BadCode::class.java) { NodeClient.pair(info, "another-phone", "Phone", null) }
    }
}
