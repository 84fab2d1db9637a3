/*
 * Talks HTTPS to a paired node through a client pinned to the node's certificate, and every
 * authorized request first asks resolveHost for an address. resolveHost probes the stored hosts,
 * then a discovered address on Wi-Fi, then the relay, and caches the winner per network tag; a
 * transport failure clears the cached host so the next call probes again. A change to the
 * preferred host, host list or relay host replaces the volatile creds and is handed to
 * onHostChanged for the caller to keep. The companion pair function does the first pairing and
 * returns the Credentials this client is built from.
 */
package com.ixmelia.app.core

import com.ixmelia.app.core.Net.INSTANCE as Net

import android.net.Uri
import android.os.SystemClock
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.source
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

// HTTP client that trusts only the certificate with the given fingerprint.
// Host names are not verified; the pinned certificate identifies the node.
fun pinnedHttp(fingerprint: String, timeoutSeconds: Long = 60): OkHttpClient {
    val trustManager = PinnedTrustManager(fingerprint)
    val ctx = SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustManager), null) }
    // Connect is capped at 5s and writes at 120s; only the read timeout follows the argument, 60s
    // by default and 15s during pairing.
    return OkHttpClient.Builder()
        .sslSocketFactory(ctx.socketFactory, trustManager).hostnameVerifier { _, _ -> true }
        .connectTimeout(5, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
        .build()
}

// Wraps an IPv6 literal in brackets for use in a URL.
internal fun urlHost(s: String) = if (':' in s && !s.startsWith("[")) "[$s]" else s

/** HTTPS client for a paired node, pinned to the node's certificate fingerprint. */
class NodeClient(creds: Credentials, private val onHostChanged: (Credentials) -> Unit) {

    /** Replaced whenever the preferred host, the host list or the relay host changes;
     *  every replacement is reported through [onHostChanged]. */
    @Volatile private var creds: Credentials = creds
    /**
     * Both read creds on each access, so they reflect the latest replacement.
     */
    val fingerprint: String get() = creds.pair.fingerprint
    val token: String get() = creds.token

    /**
     * Built once; the copies this class makes change hosts, preferred host and relay host only,
     * never the fingerprint, so the pin stays valid.
     */
    private val http: OkHttpClient = pinnedHttp(this.creds.pair.fingerprint)
    private val json: MediaType = "application/json".toMediaType()

    /**
     * The cached host and the network tag it was chosen on; host is set back to null on transport
     * errors.
     */
    @Volatile private var host: String? = null
    @Volatile private var hostNet: String = ""
    /**
     * Elapsed-realtime stamp of the last failed resolution and the network it failed on; zero
     * means no failure is pending.
     */
    @Volatile private var failedAt: Long = 0L
    @Volatile private var failedNet: String = ""

    /** Base URL for [host]: the relay is addressed by name alone, direct hosts
     *  with the node's port. */
    private fun base(host: String): String = if (host == creds.relay) "https://$host"
    else "https://${urlHost(host)}:${creds.pair.port}"

    /**
     * Any exception, including a pin mismatch or timeout, counts as unreachable; only a 200 counts
     * as an answer.
     */
    private fun hello(client: OkHttpClient, baseUrl: String): Boolean = runCatching {
        client.newCall(Request.Builder().url("$baseUrl/v1/hello").build()).execute().use { it.code == 200 }
    }.getOrDefault(false)

    /** One authorized call. Returns code and body; 401 and 507 become typed
     *  errors here. */
    private fun call(method: String, path: String, body: RequestBody? = null): Pair<Int, String> {
        // Resolving before each call means a cleared host triggers a fresh probe; resolveHost can
        // itself throw Unreachable.
        val url = "${base(resolveHost())}$path"
        val req = Request.Builder().url(url).method(method, body)
            .header("Authorization", "Bearer ${creds.token}")
            .build()
        try {
            http.newCall(req).execute().use {
                val text = it.body?.string().orEmpty()
                return when (it.code) {
                    401 -> throw NodeError.Unauthorized.INSTANCE
                    507 -> throw NodeError.NoSpace.INSTANCE
                    else -> it.code to text
                }
            }
        } catch (e: NodeError) {
            // Rethrown unchanged ahead of the IOException branch, so typed errors keep their
            // meaning.
            throw e
        } catch (e: LocalFileError) {
            // An upload body's writeTo can throw this during execute; rethrowing keeps a local
            // read failure from being reported as an unreachable node or clearing host.
            throw e
        } catch (e: IOException) {
            // Any other I/O failure drops the cached host, so the next call probes again.
            host = null; throw NodeError.Unreachable.INSTANCE
        }
    }

