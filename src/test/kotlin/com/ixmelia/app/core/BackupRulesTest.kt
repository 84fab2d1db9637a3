/*
 * Checks the rules a backup run follows, by running BackupWorker directly and reading
 * Ixmelia.status after each run. The first file has just been modified, so it is counted but not
 * uploaded. The second run is on mobile data and waits for Wi-Fi. The third run happens after the
 * device has paired again behind the app's back, and it fails with the Unauthorized message.
 */
package com.ixmelia.app.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixmelia.app.HostRunner
import com.ixmelia.app.NodeHost
import com.ixmelia.app.Phone
import com.ixmelia.app.onMobileData
import com.ixmelia.app.pairAtHome
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class BackupRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * doWork runs to completion on the test thread, so status is final when the call returns.
     */
    private fun backUp() = runBlocking { TestListenableWorkerBuilder<BackupWorker>(app).build().doWork() }

    @Test
    fun freshFilesWaitMobileDataWaitsForWifiAndARevokedTokenStopsTheRun() {
        pairAtHome(app)
        val client = Ixmelia.client()!!
        val name = "IMG_fresh_${Random.nextInt(1_000_000)}.jpg"
        // The modification time is now, which makes the file fresh.
        Phone.media.add(File(app.cacheDir, name).apply { writeBytes(Random.nextBytes(1000)) }, "DCIM/Camera", System.currentTimeMillis())

        // A file changed in the last two minutes may still be being written: it waits for a later run.
        backUp()
        // The fresh file counts toward the total but not toward protected, and the node has no
        // copy.
        assertEquals(1, Ixmelia.status.value.total)
        assertEquals(0, Ixmelia.status.value.protected)
        assertTrue(client.list(null, name, "").first.isEmpty())

        // On mobile data (not allowed) the run waits for Wi-Fi.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Keeps the Wi-Fi capabilities set by pairAtHome so they can be restored for the third
        // run.
        val wifi = cm.getNetworkCapabilities(cm.activeNetwork)
        onMobileData(app)
        backUp()
        assertTrue(Ixmelia.status.value.waitingForWifi)
        assertFalse(Ixmelia.status.value.running)

        // The computer no longer knows the phone's token: the run stops and says so.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val creds = Ixmelia.credentials.value!!
        // The same device id pairs again straight with the node, passing the stored token. The
        // app's saved credentials are left as they are, and the next run's requests are expected
        // to be refused.
        NodeClient.pair(PairInfo.parse(NodeHost.link())!!.sanitized(), Ixmelia.secure.getDeviceId(), "Phone", creds.token)
        // A modification time of 0 makes this file old enough to upload, so the run must contact
        // the node.
        Phone.media.add(File(app.cacheDir, "old_$name").apply { writeBytes(Random.nextBytes(1000)) }, "DCIM/Camera", 0L)
        backUp()
        // The run records the Unauthorized error's message as lastError.
        assertEquals(NodeError.Unauthorized.INSTANCE.message, Ixmelia.status.value.lastError)
    }
}
