/*
 * Finds a paired node's IPv4 address on the local network by running a DNS-SD browse through
 * Android's NsdManager, and blocks the calling thread until an address resolves, discovery fails
 * to start, or the timeout passes. init must run first to keep the application context; until then
 * find returns null. Each found service whose name starts with the node id is resolved, and the
 * first acceptable host goes into an AtomicReference and releases a latch, after which discovery
 * is stopped.
 */
package com.ixmelia.app.core

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// Looks up a node's IPv4 address on the local network via NsdManager.
object Discovery {
    private var app: Context? = null
    fun init(ctx: Context) { app = ctx.applicationContext }

    fun find(nodeId: String, timeoutMillis: Long = 4_000): String? {
        val context = app ?: return null
        val nsd = context.getSystemService(Context.NSD_SERVICE) as? NsdManager ?: return null
        // One count, so the first accepted address or a failed start wakes the waiting thread, and
        // later countDown calls change nothing.
        val latch = CountDownLatch(1)
        val found = AtomicReference<String?>(null)

        val listener = object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String) {}
            override fun onServiceFound(service: NsdServiceInfo) {
                // A prefix match, so names with text after the id also pass; the node_id TXT
                // attribute check below narrows it further.
                if (!service.serviceName.startsWith(nodeId)) return
                nsd.resolveService(service, object : NsdManager.ResolveListener {
                    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
                    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
                        val idBytes = serviceInfo.attributes["node_id"]
                        val id = idBytes?.let { String(it) }
                        val host = serviceInfo.host?.hostAddress
                        // Only accept an IPv4 address from a node whose id matches or is absent.
                        if ((id == null || id == nodeId) && host != null && ':' !in host) {
                            found.set(host)
                            latch.countDown()
                        }
                    }
                })
            }
            override fun onServiceLost(service: NsdServiceInfo) {}
            override fun onDiscoveryStopped(serviceType: String) {}
            // Releases the waiting thread at once, so find returns null without sitting out the
            // timeout.
            override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) { latch.countDown() }
            override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
        }
        runCatching { nsd.discoverServices("_ixmelia._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }.onFailure { return null }
        // The await result is ignored; after a timeout found still holds null unless a resolve
        // completed first.
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
        runCatching { nsd.stopServiceDiscovery(listener) }
        return found.get()
    }
}
