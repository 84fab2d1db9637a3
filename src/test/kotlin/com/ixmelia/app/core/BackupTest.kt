/*
 * Runs a full backup of one picture and one video after an earlier upload of the video was cut off
 * partway. The test builds metadata from the app's own MediaLibrary item so the node matches the
 * partial upload to the worker's. It then checks the totals, that both files were stored with
 * thumbnails, that the originals download byte for byte, and that the video can be found by its
 * kind.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixmelia.app.HostRunner
import com.ixmelia.app.Phone
import com.ixmelia.app.pairAtHome
import com.ixmelia.app.sha256
import java.awt.image.BufferedImage
import java.io.File
import java.io.FilterInputStream
import java.io.IOException
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class BackupTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun backupWorkerCopiesPicturesAndVideosAndResumesACutUpload() {
        pairAtHome(app)
        val picture = File(app.cacheDir, "IMG_${Random.nextInt(1_000_000)}.jpg").also { f ->
            val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
            // Random pixels keep the JPEG from compressing to almost nothing and make each run's
            // file unique.
            for (x in 0 until 320) for (y in 0 until 240) image.setRGB(x, y, Random.nextInt())
            ImageIO.write(image, "jpg", f)
        }
        // 600,000 random bytes, twice the 300,000 that get through before the cut.
        val video = File(app.cacheDir, "clip_${Random.nextInt(1_000_000)}.mp4").apply { writeBytes(Random.nextBytes(600_000)) }
        // A week old, well past the two-minute window for fresh files.
        val aWeekAgo = System.currentTimeMillis() - 7 * 86_400_000L
        Phone.media.add(picture, "DCIM/Camera", aWeekAgo)
        Phone.media.add(video, "DCIM/Camera", aWeekAgo)

        // An earlier upload of the video was cut off after part of it reached the computer.
        val client = Ixmelia.client()!!
        val item = MediaLibrary.INSTANCE.fetchAll(app).first { it.isVideo }
        val meta = JSONObject().put("asset_id", item.id).put("resource", "video").put("filename", item.name)
            .put("size", item.size).put("sha256", sha256(video.readBytes())).put("created_at", item.createdIso).put("media_type", "video")
        // Passes at most 300,000 bytes in all, then throws on the next read, like a dropped
        // connection.
        val cut = object : FilterInputStream(video.inputStream()) {
            var left = 300_000
            override fun read(b: ByteArray, off: Int, len: Int): Int {
                if (left <= 0) throw IOException("connection lost")
                // Capping len at left means exactly 300,000 bytes are delivered before the throw.
                return super.read(b, off, minOf(len, left)).also { left -= it }
            }
        }
        // The expected failure is swallowed; only what the node kept matters.
        runCatching { client.uploadFrom(client.beginUpload(meta).uploadId!!, 0, item.size, { cut }, {}) }
        // Beginning again with the same metadata reports a nonzero offset, which shows the node
        // kept the partial bytes.
        assertTrue(client.beginUpload(meta).offset > 0)

        // The worker has to pick up from that offset and finish the video.
        val result = runBlocking { TestListenableWorkerBuilder<BackupWorker>(app).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        val status = Ixmelia.status.value
        assertEquals(2, status.total)
        assertEquals(2, status.protected)
        assertEquals(null, status.lastError)

        for (file in listOf(picture, video)) {
            val stored = client.list(null, file.name, "").first.single()
            assertEquals(sha256(file.readBytes()), stored.sha256)
            assertTrue(file.name, stored.hasThumb)
            // Downloads the stored original into the cache and compares it with the source bytes.
            assertArrayEquals(file.readBytes(), client.original(stored.sha256, File(app.cacheDir, "got-${file.name}")).readBytes())
        }
        // ML labels are not available on this host; the video still gets its media tag.
        assertEquals(video.name, client.list(null, "video", "video").first.single { it.filename == video.name }.filename)
    }
}