    /**
     * True only while the relay is the cached host; false before the first resolution.
     */
    val viaRelay: Boolean get() = host != null && host == creds.relay

    /** Picks the first reachable host in preference order, then an address found
     *  by discovery, then the relay. The decision is cached per network; a failed
     *  decision is cached too. */
    @Synchronized
    fun resolveHost(): String {
        val net = Net.networkTag
        // A host chosen on the current network is reused without probing; a new network tag forces
        // a fresh probe.
        host?.let { if (hostNet == net) return it }
        // A failure on the same network is reused for 15s.
        val failedSince = failedAt.takeIf { it != 0L && failedNet == net }
        // For example, a failure stamped at 100000 ms on the same tag makes calls up to 114999 ms
        // throw at once; from 115000 ms probing restarts.
        if (failedSince != null && SystemClock.elapsedRealtime() - failedSince < 15_000L) {
            throw NodeError.Unreachable.INSTANCE
        }
        val local = Net.onWifi
        // Short probes, 3s connect on Wi-Fi and 1s otherwise with a 4s read, so dead hosts are
        // passed over quickly.
        val probe = http.newBuilder()
            .connectTimeout(if (local) 3L else 1L, TimeUnit.SECONDS)
            .readTimeout(4, TimeUnit.SECONDS).build()
        for (h in creds.hostsInOrder) {
            if (hello(probe, base(h))) {
                hostNet = net; host = h; failedAt = 0L
                // Persist a newly answering host as the preferred one.
                if (creds.preferredHost != h) {
                    creds = creds.copy(preferredHost = h)
                    onHostChanged(creds)
                }
                return h
            }
        }
        // On Wi-Fi, try the node's address as found by discovery, if it is a
        // local address; on success it moves to the front of the host list.
        if (local) {
            // Blocks for up to Discovery's default 4s timeout when nothing answers.
            Discovery.find(creds.pair.nodeId)?.takeIf {
                PairInfo.isLocalAddress(it)
            }?.let { discovered ->
                if (hello(probe, base(discovered))) {
                    hostNet = net; host = discovered; failedAt = 0L
                    val p = creds.pair
                    // With hosts [a, b, c] and b discovered the list becomes [b, a, c]; a new
                    // address x gives [x, a, b, c].
                    val hosts = listOf(discovered) + p.hosts.filter { it != discovered }
                    creds = creds.copy(pair = p.copy(hosts = hosts), preferredHost = discovered)
                    onHostChanged(creds)
                    return discovered
                }
            }
        }
        // The relay gets longer timeouts, 10s connect and 12s read, and a relay success is cached
        // but not reported through onHostChanged.
        creds.relay?.let { relay ->
            val relayed = http.newBuilder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(12, TimeUnit.SECONDS).build()
            if (hello(relayed, base(relay))) {
                hostNet = net; host = relay; failedAt = 0L
                return relay
            }
        }
        // Records the failure so resolves on this network throw for the next 15s.
        failedNet = net; failedAt = SystemClock.elapsedRealtime()
        throw NodeError.Unreachable.INSTANCE
    }

    fun status(): NodeStatus {
        val (code, body) = call("GET", "/v1/status")
        if (code != 200) throw NodeError.Server(code, null)
        val o = JSONObject(body)
        // Keep the stored relay host in sync with the one the node reports.
        val reported = o.optString("relay_host").ifEmpty { null }?.takeIf { PairInfo.isRelayHost(it) }
        if (reported != creds.relayHost) {
            creds = creds.copy(relayHost = reported)
            onHostChanged(creds)
        }
        return NodeStatus(
            o.optString("name"), o.optInt("files"), o.optLong("bytes_used"),
            o.optLong("disk_free_bytes"), o.optBoolean("mirror_enabled"), o.optBoolean("mirror_ok"),
            o.optLong("quota_bytes"), reported,
            o.optInt("my_files", o.optInt("files")),
            o.optLong("my_bytes", o.optLong("bytes_used")),
        )
    }

    fun beginUpload(meta: JSONObject): UploadResponse {
        val (code, body) = call("POST", "/v1/uploads", meta.toString().toRequestBody(json))
        if (code != 200) throw NodeError.Server(code, body)
        return parseUpload(JSONObject(body))
    }

