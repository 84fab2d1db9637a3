/*
 * Runs one backup pass through BackupWorker on a paired phone with two camera pictures, one a week
 * old and one just taken, then checks what the pass leaves behind. It checks the finished
 * notification's title, counts and tap target, the worker's own foreground notice on a
 * low-importance channel, and the home-screen widget's ring and labels. A second pass after
 * another old picture shows the finished notice is throttled while the widget keeps counting.
 * Notifications are read through the Robolectric shadow of NotificationManager.
 */
package com.ixmelia.app.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.ixmelia.app.HostRunner
import com.ixmelia.app.MainActivity
import com.ixmelia.app.Phone
import com.ixmelia.app.R
import com.ixmelia.app.pairAtHome
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(HostRunner::class)
class NotifyTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!
    private val notes = shadowOf(manager)

    /**
     * Writes a 64×48 JPEG with one random pixel into the cache folder, so each file's content
     * differs. It then registers the file in the phone's media store under the camera folder with
     * the given capture time. The random number in the name keeps names apart across calls.
     */
    private fun picture(takenMs: Long) = File(app.cacheDir, "IMG_${Random.nextInt(1_000_000)}.jpg").also { f ->
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, Random.nextInt()) }, "jpg", f)
        Phone.media.add(f, "DCIM/Camera", takenMs)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun backupFinishedIsPostedOnceInItsThrottleAndTheWidgetShowsTheProgress() {
        pairAtHome(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(IxmeliaWidget::class.java, R.layout.widget_status)
        // Seven days of 86,400,000 ms each, old enough for this picture to be copied in the first
        // pass.
        val aWeekAgo = System.currentTimeMillis() - 7 * 86_400_000L
        picture(aWeekAgo)
        picture(System.currentTimeMillis()) // still being written: waits for a later run
        val worker = TestListenableWorkerBuilder<BackupWorker>(app).build()
        runBlocking { worker.doWork() }

        // With one of the two files copied and the just-taken one left waiting, the text reads "1
        // file copied, 1 file waiting.".
        val done = notes.getNotification(101)
        assertEquals("Copied to your computer", done.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("1 file copied, 1 file waiting.", done.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(done.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("ixmelia://open/home", tap.dataString)
        // The run's own notification, on the quiet channel the app made at start.
        val running = runBlocking { worker.getForegroundInfo() }
        assertEquals(42, running.notificationId)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(running.notification.channelId).importance)

        val view = widgets.getViewFor(widget)!!
        // 500 shown as 50% means the ring's progress runs on a scale of 1000, here 1 of 2 files.
        assertEquals(500, view.findViewById<ProgressBar>(R.id.widget_ring)!!.progress)
        assertEquals("50%", view.text(R.id.widget_percent))
        assertEquals("Copied", view.text(R.id.widget_title))
        assertEquals("1 of 2", view.text(R.id.widget_sub))
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_free)!!.visibility)
        // Tapping the widget starts the same home link that the notification's tap intent carries.
        view.findViewById<View>(R.id.widget_root)!!.performClick()
        assertEquals("ixmelia://open/home", shadowOf(app).nextStartedActivity.dataString)

        // Another picture copied within six hours: no second notice.
        manager.cancelAll()
        picture(aWeekAgo)
        runBlocking { TestListenableWorkerBuilder<BackupWorker>(app).build().doWork() }
        // Two files are now protected, both old pictures; the just-taken one still waits, so the
        // widget reads 2 of 3.
        assertEquals(2, Ixmelia.status.value.protected)
        assertNull(notes.getNotification(101))
        assertEquals("2 of 3", widgets.getViewFor(widget)!!.text(R.id.widget_sub))
    }
}
