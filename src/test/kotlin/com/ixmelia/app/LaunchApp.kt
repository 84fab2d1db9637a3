package com.ixmelia.app

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.ixmelia.app.core.MediaLibrary
import org.junit.Test
import org.junit.runner.RunWith


/**
 * "Start the app" (tools/run-app.sh): not a test, surefire's default includes skip it. Robolectric is the
 * host: it creates IxmeliaApp from the manifest and runs its onCreate, as a phone does at process start;
 * this prints what the start set up: the notification channels and the scheduled work, and what the
 * phone's media store holds (java -Dphone.media=DIR names a folder of pictures and videos for it).
 */
@RunWith(HostRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        println("started: ${app.javaClass.name}")
        val nm = app.getSystemService(NotificationManager::class.java)!!
        for (c in nm.notificationChannels) {
            println("notification channel: id=${c.id} name=\"${c.name}\" importance=${c.importance}")
        }
        for (w in WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup").get()) {
            println("unique work \"backup\": state=${w.state} every ${w.periodicityInfo?.repeatIntervalMillis?.div(60_000)} min, " +
                "network=${w.constraints.requiredNetworkType}, tags=${w.tags}")
        }
        println("media store: ${MediaLibrary.INSTANCE.fetchAll(app).size} pictures and videos in ${Phone.media.root()}")
    }
}
