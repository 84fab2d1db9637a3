/*
 * Stores a random 200,000-byte file on the paired computer, finds it again through the client's
 * list, and queues it with Restore.enqueue. Restore runs in the background, so the test polls
 * Restore.state every 50 ms for up to 30 seconds until it reaches Finished. It then checks that
 * exactly one item reached the phone's media library with the same name, capture time and SHA-256.
 * It also checks that Restore.restoredIds records the asset.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.app.HostRunner
import com.ixmelia.app.pairAtHome
import com.ixmelia.app.store
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class RestoreTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun restorePutsAVerifiedOriginalBackIntoTheGallery() {
        pairAtHome(app)
        val client = Ixmelia.client()!!
        val name = "IMG_restore_${Random.nextInt(1_000_000)}.jpg"
        val bytes = Random.nextBytes(200_000)
        val sha = client.store(name, bytes, "2024-05-01T10:00:00+00:00")
        // single fails unless the first part of the listing holds exactly this one asset.
        val asset = client.list(null, name, "").first.single()

        Restore.enqueue(app, listOf(asset))
        val deadline = System.currentTimeMillis() + 30_000
        while (Restore.state.value !is Restore.State.Finished && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(Restore.State.Finished(restored = 1, failed = 0), Restore.state.value)

        val restored = MediaLibrary.INSTANCE.fetchAll(app).single()
        assertEquals(name, restored.name)
        assertEquals(asset.takenAt, restored.takenAt)
        assertEquals(sha, MediaLibrary.INSTANCE.sha256(app.contentResolver, restored).first)
        assertEquals(setOf(asset.assetId), Restore.restoredIds(app))
    }
}
