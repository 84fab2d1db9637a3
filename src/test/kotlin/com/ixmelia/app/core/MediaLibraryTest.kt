/*
 * Checks that fetchAll lists the phone's pictures and videos newest first. Each item's id has the
 * form android:external_primary: plus the last path segment of the media URI. Sizes match the
 * files, and hashing through the content resolver gives each original's SHA-256.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.app.HostRunner
import com.ixmelia.app.Phone
import com.ixmelia.app.sha256
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class MediaLibraryTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun fetchAllListsPicturesAndVideosAndHashesOriginals() {
        val picture = File(app.cacheDir, "IMG_0001.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // 5,000 bytes cycling through 0 to 255.
        val video = File(app.cacheDir, "VID_0002.mp4").apply { writeBytes(ByteArray(5000) { it.toByte() }) }
        // The two timestamps are 100 seconds apart, with the video newer.
        val pictureId = Phone.media.add(picture, "DCIM/Camera", 1_700_000_000_000).lastPathSegment
        val videoId = Phone.media.add(video, "DCIM/Camera", 1_700_000_100_000).lastPathSegment

        val items = MediaLibrary.INSTANCE.fetchAll(app)
        // Newest first, so the video comes before the picture.
        assertEquals(listOf("android:external_primary:$videoId", "android:external_primary:$pictureId"), items.map { it.id })
        assertEquals(listOf(true, false), items.map { it.isVideo })
        assertEquals(listOf(video.length(), picture.length()), items.map { it.size })
        for ((item, file) in items.zip(listOf(video, picture))) {
            val sha = sha256(file.readBytes())
            // sha256 returns a pair, and its first element is the hex digest.
            assertEquals(sha, MediaLibrary.INSTANCE.sha256(app.contentResolver, item).first)
        }
    }
}