    /** PUT bytes [offset, length) from a freshly opened stream. */
    fun uploadFrom(uploadId: String, offset: Long, length: Long,
                   open: () -> InputStream, onProgress: (Long) -> Unit): UploadResponse {
        val body = object : RequestBody() {
            // The remaining byte count; for example length 10_000_000 and offset 4_000_000
            // declares 6_000_000 bytes.
            override fun contentLength(): Long = length - offset
            override fun contentType(): MediaType = "application/octet-stream".toMediaType()
            override fun writeTo(sink: okio.BufferedSink) {
                // open runs inside writeTo, so each time the body is written it reads a fresh
                // stream; an open failure becomes LocalFileError, which call rethrows unchanged.
                val input = try { open() } catch (e: LocalFileError) {
                    throw e
                } catch (e: IOException) {
                    throw LocalFileError(e.message, e)
                }
                input.use { inp ->
                    var skipped = 0L
                    // skip may move fewer bytes than asked, so it loops; zero or negative progress
                    // aborts instead of spinning.
                    while (skipped < offset) {
                        val n = try { inp.skip(offset - skipped) } catch (e: IOException) {
                            throw LocalFileError(e.message, e)
                        }
                        if (n <= 0) throw LocalFileError("cannot skip")
                        skipped += n
                    }
                    val src = inp.source()
                    val buf = okio.Buffer()
                    var total = 0L
                    while (true) {
                        // Reads up to 256 KiB per pass, and progress reports the absolute
                        // position, offset plus the bytes sent so far.
                        val n = try { src.read(buf, 256 * 1024) } catch (e: IOException) {
                            throw LocalFileError(e.message, e)
                        }
                        if (n == -1L) break
                        sink.write(buf, n)
                        total += n
                        onProgress(offset + total)
                    }
                }
            }
        }
        val (code, text) = call("PUT", "/v1/uploads/$uploadId?offset=$offset", body)
        // 200, 409 and 500 all carry an upload state; 422 marks the upload corrupt.
        if (code != 200 && code != 409) {
            // A corrupt upload comes back with no upload id, offset 0 and copies 0.
            if (code == 422) return UploadResponse(null, 0L, "corrupt", 0)
            if (code != 500) throw NodeError.Server(code, text)
        }
        // An empty body parses as {}, giving a null id, offset 0, a null status and copies 1.
        return parseUpload(JSONObject(text.ifEmpty { "{}" }))
    }

    fun verify(sha: String, deadlineNanos: Long): AssetInfo? {
        val url = "${base(resolveHost())}/v1/assets/$sha?verify=1"
        val req = Request.Builder().url(url).header("Authorization", "Bearer ${creds.token}").build()
        // Read timeout: 60s plus a share scaled from the argument, at most 900s.
        val remaining = deadlineNanos.coerceAtLeast(0)
        // For example 10_000_000_000 ns gives 10 × 30 + 60 = 360s; a negative argument clamps to 0
        // and gives 60s; 28 s or more reaches the 900s cap.
        val budget = (remaining * 30 / 1_000_000_000L + 60).coerceAtMost(900)
        return try {
            http.newBuilder().readTimeout(budget, TimeUnit.SECONDS).build().newCall(req).execute().use {
                val text = it.body?.string().orEmpty()
                when (it.code) {
                    401 -> throw NodeError.Unauthorized.INSTANCE
                    // A 404 means the node has no such asset, so null is returned instead of an
                    // error.
                    404 -> null
                    // fallbackSha fills in sha256 when the reply omits it.
                    200 -> parseAsset(JSONObject(text), sha)
                    else -> throw NodeError.Server(it.code, null)
                }
            }
        } catch (e: NodeError) {
            throw e
        } catch (e: SocketTimeoutException) {
            // A connect timeout means the host is unreachable; any other timeout
            // is reported as Timeout.
            if (e.message?.contains("connect", ignoreCase = true) == true) {
                host = null; throw NodeError.Unreachable.INSTANCE
            }
            throw NodeError.Timeout.INSTANCE
        } catch (e: IOException) {
            host = null; throw NodeError.Unreachable.INSTANCE
        }
    }

