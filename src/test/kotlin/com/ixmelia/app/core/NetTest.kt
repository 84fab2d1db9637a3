/*
 * Checks the Net gate against four network shapes. Without mobile-data permission, only unmetered
 * Wi-Fi or Ethernet allows uploads and downloads. With permission, uploads are allowed on every
 * shape.
 */
package com.ixmelia.app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(com.ixmelia.app.HostRunner::class)
class NetTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Replaces the active network's capabilities with a single transport, adding NOT_METERED when
     * asked.
     */
    private fun connect(transport: Int, unmetered: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        if (unmetered) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun transfersNeedUnmeteredWifiOrEthernetUnlessMobileDataIsAllowed() {
        val net = Net.INSTANCE
        net.init(app)
        try {
            // Unmetered Wi-Fi and Ethernet pass. Metered Wi-Fi fails, and cellular fails even when
            // flagged unmetered.
            for ((transport, unmetered, expected) in listOf(
                Triple(NetworkCapabilities.TRANSPORT_WIFI, true, true),
                Triple(NetworkCapabilities.TRANSPORT_ETHERNET, true, true),
                Triple(NetworkCapabilities.TRANSPORT_WIFI, false, false),
                Triple(NetworkCapabilities.TRANSPORT_CELLULAR, true, false),
            )) {
                connect(transport, unmetered)
                net.setAllowCellularBackup(false)
                assertEquals("$transport/$unmetered", expected, net.canUploadNow)
                assertEquals("$transport/$unmetered", expected, net.canDownloadNow)
                // Allowing mobile data opens uploads on every case here, including metered Wi-Fi;
                // downloads are checked only with it off.
                net.setAllowCellularBackup(true)
                assertEquals(true, net.canUploadNow)
            }
        } finally {
            // The setting is shared process-wide, so it is switched back off even if an assertion
            // fails.
            net.setAllowCellularBackup(false)
        }
    }
}
