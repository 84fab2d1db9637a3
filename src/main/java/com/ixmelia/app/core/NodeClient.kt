package com.ixmelia.app.core

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

// HTTP client that trusts only the certificate with the given fingerprint.
// Host names are not verified; the pinned certificate identifies the node.
fun pinnedHttp(fingerprint: String, timeoutSeconds: Long = 60): OkHttpClient {
    val trustManager = PinnedTrustManager(fingerprint)
    // Only a trust manager is supplied, so no client certificate is presented.
    val ctx = SSLContext.getInstance("TLS").apply { init(null, arrayOf<TrustManager>(trustManager), null) }
    return OkHttpClient.Builder()
        .sslSocketFactory(ctx.socketFactory, trustManager).hostnameVerifier { _, _ -> true }
        .connectTimeout(5, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
        .build()
}

// Wraps an IPv6 literal in brackets for use in a URL.
internal fun urlHost(s: String) = if (':' in s && !s.startsWith("[")) "[$s]" else s
