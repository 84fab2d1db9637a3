/*
 * Checks how PairInfo reads pairing links and judges hosts. A link is the ixmelia pair scheme with
 * a d parameter holding URL-safe, unpadded Base64 of a JSON payload. parse returns null for
 * anything it does not accept, and problem and sanitized judge the hosts and relay of a parsed
 * result. isLocalAddress is tried on private, link-local and shared-range addresses in IPv4 and
 * IPv6 form and on near-misses of each.
 */
package com.ixmelia.app.core

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(com.ixmelia.app.HostRunner::class)
class PairInfoTest {
    /**
     * 64 hex characters in upper case; parse is expected to store them lower-cased.
     */
    private val fp = "AB".repeat(32)

    private fun link(json: JSONObject) = "ixmelia://pair?d=" +
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    /**
     * A minimal version-1 payload with no name or port, so the test sees the defaults parse fills
     * in ("Computer" and 8766).
     */
    private fun payload(vararg hosts: String) = JSONObject().put("v", 1).put("node_id", "node-1")
        .put("hosts", JSONArray(hosts.toList())).put("fp", fp).put("code", "123456")

    @Test
    fun parseReadsOnlyValidLinks() {
        val info = PairInfo.parse(link(payload("192.168.1.5")))!!
        assertEquals("node-1", info.nodeId)
        assertEquals("Computer", info.name)
        assertEquals(8766, info.port)
        assertEquals(fp.lowercase(), info.fingerprint)
        assertEquals("123456", info.code)

        // Each rejection changes one thing: an unknown version, a fingerprint two characters
        // short, a port above 65535, no hosts, and a different scheme.
        assertNull(PairInfo.parse(link(payload("192.168.1.5").put("v", 2))))
        assertNull(PairInfo.parse(link(payload("192.168.1.5").put("fp", "ab".repeat(31)))))
        assertNull(PairInfo.parse(link(payload("192.168.1.5").put("port", 70000))))
        assertNull(PairInfo.parse(link(payload())))
        assertNull(PairInfo.parse(link(payload("192.168.1.5")).replace("ixmelia://pair", "https://pair")))
    }

    @Test
    fun pairingNeedsALocalHostAndAKnownRelay() {
        val mixed = PairInfo.parse(link(payload("8.8.8.8", "10.0.0.2")))!!
        assertNull(mixed.problem())
        // sanitized drops the public host and keeps only the private one; problem already accepts
        // the link because one local host is present.
        assertEquals(listOf("10.0.0.2"), mixed.sanitized().hosts)

        assertNotNull(PairInfo.parse(link(payload("8.8.8.8")))!!.problem())
        val relayed = payload("10.0.0.2")
        // put changes relayed in place, so the second parse sees the first relay replaced; only
        // the expected relay domain passes.
        assertNull(PairInfo.parse(link(relayed.put("relay", "n-0123abcd.relay.nodelink.example")))!!.problem())
        assertNotNull(PairInfo.parse(link(relayed.put("relay", "relay.elsewhere.example")))!!.problem())
    }

    @Test
    fun localAddressRules() {
        for (h in listOf("10.1.2.3", "172.16.0.1", "172.31.255.255", "192.168.0.10", "169.254.1.1", "100.64.0.1",
                "fd12::1", "[fe80::1]")) assertTrue(h, PairInfo.isLocalAddress(h))
        // Rejected: just past 172.16/12, a public address, an octet over 255, a leading zero,
        // three octets, a zone suffix, a documentation prefix, a host name and the empty string.
        for (h in listOf("172.32.0.1", "8.8.8.8", "192.168.1.256", "010.0.0.1", "10.0.0", "fe80::1%wlan0",
                "2001:db8::1", "nas.local", "")) assertFalse(h, PairInfo.isLocalAddress(h))
    }
}