    fun original(sha: String, dst: File, onProgress: (Long) -> Unit = {}): File {
        // A non-empty file already at dst is returned without contacting the node.
        if (dst.exists() && dst.length() > 0) return dst
        val url = "${base(resolveHost())}/v1/assets/$sha/original"
        val req = Request.Builder().url(url).header("Authorization", "Bearer ${creds.token}").build()
        // The download goes to a .part file beside dst and is moved into place only after the body
        // has been read to the end.
        val tmp = File(dst.parentFile, "${dst.name}.part")
        var done = 0L
        try {
            val client = http.newBuilder().readTimeout(120, TimeUnit.SECONDS).build()
            client.newCall(req).execute().use { resp ->
                when (resp.code) {
                    200 -> {}
                    401 -> throw NodeError.Unauthorized.INSTANCE
                    else -> throw NodeError.Server(resp.code, null)
                }
                val body = resp.body ?: throw NodeError.Server(resp.code, null)
                FileOutputStream(tmp).use { out ->
                    val src = body.byteStream()
                    val buf = ByteArray(256 * 1024)
                    while (true) {
                        val n = src.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        // Progress is the cumulative byte count written so far.
                        onProgress(done)
                    }
                }
            }
            tmp.renameTo(dst)
            return dst
        } catch (e: NodeError) {
            // The partial file is removed on any failure; transport errors also clear the cached
            // host.
            tmp.delete(); throw e
        } catch (e: IOException) {
            tmp.delete(); host = null; throw NodeError.Unreachable.INSTANCE
        }
    }

    /**
     * Every failure, including an unreachable node, a 401 or any non-200 code, yields null; an I/O
     * error clears host before it is swallowed.
     */
    fun thumb(sha: String): ByteArray? {
        return runCatching {
            val url = "${base(resolveHost())}/v1/assets/$sha/thumb"
            val req = Request.Builder().url(url).header("Authorization", "Bearer ${creds.token}").build()
            try {
                http.newCall(req).execute().use { if (it.code == 200) it.body?.bytes() else null }
            } catch (e: IOException) { host = null; throw e }
        }.getOrNull()
    }

    fun list(before: String?, query: String, kind: String): Pair<List<AssetInfo>, String?> {
        val params = buildString {
            // Pages hold up to 150 assets; the returned next_before, or null when the node sends
            // none, is passed back as before to fetch the next page.
            append("?limit=150")
            if (kind.isNotEmpty()) append("&kind=").append(kind)
            before?.let { append("&before=").append(Uri.encode(it)) }
            if (query.isNotBlank()) append("&q=").append(Uri.encode(query))
        }
        val (code, body) = call("GET", "/v1/assets$params")
        if (code != 200) throw NodeError.Server(code, null)
        val o = JSONObject(body)
        val arr = o.optJSONArray("items") ?: JSONArray()
        val items = List(arr.length()) { parseAsset(arr.getJSONObject(it)) }
        return items to o.optString("next_before").ifEmpty { null }
    }

    /** Memories per year for [window], sent with the local UTC offset in minutes. */
    fun memories(window: Int): List<MemoryYear> {
        // Includes any daylight saving now in effect; for example UTC+5:30 gives 19_800_000 ms, so
        // tz=330, and zones west of UTC give negative values.
        val tzOffMin = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60_000
        val (code, body) = call("GET", "/v1/memories?tz=$tzOffMin&window=$window&per_year=24")
        // A 404 is treated as no memories rather than as an error.
        if (code == 404) return emptyList()
        if (code != 200) throw NodeError.Server(code, null)
        val arr = JSONObject(body).optJSONArray("years") ?: JSONArray()
        return List(arr.length()) { i ->
            val y = arr.getJSONObject(i)
            val items = y.optJSONArray("items") ?: JSONArray()
            MemoryYear(
                y.optInt("year"), y.optInt("years_ago"), y.optInt("total"),
                List(items.length()) { j -> parseAsset(items.getJSONObject(j)) },
            )
        }
    }

    /**
     * Flattens every group into one list in order: each duplicate group's items, then blurry, dark
     * and screenshots; only each item's reason shows its category.
     */
    fun cleanup(): List<CleanupItem> {
        val (code, body) = call("GET", "/v1/cleanup")
        if (code != 200) throw NodeError.Server(code, null)
        val o = JSONObject(body)
        val out = mutableListOf<CleanupItem>()
        fun add(arr: JSONArray?) {
            if (arr == null) return
            for (i in 0 until arr.length()) {
                val a = arr.getJSONObject(i)
                // A missing sha256 or asset_id makes getString throw JSONException out of cleanup.
                out += CleanupItem(a.getString("sha256"), a.getString("asset_id"),
                    a.optString("device_id"), a.optLong("size"), a.optString("reason"))
            }
        }
        o.optJSONArray("duplicates")?.let { dups ->
            for (i in 0 until dups.length()) add(dups.getJSONObject(i).optJSONArray("items"))
        }
        add(o.optJSONArray("blurry"))
        add(o.optJSONArray("dark"))
        add(o.optJSONArray("screenshots"))
        return out
    }

