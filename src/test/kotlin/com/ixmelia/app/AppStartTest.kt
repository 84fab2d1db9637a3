/*
 * Checks what the app's start sets up, under HostRunner, so the Application's onCreate has already
 * run: two notification channels with their names and importance, and the unique periodic "backup"
 * work. It then switches the cellular setting on and off and reschedules each time, checking that
 * the work keeps its id while its network constraint changes.
 */
package com.ixmelia.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.Net
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(HostRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * single() fails the test if the unique name holds no work or more than one entry.
     */
    private fun backupWork(): WorkInfo = WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup").get().single()

    @Test
    fun startCreatesChannelsAndSchedulesHourlyBackupOnUnmeteredNetworks() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("Backup", nm.getNotificationChannel("backup").name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("backup").importance)
        assertEquals("Tips", nm.getNotificationChannel("tips").name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, nm.getNotificationChannel("tips").importance)

        val started = backupWork()
        assertEquals(WorkInfo.State.ENQUEUED, started.state)
        assertEquals(TimeUnit.HOURS.toMillis(1), started.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.UNMETERED, started.constraints.requiredNetworkType)

        // Allowing mobile data reschedules the same work on any connected network, and back.
        Net.INSTANCE.setAllowCellularBackup(true)
        Ixmelia.schedule(app)
        // The same id shows the existing work was updated in place rather than joined by a second
        // entry.
        assertEquals(started.id, backupWork().id)
        assertEquals(NetworkType.CONNECTED, backupWork().constraints.requiredNetworkType)
        Net.INSTANCE.setAllowCellularBackup(false)
        Ixmelia.schedule(app)
        assertEquals(NetworkType.UNMETERED, backupWork().constraints.requiredNetworkType)
    }
}
