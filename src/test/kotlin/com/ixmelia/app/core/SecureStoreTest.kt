/*
 * Checks that SecureStore keeps credentials across instances and recovers when its key is lost.
 * The first test saves credentials and the last pairing, then reads both through a new instance.
 * The second deletes the master key from the Android key store, after which a new instance reports
 * wasReset, holds nothing, and accepts a fresh save.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.app.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.security.KeyStore
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class SecureStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun credentialsOutliveTheStoreObject() {
        val pair = PairInfo("node-1", "Home PC", listOf("192.168.1.20"), 8766, "ab12", "123456", null)
        val creds = Credentials(pair, "token-1", "192.168.1.20")
        SecureStore(app).run { save(creds); rememberLastPairing(creds) }

        val again = SecureStore(app)
        assertFalse(again.unavailable)
        // The expected value differs only in the pairing code, which load returns as null.
        assertEquals(creds.copy(pair = pair.copy(code = null)), again.load())
        // The lookup is given the fingerprint in upper case and still finds the token saved under
        // the lower-case one.
        assertEquals("token-1", again.lastTokenFor("node-1", "AB12"))
        // A different fingerprint for the same node gives no token.
        assertNull(again.lastTokenFor("node-1", "cd34"))
    }

    @Test
    fun storageTheKeyCanNoLongerReadIsWipedAndOpensAgain() {
        val creds = Credentials(PairInfo("node-2", "PC", listOf("10.0.0.2"), 8766, "ef56", null, null), "token-2", null)
        SecureStore(app).save(creds)
        // The master key is gone (e.g. after a key store reset): the stored keysets can't be read.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("_androidx_security_master_key_")

        val reopened = SecureStore(app)
        assertTrue(reopened.wasReset)
        assertFalse(reopened.unavailable)
        assertNull(reopened.load())
        reopened.save(creds)
        // A third instance reads what the reset store saved, so the reopened storage works end to
        // end.
        assertEquals(creds, SecureStore(app).load())
    }
}