    /** Writes an asset's labels and caption text. */
    fun putMeta(sha: String, labels: List<String>, text: String = "") {
        val payload = JSONObject().put("labels", JSONArray(labels)).put("text", text)
        val (code, _) = call("PUT", "/v1/assets/$sha/meta", payload.toString().toRequestBody(json))
        // Both 200 and 204 count as success.
        if (code != 204 && code != 200) throw NodeError.Server(code, null)
    }

    /** Uploads a client-generated JPEG thumbnail; the response code is not checked. */
    fun putThumb(sha: String, jpeg: ByteArray) {
        call("PUT", "/v1/assets/$sha/thumb", jpeg.toRequestBody("image/jpeg".toMediaType()))
    }

    private fun parseAsset(o: JSONObject, fallbackSha: String = ""): AssetInfo {
        val labels = o.optJSONArray("labels")?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
        // copies defaults to 1 when the field is absent.
        return AssetInfo(
            o.optString("sha256").ifEmpty { fallbackSha }, o.optString("status"), o.optString("filename"),
            o.optString("path"), o.optLong("size"), o.optString("created_at"), o.optString("media_type"),
            o.optInt("copies", 1), o.optBoolean("has_thumb"), o.optString("resource"), o.optString("asset_id"),
            o.optBoolean("favorite"), o.optBoolean("screenshot"), labels,
        )
    }

    private fun parseUpload(o: JSONObject): UploadResponse = UploadResponse(
        o.optString("upload_id").ifEmpty { null }, o.optLong("offset"),
        o.optString("status").ifEmpty { null }, o.optInt("copies", 1),
    )

    companion object {
        /** Pairs with the node: tries each direct host, then the relay. A 403 on
         *  any of them reports a bad code once no host accepted the pairing. */
        fun pair(info: PairInfo, deviceId: String, deviceName: String, authToken: String?): Credentials {
            // Pairing uses its own pinned client with a 15s read timeout.
            val client = pinnedHttp(info.fingerprint, 15L)
            // Direct hosts use the pairing port and the relay is addressed by name alone, so the
            // relay is always tried last.
            val direct = info.hosts.map { it to "https://${urlHost(it)}:${info.port}" }
            val relayed = info.relay?.let { it to "https://$it" }
            var rejected = false
            for ((host, baseUrl) in direct + (if (relayed != null) listOf(relayed) else emptyList())) {
                // A missing code is sent as an empty string.
                val payload = JSONObject().put("code", info.code ?: "").put("device_id", deviceId)
                    .put("device_name", deviceName)
                val builder = Request.Builder().url("$baseUrl/v1/pair")
                    .method("POST", payload.toString().toRequestBody("application/json".toMediaType()))
                if (authToken != null) builder.header("Authorization", "Bearer $authToken")
                val reply = runCatching {
                    client.newCall(builder.build()).execute().use { it.code to (it.body?.string() ?: "") }
                }.getOrNull() ?: continue
                when (reply.first) {
                    // A 409 ends pairing at once without trying the remaining addresses.
                    409 -> throw NodeError.DeviceExists.INSTANCE
                    403 -> {
                        rejected = true
                        continue
                    }
                    200 -> {
                        // An unparsable body or an empty token moves on to the next address, while
                        // a missing node_id ends pairing with BadPairResponse.
                        val o = runCatching { JSONObject(reply.second) }.getOrNull() ?: continue
                        val token = o.optString("token")
                        if (token.isEmpty()) continue
                        val nodeId = o.optString("node_id").trim()
                        if (nodeId.isEmpty()) throw NodeError.BadPairResponse.INSTANCE
                        val name = o.optString("name").trim()
                        // The node's trimmed name replaces the stored one unless it is empty, is
                        // capped at 80 characters, and the pairing code is cleared.
                        val paired = info.copy(
                            nodeId = nodeId,
                            name = name.ifEmpty { info.name }.take(80),
                            code = null,
                        )
                        // The third argument is the host that answered, or null when it was the
                        // relay.
                        return Credentials(paired, token, if (host == info.relay) null else host)
                    }
                }
            }
            // BadCode only when some address answered 403 and none accepted; otherwise every
            // address failed and the node counts as unreachable.
            throw if (rejected) NodeError.BadCode.INSTANCE else NodeError.Unreachable.INSTANCE
        }
    }

}
