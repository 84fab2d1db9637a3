package com.ixmelia.app

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * "Start the app" (tools/run-app.sh): not a test, surefire's default includes skip it. Robolectric is the
 * host: it creates IxmeliaApp from the manifest and runs its onCreate, as a phone does at process start,
 * then MainActivity, as a tap on the app's icon does. The start prints what it set up (notification
 * channels, scheduled work, what the phone's media store holds: -Dphone.media=DIR names a folder of
 * pictures and videos). Then it takes the steps in the file -Dlaunch.steps names (one a line), prints the
 * screen's element tree after each, and writes a PNG of the last screen to -Dlaunch.png:
 *   tap TEXT       taps the element showing TEXT (exact text, else the first whose text or description contains it)
 *   type TEXT      types TEXT into the text field on screen (replacing what it holds)
 *   link URL       opens a link, as another app or a notification does (ixmelia://open/space ...)
 *   camera FILE    puts a picture before the phone's camera for the QR scanner; a TEXT that is no
 *                  file becomes a QR code of TEXT; `camera` alone takes the picture away
 *   wait [SECONDS] lets pending work (background threads, WorkManager's queue, animations) and time run
 *   allow          answers the app's pending permission request (photo access ...) with Allow
 * The phone is at home, on Wi-Fi; WorkManager runs the queued work in the `wait` steps.
 * {node} in a step is a fresh pairing link of the node stand-in (tools/node.sh newcode).
 */
@RunWith(HostRunner::class)
class LaunchApp {
    @get:Rule
    val rule = mainActivityRule()

    @Test
    fun launch() {
        val app = rule.activity.application
        println("started: ${app.javaClass.name}, showing ${rule.activity.javaClass.name}")
        val nm = app.getSystemService(NotificationManager::class.java)!!
        for (c in nm.notificationChannels) {
            println("notification channel: id=${c.id} name=\"${c.name}\" importance=${c.importance}")
        }
        for (w in WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup").get()) {
            println("unique work \"backup\": state=${w.state} every ${w.periodicityInfo?.repeatIntervalMillis?.div(60_000)} min, " +
                "network=${w.constraints.requiredNetworkType}, tags=${w.tags}")
        }
        println("media store: ${MediaLibrary.INSTANCE.fetchAll(app).size} pictures and videos in ${Phone.media.root()}")
        // The host's part: WorkManager's queue runs in the wait steps; the phone is on the home Wi-Fi.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Ixmelia.schedule(app)
        onWifi(app)
        rule.waitForIdle()
        printScreen("start")
        for (line in System.getProperty("launch.steps")?.let { File(it).readLines() }.orEmpty()) {
            val step = line.trim().let { if ("{node}" in it) it.replace("{node}", node("newcode")) else it }
            if (step.isEmpty() || step.startsWith("#")) continue
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> tap(arg)
                "type" -> rule.onNode(hasSetTextAction()).apply { performTextClearance(); performTextInput(arg) }
                "link" -> rule.runOnUiThread {
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity, Intent(rule.activity.intent).setData(Uri.parse(arg)))
                }
                "camera" -> if (arg.isEmpty()) System.clearProperty("phone.camera")
                    else System.setProperty("phone.camera", (File(arg).takeIf { it.isFile } ?: qrPicture(arg)).path)
                "wait" -> wait(arg.toDoubleOrNull() ?: 1.0)
                "allow" -> {
                    val asked = shadowOf(rule.activity).lastRequestedPermission ?: error("no permission request pending")
                    println("allow: ${asked.requestedPermissions.toList()} (request ${asked.requestCode})")
                    shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    rule.runOnUiThread {
                        rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                    }
                }
                else -> error("unknown step: $step")
            }
            rule.waitForIdle()
            printScreen(step)
        }
        System.getProperty("launch.png")?.let { png(File(it)) }
    }

    private fun tap(text: String) {
        val exact = rule.onAllNodes(hasText(text))
        val matcher = hasText(text, substring = true) or hasContentDescription(text, substring = true)
        val some = rule.onAllNodes(matcher)
        // A list composes only what shows: scroll the screen's list to an element not composed yet.
        if (some.fetchSemanticsNodes().isEmpty()) runCatching { rule.onAllNodes(hasScrollAction())[0].performScrollToNode(matcher) }
        val node = if (exact.fetchSemanticsNodes().isNotEmpty()) exact[0] else some[0]
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Real time for the app's threads (network, database), while the test clock runs the UI's time and
     *  WorkManager runs each queued backup once. */
    private fun wait(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        val ran = mutableSetOf<java.util.UUID>()
        do {
            rule.mainClock.advanceTimeBy(100)
            runQueuedWork(ran)
            Thread.sleep(50)
            rule.waitForIdle()
        } while (System.currentTimeMillis() < end)
    }

    private fun runQueuedWork(ran: MutableSet<java.util.UUID>) {
        val driver = WorkManagerTestInitHelper.getTestDriver(rule.activity) ?: return
        for (name in listOf("backup", "backup-now")) {
            for (w in WorkManager.getInstance(rule.activity).getWorkInfosForUniqueWork(name).get()) {
                if (w.state != WorkInfo.State.ENQUEUED || !ran.add(w.id)) continue
                println("running work \"$name\" (${w.id})")
                driver.setAllConstraintsMet(w.id)
                if (w.periodicityInfo != null) driver.setPeriodDelayMet(w.id) else driver.setInitialDelayMet(w.id)
            }
        }
    }

    private fun printScreen(after: String) {
        println("\n=== screen after: $after")
        val roots = rule.onAllNodes(isRoot())
        for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString(Int.MAX_VALUE))
    }

    /** The screen as the phone shows it: the activity's window with any dialog window over it, dimmed. */
    private fun png(file: File) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val main = rule.activity.window.decorView
        val out = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        rule.runOnUiThread {
            for (v in windows.filter { it.isShown }) {
                if (v !== main) canvas.drawColor(Color.argb(120, 0, 0, 0))
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                v.draw(canvas)
                canvas.restore()
            }
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("\nscreen written to ${file.absolutePath}")
    }

    private fun node(command: String): String {
        val p = ProcessBuilder("bash", "tools/node.sh", command).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText().trim()
        check(p.waitFor() == 0) { "tools/node.sh $command: $out" }
        return out
    }
}
