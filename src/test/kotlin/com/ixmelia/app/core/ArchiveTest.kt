/*
 * Checks the node's archive through a paired client. Listing pages newest first with a next-page
 * token, and a text query narrows results by file name or by label. A kind filter narrows them to
 * videos or to photos. Memories group items by how many years ago they were taken.
 */
package com.ixmelia.app.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmelia.app.HostRunner
import com.ixmelia.app.pairAtHome
import com.ixmelia.app.store
import com.ixmelia.app.storeArchive
import java.time.OffsetDateTime
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class ArchiveTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun archivePagesNewestFirstAndSearchesNamesLabelsAndKinds() {
        pairAtHome(app)
        val client = Ixmelia.client()!!
        val run = "arch${Random.nextInt(1_000_000)}"
        // The random run prefix is the search text, which keeps other tests' files out of these
        // listings.
        val (shas, clip) = client.storeArchive(run, OffsetDateTime.parse("2025-01-01T12:00:00+00:00"))
        client.putMeta(shas[7], listOf("sunset", "beach"))

        val (first, next) = client.list(null, run, "")
        // There are 152 items in all. The first page holds 150 and returns a token, and the second
        // holds the last picture plus the clip and returns null.
        assertEquals(150, first.size)
        val (rest, end) = client.list(next!!, run, "")
        assertNull(end)
        // The pictures are a minute apart, so newest first means reversed order. The clip is a day
        // before the first picture, so it comes last.
        assertEquals(shas.reversed() + clip, (first + rest).map { it.sha256 })

        // The query combines the run name with a label; only shas[7] carries that label.
        assertEquals(listOf(shas[7]), client.list(null, "$run sunset", "").first.map { it.sha256 })
        assertEquals(listOf(clip), client.list(null, run, "video").first.map { it.sha256 })
        assertTrue(client.list(null, run, "photo").first.none { it.isVideo })
    }

    @Test
    fun memoriesShowThisDayInEarlierYears() {
        pairAtHome(app)
        val client = Ixmelia.client()!!
        val threeYearsAgo = OffsetDateTime.now().minusYears(3)
        val sha = client.store("IMG_memory_${Random.nextInt(1_000_000)}.jpg", Random.nextBytes(64), threeYearsAgo.toString())

        // single fails if there is no group three years back, or more than one.
        val year = client.memories(0).single { it.yearsAgo == 3 }
        assertEquals(threeYearsAgo.year, year.year)
        assertTrue(year.items.any { it.sha256 == sha })
    }
}
