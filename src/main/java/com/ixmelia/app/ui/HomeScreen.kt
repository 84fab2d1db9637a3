/*
 * Builds the Home screen from several kinds of state: the shared backup status and credential
 * flows, remembered permission flags, the polled computer status, device storage and the free-up
 * candidates. HomeScreen owns these states and runs the effects that prompt for permissions,
 * re-check them on return to the foreground, poll while visible and reload the candidates. It
 * derives the progress fraction, percent and the safe and failed flags, then hands the state
 * objects, not their values, to homeItems. homeItems chooses which cards exist, and each card
 * reads the current values when it composes. openAppSettings opens the system details page for
 * this app.
 */
@file:JvmName("HomeKt")
package com.ixmelia.app.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.BackupStatus
import com.ixmelia.app.core.Credentials
import com.ixmelia.app.core.DeviceStorage.Companion as DeviceStorage
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.MediaLibrary.INSTANCE as MediaLibrary
import com.ixmelia.app.core.NodeStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * The Home screen: set-up cards only while photo access still needs fixing,
 * the backup progress, what can be freed right now, device storage and the
 * state of the backup computer.
 */
@Composable
fun HomeScreen(onTab: (Tab) -> Unit, onFreeUp: () -> Unit = { onTab(Tab.Space) }) {
    val context = LocalContext.current
    // The status is kept as a State object as well as a delegate, so homeItems and the cards it
    // creates can read it themselves.
    val stateDelegate = Ixmelia.status.collectAsState()
    val state by stateDelegate
    // relayCreds stays a State and here is read only by the computer item.
    val relayCreds = Ixmelia.credentials.collectAsState()

    // The three permission flags are read once on first composition, then refreshed by the prompt
    // callback and the foreground effect.
    val accessDelegate = remember { mutableStateOf(MediaLibrary.hasAccess(context)) }
    var access by accessDelegate
    val originalsOkDelegate = remember { mutableStateOf(MediaLibrary.hasOriginalAccess(context)) }
    var originalsOk by originalsOkDelegate
    val partialDelegate = remember { mutableStateOf(MediaLibrary.isPartialAccess(context)) }
    var partial by partialDelegate
    // Set once the system permission prompt has been answered.
    val askedDelegate = remember { mutableStateOf(false) }
    var asked by askedDelegate
    // visible, autoTrigger and manualTick are read as values because they only key the effects
    // below.
    val visible by Ixmelia.visible.collectAsState()
    val autoTrigger by AutoFree.foreground.collectAsState()
    // node and reachable stay null until the first poll answers. A null reachable means not yet
    // known, and the haptic warning below treats it differently from false.
    val nodeDelegate = remember { mutableStateOf<NodeStatus?>(null) }
    var node by nodeDelegate
    val reachableDelegate = remember { mutableStateOf<Boolean?>(null) }
    var reachable by reachableDelegate
    val viaRelayDelegate = remember { mutableStateOf(false) }
    var viaRelay by viaRelayDelegate
    // Read on first composition and then again on every poll.
    val storageDelegate = remember { mutableStateOf(DeviceStorage.current()) }
    var storage by storageDelegate
    // Starts at 0 and is filled by refreshCountsAndFreeable in the first launch effect.
    val freeable = remember { mutableLongStateOf(0L) }
    // Starts as FreeUpCandidates.EMPTY and is replaced by each load in the candidates effect
    // below.
    val freeUpDelegate = remember { mutableStateOf(FreeUpCandidates.EMPTY) }
    var freeUp by freeUpDelegate
    val manualTick by AutoFree.tick.collectAsState()

    // The answer to the notification prompt is ignored, and nothing on this screen depends on it.
    val notifLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    // The callback runs once the media prompt is answered, whatever was granted, and re-reads all
    // three flags before acting on them.
    val permLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        access = MediaLibrary.hasAccess(context)
        originalsOk = MediaLibrary.hasOriginalAccess(context)
        partial = MediaLibrary.isPartialAccess(context)
        asked = true
        if (access) {
            // A backup run starts as soon as basic access is granted. It does not wait for
            // original access or a full selection.
            Ixmelia.runNow(context)
        }
        // The notification prompt follows the media prompt, so the two are shown one after the
        // other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notifLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. It asks for media
    // access if basic or original access is missing, and otherwise asks only for notifications on
    // Android 13 and later.
    LaunchedEffect(Unit) {
        if (!access || !originalsOk) {
            permLauncher.launch(MediaLibrary.permissions())
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notifLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Computed only on first composition; later backup runs do not update it.
        withContext(Dispatchers.IO) { refreshCountsAndFreeable(context, freeable) }
    }

    // Re-check the permissions every time the app comes back to the
    // foreground, since they are usually granted in the system settings.
    LaunchedEffect(autoTrigger) {
        // Read before the refresh so the policy is applied only when access changes from missing
        // to granted, not on every return to the foreground.
        val hadAccess = access
        access = MediaLibrary.hasAccess(context)
        originalsOk = MediaLibrary.hasOriginalAccess(context)
        partial = MediaLibrary.isPartialAccess(context)
        if (access && !hadAccess) {
            withContext(Dispatchers.IO) { refreshCountsQuietly(context) }
        }
    }

    // While the app is visible, poll the backup computer and the free device
    // storage every 10 seconds.
    LaunchedEffect(visible) {
        // Changing visibility restarts this effect and cancels the running loop, so polling stops
        // once the app is hidden.
        if (!visible) return@LaunchedEffect
        while (true) {
            // The client is read again on every pass, so the next poll picks up a newer one.
            val client = Ixmelia.client()
            // The failure is caught here so a network error does not end the loop; the next poll
            // still runs after the delay.
            val statusResult = withContext(Dispatchers.IO) { fetchNodeStatus(client) }
            node = statusResult.getOrNull()
            // A missing client makes the call return null without throwing, so it counts as
            // unreachable, the same as a failed call.
            reachable = statusResult.isSuccess && node != null
            // viaRelay reads false whenever there is no client.
            viaRelay = client != null && client.viaRelay
            storage = DeviceStorage.current()
            // delay suspends cancellably, so a visibility change ends the loop here at the latest.
            delay(10_000)
        }
    }

    // Recompute what can be freed after a manual tick or a finished backup run.
    LaunchedEffect(manualTick, state.lastRun) {
        // Runs on entry and again whenever the tick or the last run changes. The result replaces
        // freeUp, which decides whether the free-up item is listed.
        freeUp = withContext(Dispatchers.IO) { loadFreeUpCandidates(context) }
    }

    // Guards against dividing by zero; 37 of 40 protected gives 0.925.
    val fraction = if (state.total == 0) 0f else state.protected.toFloat() / state.total
    // Partial or original-less access keeps this false even with nothing pending, because some
    // photos may not be visible to the backup.
    val allSafe = state.total > 0 && state.pending == 0 && !partial && originalsOk
    // Shown only when a run has ended with an error and the backup is not already complete.
    val failed = !allSafe && !state.running && state.lastError != null
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Remembered so the result of the previous poll survives recomposition.
    var wasReachable by remember { mutableStateOf(false) }

    // Warn once when the computer goes from reachable to unreachable.
    LaunchedEffect(reachable) {
        if (reachable == false && wasReachable) {
            haptics.warning()
        }
        // Updated after the check so the warning fires only on a true-to-false change; the first
        // unknown-to-false result does not warn.
        wasReachable = reachable == true
    }

    // 100 only when everything is safe, otherwise capped at 99.
    val percent = when {
        // With 37 of 40 protected, a fraction of 0.925 gives 92. With 40 of 40 but partial access,
        // allSafe is false, so a fraction of 1 gives 100 and is capped to 99.
        allSafe -> 100
        state.total == 0 -> 0
        else -> (100 * fraction).toInt().coerceIn(0, 99)
    }

    // statusBarsPadding keeps the first card below the status bar. The side and bottom padding
    // apply to the list content, not to its frame.
    LazyColumn(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
    ) {
        // The states are passed as objects, so each item reads the latest value at its own
        // composition.
        homeItems(
            accessDelegate, palette, context, permLauncher, askedDelegate, originalsOkDelegate, partialDelegate, fraction, percent,
            allSafe, failed, stateDelegate, reachableDelegate, viaRelayDelegate, freeUpDelegate, onFreeUp, storageDelegate, freeable,
            onTab, relayCreds, nodeDelegate,
        )
    }
}

/** HomeScreen's LazyColumn content, on the screen's states. */
internal fun LazyListScope.homeItems(
    accessDelegate: MutableState<Boolean>, palette: BrandPalette, context: Context,
    permLauncher: ActivityResultLauncher<Array<String>>, askedDelegate: MutableState<Boolean>,
    originalsOkDelegate: MutableState<Boolean>, partialDelegate: MutableState<Boolean>, fraction: Float, percent: Int,
    allSafe: Boolean, failed: Boolean, stateDelegate: State<BackupStatus>, reachableDelegate: MutableState<Boolean?>,
    viaRelayDelegate: MutableState<Boolean>, freeUpDelegate: MutableState<FreeUpCandidates>, onFreeUp: () -> Unit,
    storageDelegate: MutableState<com.ixmelia.app.core.DeviceStorage>, freeable: MutableLongState, onTab: (Tab) -> Unit,
    relayCreds: State<Credentials?>, nodeDelegate: MutableState<NodeStatus?>,
) {
    // These values are read while the list content is built, so the set of items follows them
    // whenever they change.
    val access by accessDelegate
    val originalsOk by originalsOkDelegate
    val partial by partialDelegate
    val freeUp by freeUpDelegate
    run {
        item { `ComposableSingletons$HomeKt`.lambda_1.invoke(this, currentComposer, 0) }
        // Once the system prompt has been answered, only the app settings can
        // still grant access.
        if (!access) {
            item { PhotoAccessDeniedItem(palette, context, permLauncher, askedDelegate) }
        } else if (!originalsOk) {
            item { OriginalsAccessItem(palette, context, permLauncher, askedDelegate) }
        } else if (partial) {
            // Widening a partial selection is only possible from the settings, so this never
            // prompts.
            item { PartialAccessItem(palette, context)(this) }
        }

        // Progress is always listed. It receives the derived numbers as plain values and reads the
        // status, partial and connection states itself.
        item { BackupProgressItem(fraction, percent, allSafe, failed, palette, stateDelegate, partialDelegate, reachableDelegate, viaRelayDelegate)(this) }
        // The free-up offer appears only while the loaded candidates are not empty.
        if (!freeUp.isEmpty) {
            item { FreeUpOfferItem(onFreeUp, context, palette, freeUpDelegate)(this) }
        }
        item {
            // The item is always added, even when it shows nothing.
            MemoriesItem(reachableDelegate)(this)
        }
        // The storage card gets freeable and the candidates as well as the storage reading.
        item { HomeScreenStorageItem(storageDelegate, freeable, freeUpDelegate, context, palette, onTab)(this) }
        // The computer card reads the credentials, reachability, relay flag and node status from
        // their states.
        item { HomeScreenComputerItem(palette, relayCreds, reachableDelegate, viaRelayDelegate, nodeDelegate, context)(this) }
        item { BackupActionsItem(context, palette, stateDelegate, accessDelegate)(this) }
    }
}

/**
 * Opens the system's app details screen for this package, where the permissions can still be
 * changed.
 */
fun Context.openAppSettings() {
    // Failing to open the settings screen is ignored instead of crashing.
    runCatching {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:$packageName"),
            ),
        )
    }
}
