/*
 * Drives a backup run on a phone that is almost full, holding one large old video the node already
 * verified. Without auto free-up, the run posts a cleanup tip that opens the space screen, and the
 * home-screen widget offers a Free link to the same place. With auto free-up enabled, the next run
 * posts a notification offering to free space. Its tap, passed through MainActivity's private
 * linkFrom, yields the trusted free-up link.
 */
package com.ixmelia.app.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixmelia.app.HostRunner
import com.ixmelia.app.MainActivity
import com.ixmelia.app.Phone
import com.ixmelia.app.R
import com.ixmelia.app.pairAtHome
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(HostRunner::class)
class FreeUpNoticeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow lets the test read notifications back by their ids.
     */
    private val notes = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun backUp() = runBlocking { TestListenableWorkerBuilder<BackupWorker>(app).build().doWork() }

    @Test
    fun lowStorageSuggestsCleanupAndAutoFreeOffersTheSheetWithItsLaunchKey() {
        pairAtHome(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(IxmeliaWidget::class.java, R.layout.widget_status)
        // 40 MB free of 4 GB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 10_000, 10_000)
        // A 1.2 GB video from two months ago whose copy the computer verified in an earlier run.
        val video = File(Phone.media.root(), "DCIM/Camera/clip.mp4").apply { parentFile!!.mkdirs() }
        // setLength makes a 1.2 GB file without writing its contents.
        RandomAccessFile(video, "rw").use { it.setLength(1_200_000_000L) }
        // 60 days in milliseconds, so the video counts as old.
        video.setLastModified(System.currentTimeMillis() - 60 * 86_400_000L)
        // Rescans so MediaLibrary sees the new file.
        Phone.media.scan()
        val item = MediaLibrary.INSTANCE.fetchAll(app).single()
        // Marks the item protected, with size, modification time and generation equal to what
        // MediaLibrary reports. The run therefore treats the copy as already verified and does not
        // upload the file.
        Ixmelia.state.update(item.id) {
            it.sha256 = "0".repeat(64); it.size = item.size; it.mtime = item.dateModified
            it.generation = item.generation; it.protectedAt = System.currentTimeMillis()
        }

        backUp()
        // 102 is the id under which the run posts the low-storage tip.
        val tip = notes.getNotification(102)
        assertEquals("Your phone is almost full", tip.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("ixmelia://open/space", shadowOf(tip.contentIntent).savedIntent.dataString)
        // The widget's free line becomes visible once a run has found space to free.
        val free = widgets.getViewFor(widget)!!.findViewById<TextView>(R.id.widget_free)!!
        assertEquals(View.VISIBLE, free.visibility)
        assertTrue(free.text.toString(), free.text.startsWith("Free "))
        // A click on the widget's free line starts an activity with the same space link.
        free.performClick()
        assertEquals("ixmelia://open/space", shadowOf(app).nextStartedActivity.dataString)

        // With auto free-up on, the run offers the free-up sheet instead; its tap carries the launch key.
        AutoFree.INSTANCE.enableWithConsent(app)
        backUp()
        // Once auto free-up is enabled, the run posts notification 104 with the offer.
        val ready = notes.getNotification(104)
        assertTrue(ready.extras.getString(Notification.EXTRA_TITLE)!!.startsWith("You can free up"))
        val tap = shadowOf(ready.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // linkFrom is private, so it is reached through reflection.
        val linkFrom = MainActivity::class.java.getDeclaredMethod("linkFrom", Intent::class.java, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // The tap's intent, read with the flag set to true, resolves to exactly the link AutoFree
        // trusts.
        assertEquals(AutoFree.INSTANCE.trustedFreeUpLink(app), linkFrom.invoke(activity, Intent(tap), true))
    }
}
