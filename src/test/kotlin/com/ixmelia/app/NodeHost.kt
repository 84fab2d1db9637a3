/*
 * Test helpers that run the node through tools/node.sh and put the Robolectric phone into a known
 * state: media permissions granted, on Wi-Fi or mobile data, and paired. NodeHost starts the node
 * the first time any test asks it for a link in this JVM, and every pairing, first or repeated,
 * uses a fresh one-time code. pairAtHome must run before a test calls Ixmelia.client(), because it
 * sets the network and pairs when no credentials are held. store and storeArchive send content
 * through the same begin and upload calls the app uses, and they return hashes that tests compare
 * against the node's listings.
 */
package com.ixmelia.app

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.NodeClient
import com.ixmelia.app.core.PairInfo
import java.io.File
import java.security.MessageDigest
import java.time.OffsetDateTime
import kotlin.random.Random
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The owner's computer for the tests: tools/node.sh runs the node stand-in as this project's own test
 * host (network namespace, https://10.231.0.2:8766), started once per test run with fresh data and
 * stopped when the test JVM ends.
 */
object NodeHost {
    /**
     * The path is absolute so the script finds the same folder whatever its working directory is;
     * the same string is recorded in the system property.
     */
    private val data = File("target/node-test").absolutePath

    /** Runs tools/node.sh with the given data folder (the tests' own, unless told). */
    fun node(command: String, data: String = this.data): String {
        // Errors are merged into standard output so a failing command's message lands in the
        // check's text; NODE_DATA tells the script which folder to use.
        val p = ProcessBuilder("bash", "tools/node.sh", command).redirectErrorStream(true)
            .apply { environment()["NODE_DATA"] = data }.start()
        // All output is read before waitFor, so a script that prints a lot cannot stall on a full
        // pipe.
        val out = p.inputStream.bufferedReader().readText()
        // Any nonzero exit fails the test and shows the command and everything it printed.
        check(p.waitFor() == 0) { "tools/node.sh $command: $out" }
        return out.trim()
    }

    /** A pairing link with a fresh one-time code. */
    @Synchronized
    fun link(): String {
        // Each test class has its own class loader, so the JVM-wide flag is a system property.
        if (System.getProperty("ixmelia.node") == null) {
            // A node left running from an earlier run is stopped and its data wiped, so each test
            // run starts from an empty node.
            node("stop")
            File(data).deleteRecursively()
            node("start")
            System.setProperty("ixmelia.node", data)
            // This happens only on the first start in the JVM, so only one stop hook is
            // registered.
            Runtime.getRuntime().addShutdownHook(Thread { node("stop") })
        }
        // Every call, first or not, asks for a new one-time code. The lock is per class loader,
        // which is why the flag above lives in a system property.
        return node("newcode")
    }
}

/** The phone at home: on unmetered Wi-Fi, photo access granted, paired with the node (once per process). */
fun pairAtHome(app: Context) {
    // Work that pairing schedules waits in the test WorkManager instead of running by itself.
    WorkManagerTestInitHelper.initializeTestWorkManager(app)
    // With these granted, the app's photo and video reads are not refused.
    shadowOf(app as Application).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_MEDIA_LOCATION,
    )
    onWifi(app)
    // Pairing happens only when no credentials are held, so later tests in the same process reuse
    // the first pairing. The !! fails the test if the link does not parse.
    if (Ixmelia.credentials.value == null) Ixmelia.pair(app, PairInfo.parse(NodeHost.link())!!.sanitized(), null, null)
}

/** The phone on the home Wi-Fi (unmetered). */
fun onWifi(app: Context) {
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    // Replaces the capabilities of the active network, so the app sees unmetered Wi-Fi.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * Cellular without NOT_METERED, so the connection counts as metered mobile data.
 */
fun onMobileData(app: Context) {
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/**
 * Lowercase hex with two digits per byte, which gives 64 characters for SHA-256.
 */
fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** Stores [bytes] on the node through the app's upload calls; returns their SHA-256. */
fun NodeClient.store(name: String, bytes: ByteArray, createdAt: String, video: Boolean = false): String {
    val sha = sha256(bytes)
    // asset_id has the same android:external_primary: form as the ids MediaLibrary returns.
    val meta = JSONObject().put("asset_id", "android:external_primary:$name").put("resource", if (video) "video" else "photo")
        .put("filename", name).put("size", bytes.size).put("sha256", sha).put("created_at", createdAt)
        .put("media_type", if (video) "video" else "image")
    val begun = beginUpload(meta)
    // When the node already holds these bytes and begin reports verified, nothing is sent.
    // Otherwise the whole body goes from offset 0 and must end verified, or the check fails.
    if (begun.status != "verified") check(uploadFrom(begun.uploadId!!, 0, bytes.size.toLong(), { bytes.inputStream() }, {}).status == "verified")
    return sha
}

/** A run's archive on the node: 151 pictures `[run]_0.jpg` ... a minute apart from [start], and a clip the day before;
 *  returns the pictures' SHA-256s and the clip's. */
fun NodeClient.storeArchive(run: String, start: OffsetDateTime): Pair<List<String>, String> =
    (0 until 151).map { i -> store("${run}_$i.jpg", Random.nextBytes(64), start.plusMinutes(i.toLong()).toString()) } to
        store("${run}_clip.mp4", Random.nextBytes(64), start.minusDays(1).toString(), video = true)

/** A picture of [text] as a QR code (PNG) for the phone's camera (the code scanner stand-in reads -Dphone.camera). */
fun qrPicture(text: String, file: File = File.createTempFile("qrcode", ".png")): File {
    // Builds a 400 by 400 module matrix, which becomes one image pixel per module below.
    val m = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400)
    val img = java.awt.image.BufferedImage(m.width, m.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
    // Dark modules are drawn black (0) and light ones white.
    for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
    javax.imageio.ImageIO.write(img, "png", file)
    return file
}
