package com.ixmelia.app.core

import android.net.InetAddresses
import android.net.Uri
import android.util.Base64

import java.net.Inet6Address

import org.json.JSONArray
import org.json.JSONObject

data class PairInfo(
    val nodeId: String,
    val name: String,
    val hosts: List<String>,
    val port: Int,
    val fingerprint: String, // hex
    // Код из QR, если компьютер его прислал.
    val code: String?,
    // Адрес для связи вне домашней сети; null — только локальная сеть.
    val relay: String?,
) {
    // Только адреса из локальной сети.
    val localHosts: List<String> get() = hosts.filter { isLocalAddress(it) }

    fun toJson(): JSONObject = JSONObject()
        .put("v", 1)
        .put("node_id", nodeId)
        .put("name", name)
        .put("hosts", JSONArray(hosts))
        .put("port", port)
        .put("fp", fingerprint)
        .apply {
            // Null optional fields are left out rather than written as empty strings; fromJson
            // turns a missing or empty value back into null, so the round trip keeps them null.
            code?.let { put("code", it) }
            relay?.let { put("relay", it) }
        }

    /**
     * Копия, в которой остались только локальные адреса.
     */
    fun sanitized(): PairInfo = copy(hosts = localHosts)

    /**
     * Compares the same seven fields that hashCode mixes, so equal objects always get equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairInfo) return false
        return nodeId == other.nodeId && name == other.name &&
            hosts == other.hosts && port == other.port &&
            fingerprint == other.fingerprint && code == other.code &&
            relay == other.relay
    }

    /**
     * Each step multiplies by 31 before adding the next field; a null code or relay adds 0.
     */
    override fun hashCode(): Int {
        var r = nodeId.hashCode()
        r = 31 * r + name.hashCode()
        r = 31 * r + hosts.hashCode()
        r = 31 * r + port
        r = 31 * r + fingerprint.hashCode()
        r = 31 * r + (code?.hashCode() ?: 0)
        r = 31 * r + (relay?.hashCode() ?: 0)
        return r
    }

    override fun toString(): String =
        "PairInfo(nodeId=$nodeId, name=$name, hosts=$hosts, port=$port, " +
            "fingerprint=$fingerprint, code=$code, relay=$relay)"

    /**
     * Почему этот QR-код нельзя использовать, или null.
     */
    fun problem(): String? {
        // The relay is checked first, so a bad relay is reported even when local hosts are
        // present. A null result means the code can be used.
        val r = relay
        if (r != null && !RELAY_RE.matches(r)) {
            return L(
                "В коде указан неизвестный адрес для связи вне дома. Подключение отменено. Покажите новый QR-код в Ixmelia на компьютере.",
                "The code contains an unknown address for access away from home. Pairing was cancelled. Show a new QR code in Ixmelia on your computer."
            )
        }
        if (localHosts.isEmpty()) return L(
            "В коде нет адреса компьютера в домашней сети. Подключение отменено. Покажите новый QR-код в Ixmelia на компьютере.",
            "The code has no address of a computer on your home network. Pairing was cancelled. Show a new QR code in Ixmelia on your computer."
        )
        return null
    }

    companion object {
        // Только адрес relay из известного домена.
        private val RELAY_RE = Regex("^n-[0-9a-f]{8,32}\\.relay\\.nodelink\\.example(:443)?$")

        /** Распарсить ixmelia://pair?d=<base64url>; null если не наш код. */
        fun parse(text: String): PairInfo? = runCatching {
            val u = Uri.parse(text.trim())
            // This return leaves parse itself, because runCatching is inline. Any exception from
            // decoding or from fromJson becomes null through getOrNull.
            if (u.scheme != "ixmelia" || u.host != "pair") return null
            val d = u.getQueryParameter("d") ?: return null
            val json = JSONObject(String(Base64.decode(d, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8))
            fromJson(json)
        }.getOrNull()
            // Невалидный код (без хостов, с плохим портом или отпечатком) отклоняется.
            ?.takeIf { it.hosts.isNotEmpty() && it.port in 1..65535 && it.fingerprint.length == 64 && it.fingerprint.all { c -> c in '0'..'9' || c in 'a'..'f' } }

        fun fromJson(o: JSONObject): PairInfo? {
            // optInt gives 0 for a missing key, so a payload without a version is rejected.
            if (o.optInt("v") != 1) return null
            // A missing hosts, node_id or fp key throws here. Inside parse that throw becomes
            // null.
            val arr = o.getJSONArray("hosts")
            val hosts = (0 until arr.length()).map { arr.getString(it) }
            val code = o.optString("code").ifEmpty { null }
            val relay = o.optString("relay").ifEmpty { null }
            // The fingerprint is lowercased, so uppercase hex still passes the lowercase-only
            // check in parse.
            return PairInfo(
                nodeId = o.getString("node_id"),
                name = o.optString("name", "Computer"),
                hosts = hosts,
                port = o.optInt("port", 8766),
                fingerprint = o.getString("fp").lowercase(),
                code = code,
                relay = relay,
            )
        }

        /** Это адрес локальной сети? */
        fun isLocalAddress(host: String): Boolean {
            val address = host.trim().removePrefix("[").removeSuffix("]")
            // Scoped IPv6 addresses such as fe80::1%wlan0 are refused outright.
            if (address.isEmpty() || address.contains('%')) return false
            if (!address.contains(':')) {
                val p = address.split('.')
                if (p.size != 4 || p.any { s -> s.length !in 1..3 || s.any { it !in '0'..'9' } || (s.length > 1 && s[0] == '0') }) return false
                val o = p.map { it.toInt() }
                o.forEach { b -> if (b > 255) return false }
                return when {
                    o[0] == 10 -> true
                    o[0] == 172 && o[1] in 16..31 -> true
                    o[0] == 192 && o[1] == 168 -> true
                    o[0] == 169 && o[1] == 254 -> true
                    o[0] == 100 && o[1] in 64..127 -> true
                    else -> false
                }
            }
            // IPv6: уникальные локальные (fc00::/7) и link-local (fe80::/10).
            return InetAddresses.isNumericAddress(address) && runCatching {
                (InetAddresses.parseNumericAddress(address) as? Inet6Address)?.address
            }.getOrNull()?.let { b ->
                b.size == 16 && ((b[0].toInt() and 0xfe) == 0xfc || ((b[0].toInt() and 0xff) == 0xfe && (b[1].toInt() and 0xc0) == 0x80))
            } == true
        }

        // Адрес relay из известного домена?
        fun isRelayHost(host: String): Boolean = RELAY_RE.matches(host)
    }
}
