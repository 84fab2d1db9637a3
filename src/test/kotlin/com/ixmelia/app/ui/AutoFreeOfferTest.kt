/*
 * Checks when MainActivity offers the free-up sheet while automatic free-up is on. The local video
 * helper makes a sparse file of the given size in the camera folder and backdates it two months.
 * It scans the file into the media library and writes a state record marking it protected. With
 * one 150 MB video no offer appears after the terms are accepted. After a 100 MB video is added
 * and the app is foregrounded again, the offer appears for 250 MB.
 */
package com.ixmelia.app.ui

import android.content.Context
import androidx.compose.ui.test.hasText
import com.ixmelia.app.HostRunner
import com.ixmelia.app.mainActivityRule
import com.ixmelia.app.Phone
import com.ixmelia.app.core.AutoFree
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary
import com.ixmelia.app.core.bytes
import com.ixmelia.app.pairAtHome
import java.io.File
import java.io.RandomAccessFile
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The root's auto free-up offer, in an app process of its own (the offer runs at most once a day). */
@RunWith(HostRunner::class)
class AutoFreeOfferTest {
    @get:Rule
    val rule = mainActivityRule()
    private val app: Context get() = rule.activity.applicationContext
    private val day = 86_400_000L

    @Test
    fun theRootOffersTheSheetInAutoModeOnlyFrom200MB() {
        pairAtHome(app)
        AutoFree.INSTANCE.enableWithConsent(app)
        // Sparse videos from two months ago whose copies the computer verified (their records say so).
        fun video(name: String, size: Long) {
            val f = File(Phone.media.root(), "DCIM/Camera/$name.mp4").apply { parentFile!!.mkdirs() }
            // setLength makes a sparse file, so the reported size costs no real disk space.
            RandomAccessFile(f, "rw").use { it.setLength(size) }
            f.setLastModified(System.currentTimeMillis() - 60 * day)
            Phone.media.scan()
            val item = MediaLibrary.INSTANCE.fetchAll(app).single { it.size == size }
            // The record copies the item's size, modification time and generation and sets a
            // protection time, so the item counts as backed up.
            Ixmelia.state.update(item.id) {
                it.sha256 = "0".repeat(64); it.size = item.size; it.mtime = item.dateModified
                it.generation = item.generation; it.protectedAt = System.currentTimeMillis()
            }
        }
        video("a", 150_000_000L)
        acceptTerms(rule)
        rule.waitForIdle()
        // 150 MB stays under the 200 MB level in the test's name, so no sheet is offered.
        rule.onNode(hasText("Free up ${bytes(app, 150_000_000L)}?")).assertDoesNotExist()
        video("b", 100_000_000L)
        AutoFree.INSTANCE.foregrounded()   // back in the foreground: the offer checks again
        await(rule, "Free up ${bytes(app, 250_000_000L)}?")
    }
}
