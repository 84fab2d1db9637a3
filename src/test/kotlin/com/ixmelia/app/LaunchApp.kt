/*
 * Drives the app from a list of text steps, as a person would, and prints its state after each
 * step. The loop reads the step file, substitutes {node}, skips blank and # lines, splits each
 * line into a verb and an argument, and dispatches to a helper. tap finds and clicks a semantics
 * node; deliver and open hand intents to the running activity; wait advances the UI clock and
 * WorkManager's test driver together. Every step ends with waitForIdle and printScreen, so the
 * output follows the steps in order, and png writes the last screen.
 */
package com.ixmelia.app

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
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
import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.IxmeliaWidget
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
 * pictures and videos; -Dphone.storage=TOTAL_MB,FREE_MB the phone's storage, by default that folder's disk) and
 * places the app's widget on the home screen. Then it takes the steps in the file -Dlaunch.steps names (one a line), prints the
 * screen's element tree, the app's notifications and the widget's texts after each, and writes a PNG of the last screen to -Dlaunch.png:
 *   tap TEXT       taps the element showing TEXT (exact text, else the first whose text or description contains it;
 *                  an element with no click action: its clickable child, as the switch on a setting's row)
 *   type TEXT      types TEXT into the text field on screen (replacing what it holds)
 *   link URL       opens a link, as another app or a notification does (ixmelia://open/space ...)
 *   camera FILE    puts a picture before the phone's camera for the QR scanner; a TEXT that is no
 *                  file becomes a QR code of TEXT; `camera` alone takes the picture away
 *   wait [SECONDS] lets pending work (background threads, WorkManager's queue, animations) and time run
 *   allow          answers the app's pending permission request (photo access ...) with Allow
 *   notification TEXT  taps the notification whose title or text contains TEXT
 *   widget TEXT    taps the widget's element showing TEXT
 *   away [SECONDS] leaves the app (it stops, as after the home key), waits as `wait` does, then comes back to it
 *   back           presses the system back key
 * The phone is at home, on Wi-Fi; WorkManager runs the queued work in the `wait` steps.
 * {node} in a step is a fresh pairing link of the node stand-in (tools/node.sh newcode).
 */
@RunWith(HostRunner::class)
class LaunchApp {
    @get:Rule
    val rule = mainActivityRule()
    /**
     * Getters, not stored values, so each use reads the activity the rule holds at that moment.
     */
    private val app get() = rule.activity.application
    private val nm get() = app.getSystemService(NotificationManager::class.java)!!
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * The home-screen widget's id; it stays 0 until createWidget runs in launch.
     */
    private var widget = 0

    @Test
    fun launch() {
        println("started: ${app.javaClass.name}, showing ${rule.activity.javaClass.name}")
        for (c in nm.notificationChannels) {
            println("notification channel: id=${c.id} name=\"${c.name}\" importance=${c.importance}")
        }
        // Read before the test WorkManager is installed below, so this prints what the app's own
        // start scheduled.
        for (w in WorkManager.getInstance(app).getWorkInfosForUniqueWork("backup").get()) {
            println("unique work \"backup\": state=${w.state} every ${w.periodicityInfo?.repeatIntervalMillis?.div(60_000)} min, " +
                "network=${w.constraints.requiredNetworkType}, tags=${w.tags}")
        }
        println("media store: ${MediaLibrary.INSTANCE.fetchAll(app).size} pictures and videos in ${Phone.media.root()}")
        // The host's part: WorkManager's queue runs in the wait steps; the phone is on the home Wi-Fi.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Ixmelia.schedule(app)
        onWifi(app)
        // A person adds the widget to the home screen: its provider's update runs.
        widget = widgets.createWidget(IxmeliaWidget::class.java, R.layout.widget_status)
        rule.waitForIdle()
        printScreen("start")
        for (line in System.getProperty("launch.steps")?.let { File(it).readLines() }.orEmpty()) {
            // node("newcode") is called once for each line that has the placeholder, so every such
            // line gets its own value.
            val step = line.trim().let { if ("{node}" in it) it.replace("{node}", node("newcode")) else it }
            if (step.isEmpty() || step.startsWith("#")) continue
            // The limit of 2 keeps spaces inside the argument: "tap Free up space" gives the verb
            // tap and the argument "Free up space", and a bare verb gets an empty argument.
            val (verb, arg) = step.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "tap" -> tap(arg)
                "type" -> rule.onNode(hasSetTextAction()).apply { performTextClearance(); performTextInput(arg) }
                "link" -> deliver(Intent().setData(Uri.parse(arg)))
                "camera" -> if (arg.isEmpty()) System.clearProperty("phone.camera")
                    else System.setProperty("phone.camera", (File(arg).takeIf { it.isFile } ?: qrPicture(arg)).path)
                "wait" -> wait(arg.toDoubleOrNull() ?: 1.0)
                "allow" -> {
                    // Robolectric records the activity's last permission request; with none, error
                    // ends the launch.
                    val asked = shadowOf(rule.activity).lastRequestedPermission ?: error("no permission request pending")
                    println("allow: ${asked.requestedPermissions.toList()} (request ${asked.requestCode})")
                    shadowOf(app).grantPermissions(*asked.requestedPermissions)
                    rule.runOnUiThread {
                        // An all-zero results array reports every permission as granted, since
                        // PERMISSION_GRANTED is 0, matching the grant made just above.
                        rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                    }
                }
                "notification" -> open {
                    // The title and text are joined with a space and searched as a substring, so
                    // the argument can match either one.
                    val s = nm.activeNotifications.firstOrNull { arg in with(it.notification.extras) {
                        "${getCharSequence(Notification.EXTRA_TITLE)} ${getCharSequence(Notification.EXTRA_TEXT)}" } }
                        ?: error("no notification shows \"$arg\"")
                    s.notification.contentIntent.send()
                    // Auto-cancel is applied by hand, because sending the content intent directly
                    // does not dismiss the notification.
                    if (s.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(s.tag, s.id)
                }
                "widget" -> open {
                    var v: View = widgetTexts().firstOrNull { arg in it.text } ?: error("the widget shows no \"$arg\"")
                    // Walks up from the matched text view to the nearest ancestor with a click
                    // listener, the way a tap on a row reaches its container.
                    while (!v.hasOnClickListeners()) v = v.parent as View
                    v.performClick()
                }
                "away" -> rule.activityRule.scenario.run {
                    // CREATED stops the activity, as the home key does; the wait runs while it is
                    // stopped, and RESUMED brings it back.
                    moveToState(Lifecycle.State.CREATED)
                    wait(arg.toDoubleOrNull() ?: 1.0)
                    moveToState(Lifecycle.State.RESUMED)
                }
                "back" -> Espresso.pressBackUnconditionally()
                else -> error("unknown step: $step")
            }
            // Settles the UI after every verb, so printScreen shows the result of the step.
            rule.waitForIdle()
            printScreen(step)
        }
        System.getProperty("launch.png")?.let { png(File(it)) }
    }

    private fun tap(text: String) {
        // An exact text match wins over a substring or description match; when several match, the
        // first is used.
        val exact = rule.onAllNodes(hasText(text))
        val matcher = hasText(text, substring = true) or hasContentDescription(text, substring = true)
        val some = rule.onAllNodes(matcher)
        // A list composes only what shows: scroll the screen's list to an element not composed yet.
        if (some.fetchSemanticsNodes().isEmpty()) runCatching { rule.onAllNodes(hasScrollAction())[0].performScrollToNode(matcher) }
        val node = if (exact.fetchSemanticsNodes().isNotEmpty()) exact[0] else some[0]
        runCatching { node.performScrollTo() }
        // When the found node has no click action, its first clickable descendant is clicked
        // instead, looked up again by its semantics id.
        val child = node.fetchSemanticsNode().takeIf { SemanticsActions.OnClick !in it.config }?.let(::clickableIn)
        (child?.let { c -> rule.onNode(SemanticsMatcher("clickable child ${c.id}") { it.id == c.id }) } ?: node).performClick()
    }

    /**
     * Direct children are checked before any grandchild, so the nearest clickable level wins.
     */
    private fun clickableIn(node: SemanticsNode): SemanticsNode? =
        node.children.firstOrNull { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull(::clickableIn)

    /** A tap on a notification or the widget starts the app's activity: its intent reaches the running MainActivity. */
    private fun open(tap: () -> Unit) {
        // Cleared first, so nextStartedActivity is the activity that this tap started.
        shadowOf(app).clearNextStartedActivities()
        rule.runOnUiThread(tap)
        deliver(shadowOf(app).nextStartedActivity ?: error("the tap opened nothing"))
    }

    /** MainActivity is singleTop and the app's taps clear the task to it: the running one gets the intent's link and
     *  extras, on a copy of its own intent (the activity keeps the intent it is given, and the host tracks it by that). */
    private fun deliver(intent: Intent) = rule.runOnUiThread {
        // The new intent is built from the activity's own intent, so its component and flags stay;
        // only the data and extras come from the delivered one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity,
            Intent(rule.activity.intent).setData(intent.data).putExtras(intent))
    }

    private fun widgetTexts() = listOf(R.id.widget_percent, R.id.widget_title, R.id.widget_sub, R.id.widget_free)
        .mapNotNull { widgets.getViewFor(widget).findViewById<TextView>(it)!!.takeIf { v -> v.visibility == View.VISIBLE } }

    /** Real time for the app's threads (network, database), while the test clock runs the UI's time and
     *  WorkManager runs each queued backup once. */
    private fun wait(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        // Shared by every turn of one wait, so each work id is run once per wait; the next wait
        // starts with an empty set.
        val ran = mutableSetOf<java.util.UUID>()
        // The do-while runs at least one turn even for a zero wait. Each turn sleeps 50 ms, so a
        // 1-second wait runs at most about 20 turns and moves the UI clock up to 2,000 ms.
        do {
            rule.mainClock.advanceTimeBy(100)
            runQueuedWork(ran)
            Thread.sleep(50)
            rule.waitForIdle()
        } while (System.currentTimeMillis() < end)
    }

    private fun runQueuedWork(ran: MutableSet<java.util.UUID>) {
        // Returns without running anything when no test WorkManager is installed.
        val driver = WorkManagerTestInitHelper.getTestDriver(rule.activity) ?: return
        for (name in listOf("backup", "backup-now")) {
            for (w in WorkManager.getInstance(rule.activity).getWorkInfosForUniqueWork(name).get()) {
                // Only ENQUEUED work not yet run in this wait; add returns false for an id seen
                // before.
                if (w.state != WorkInfo.State.ENQUEUED || !ran.add(w.id)) continue
                println("running work \"$name\" (${w.id})")
                driver.setAllConstraintsMet(w.id)
                // Periodic work needs its period delay met, and one-time work its initial delay,
                // before the driver runs it.
                if (w.periodicityInfo != null) driver.setPeriodDelayMet(w.id) else driver.setInitialDelayMet(w.id)
            }
        }
    }

    private fun printScreen(after: String) {
        println("\n=== screen after: $after")
        val roots = rule.onAllNodes(isRoot())
        // Every root is printed to full depth, including the roots of dialog windows.
        for (i in roots.fetchSemanticsNodes().indices) println(roots[i].printToString(Int.MAX_VALUE))
        for (s in nm.activeNotifications) {
            val n = s.notification
            // The tap target is printed as its data string, or else as the map of its extras.
            val tap = n.contentIntent?.let { shadowOf(it).savedIntent }
            println("notification ${s.id}: channel=${n.channelId} title=\"${n.extras.getCharSequence(Notification.EXTRA_TITLE)}\" " +
                "text=\"${n.extras.getCharSequence(Notification.EXTRA_TEXT)}\" tap=${tap?.dataString ?: tap?.extras?.let { e -> e.keySet().associateWith { e.get(it) } }}")
        }
        println("widget: ${widgetTexts().joinToString(" | ") { it.text }}")
    }

    /** The screen as the phone shows it: the activity's window with any dialog window over it, dimmed. */
    private fun png(file: File) {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val main = rule.activity.window.decorView
        // The bitmap has the size of the activity's window, so any part of another window outside
        // it is clipped.
        val out = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        rule.runOnUiThread {
            for (v in windows.filter { it.isShown }) {
                // Each window other than the activity's first darkens everything drawn so far with
                // black at alpha 120 of 255.
                if (v !== main) canvas.drawColor(Color.argb(120, 0, 0, 0))
                // Each window is drawn at its own screen position, then the canvas is restored for
                // the next one.
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                v.draw(canvas)
                canvas.restore()
            }
        }
        // absoluteFile gives a bare file name a parent folder, so mkdirs has a directory to
        // create.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("\nscreen written to ${file.absolutePath}")
    }

    private fun node(command: String) = NodeHost.node(command, File("target/node").absolutePath)
}
