/*
 * Builds the app's root Compose UI and routes pairing links and deep links through it. IxmeliaRoot
 * applies the theme, provides one shared language counter and starts LangKeyedRoot. RootContent
 * holds the screen-level state (tab, queued pairing link, free-up sheet, consent and intro flags),
 * passes those holders to RootRouter, and draws the pairing, error, notice and progress dialogs
 * over it. Deep links wait in pendingLink until the terms are accepted. A pairing link then goes
 * through requestPair to be queued, parsed again and confirmed. pair() runs Ixmelia.pair on IO and
 * sets the pairing, pairError and pairNotice states that drive those dialogs.
 */
@file:JvmName("RootKt")

package com.ixmelia.app.ui

import R.StateW
import R.c0_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Computer
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.ixmelia.app.core.AutoFree.INSTANCE as AutoFree
import com.ixmelia.app.core.FreeUpCandidates
import com.ixmelia.app.core.Ixmelia
import com.ixmelia.app.core.L
import com.ixmelia.app.core.NodeError
import com.ixmelia.app.core.PairInfo
import com.ixmelia.app.ui.ConsentKt.isTermsAccepted
import e4.w_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default builds a fresh counter on each unprovided read. IxmeliaRoot provides one remembered
 * instance so every reader shares it.
 */
val LocalLangTick = compositionLocalOf { mutableIntStateOf(0) }

/**
 * Applies the theme, provides one remembered language counter as LocalLangTick, then builds
 * LangKeyedRoot with pendingLink wrapped in StateW and invokes the result at once inside the
 * provider, so everything it composes reads the shared counter.
 */
@Composable
fun IxmeliaRoot(pendingLink: MutableState<String?>) {
    IxmeliaTheme {
        // Kept above RootContent so the same counter is provided for the whole tree.
        val langTick = remember { mutableIntStateOf(0) }
        CompositionLocalProvider(LocalLangTick provides langTick) {
            LangKeyedRoot(langTick, StateW(pendingLink))()
        }
    }
}

/**
 * Casts the untyped holder back to MutableState<String?> and delegates to the private overload.
 * The cast is unchecked, so callers must pass a holder whose value is a String or null.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun RootContent(pendingLink: c0_2) = RootContent(pendingLink as MutableState<String?>)

/**
 * Each piece of state is kept twice: as a State object (the S names) and as a delegated var. The
 * objects go to RootRouter, the dialog buttons and pair(), which write them directly. The vars
 * read and write the same holders here, so both sides always see one value.
 */
@Composable
private fun RootContent(pendingLink: MutableState<String?>) {
    // A null value means the phone is not paired. That null gates the auto free-up offer, the
    // pairError dialog and the progress dialog below, and it also decides how the pairing dialog
    // is titled.
    val credsS = Ixmelia.credentials.collectAsState()
    val creds by credsS
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current

    // True while pair() is running. It is set and cleared only through the holder that
    // PairConfirmButton receives.
    val pairingS = remember { mutableStateOf(false) }
    var pairing by pairingS
    val pairErrorS = remember {
        mutableStateOf(
            when {
                // Computed once at first composition. wasReset is checked before unavailable, so
                // reset data takes precedence.
                Ixmelia.secure.wasReset -> L(
                    "Данные подключения не удалось прочитать на этом телефоне. Подключитесь к компьютеру заново по QR-коду.",
                    "The pairing data couldn't be read on this phone. Pair with your computer again using the QR code.",
                )
                Ixmelia.secure.unavailable -> L(
                    "Не удалось открыть защищённое хранилище телефона. Закройте Ixmelia и откройте снова (или перезагрузите телефон) — подключение к компьютеру сохранено.",
                    "The phone's secure storage couldn't be opened. Close Ixmelia and open it again (or restart the phone) — your pairing is kept.",
                )
                else -> null
            },
        )
    }
    var pairError by pairErrorS
    // Only the raw link is saved across recreation. pendingPair is parsed again from it. A link
    // that no longer passes problem() yields null, so no dialog appears.
    val pendingPairLinkS = rememberSaveable { mutableStateOf<String?>(null) }
    var pendingPairLink by pendingPairLinkS
    // Keyed on pendingPairLink, so the link is parsed again only when the queued link changes, not
    // on every recomposition.
    val pendingPair = remember(pendingPairLink) {
        // The dialog and pair() both use the sanitized copy, never the raw parse.
        pendingPairLink?.let { PairInfo.parse(it) }?.takeIf { it.problem() == null }?.sanitized()
    }
    val pairNoticeS = remember { mutableStateOf<String?>(null) }
    var pairNotice by pairNoticeS
    // tab and showFreeUp use rememberSaveable and survive recreation. freeUpAuto uses plain
    // remember, so after recreation it is back to false while showFreeUp may still be true.
    val tabS = rememberSaveable { mutableStateOf(Tab.Home) }
    var tab by tabS
    val showFreeUpS = rememberSaveable { mutableStateOf(false) }
    var showFreeUp by showFreeUpS
    val freeUpAutoS = remember { mutableStateOf(false) }
    var freeUpAuto by freeUpAutoS
    // foreground is a key of the free-up offer effect, so each change of it reruns that check.
    val foreground by AutoFree.foreground.collectAsState()
    // Both flags are read from storage once. Later changes elsewhere are not observed here.
    val introDoneS = remember { mutableStateOf(isOnboardingDone(ctx)) }
    var introDone by introDoneS
    val termsOkS = remember { mutableStateOf(isTermsAccepted(ctx)) }
    var termsOk by termsOkS

    // Validates a pairing link and queues it for confirmation.
    fun requestPair(link: String) = requestPair(pairErrorS, pendingPairLinkS, link)

    // Route incoming deep links once the terms are accepted.
    LaunchedEffect(pendingLink.value, termsOk) {
        // Links arriving before the terms are accepted stay in pendingLink. Accepting the terms
        // retriggers this effect and routes them.
        if (!termsOk) return@LaunchedEffect
        val raw = pendingLink.value ?: return@LaunchedEffect
        // Consume the link before routing, so this effect handles each link once. A link matching
        // no branch is dropped, not retried.
        pendingLink.value = null
        when {
            raw.startsWith("ixmelia://pair") -> requestPair(raw)
            // Only this trusted link can open the sheet in auto mode, and only when auto free-up
            // is enabled and the app can manage media. Otherwise the sheet opens with freeUpAuto
            // false.
            raw == AutoFree.trustedFreeUpLink(ctx) -> {
                tab = Tab.Home
                freeUpAuto = AutoFree.isEnabled(ctx) && AutoFree.canManageMedia(ctx)
                showFreeUp = true
            }
            raw.startsWith("ixmelia://open/") -> {
                when (raw.substringAfterLast('/')) {
                    "freeup" -> { tab = Tab.Home; freeUpAuto = false; showFreeUp = true }
                    "backup" -> { tab = Tab.Home; Ixmelia.runNow(ctx) }
                    "space" -> tab = Tab.Space
                    "archive" -> tab = Tab.Archive
                    else -> tab = Tab.Home
                }
            }
        }
    }

    // Offer to free up space when enough of it can be reclaimed.
    LaunchedEffect(foreground, creds, termsOk) {
        // Checked again at 186 after the scan, because the scan suspends and a free-up or delete
        // may start meanwhile. Without the second check the offer could open on top of it.
        if (!termsOk || creds == null || showFreeUp || deleteInProgress()) return@LaunchedEffect
        // AutoFree.shouldAutoRun decides whether an offer is due at all. The costly scan below
        // runs only after it agrees.
        if (!AutoFree.shouldAutoRun(ctx)) return@LaunchedEffect
        // The media scan runs on Dispatchers.IO, off the main thread. Only its bytes total is used
        // here.
        val reclaimable = withContext(Dispatchers.IO) { FreeUpCandidates.scan(ctx) }.bytes
        // 200_000_000 bytes, about 200 MB in decimal units. markAutoRun is recorded only when the
        // offer is actually shown, not on every scan.
        if (reclaimable >= 200_000_000L && !showFreeUp && !deleteInProgress()) {
            AutoFree.markAutoRun(ctx)
            freeUpAuto = true
            showFreeUp = true
        }
    }

    // Pairing counts as finishing onboarding, so the intro is marked done on the first non-null
    // credentials.
    LaunchedEffect(creds) { if (creds != null) if (!introDone) { setOnboardingDone(ctx); introDone = true } }
    // Fills the screen with the brand base colour. RootRouter receives the state holders rather
    // than their values, so whatever it shows can change the tab, queue links, accept terms or
    // finish the intro.
    Surface(modifier = Modifier.fillMaxSize(), color = LocalBrand.current.surface000) {
        RootRouter(tabS, pendingPairLinkS, showFreeUpS, termsOkS, credsS, introDoneS, pairingS, pairErrorS, ctx, freeUpAutoS).Content()
    }

    // Pairing confirmation
    pendingPair?.let { info ->
        val name = creds?.pair?.name ?: ""
        // Switching means paired and either nodeId or fingerprint differs. Refreshing means the
        // same computer again. Neither means a first pairing with no credentials.
        val switching = creds != null &&
            (creds?.pair?.nodeId != info.nodeId || creds?.pair?.fingerprint != info.fingerprint)
        // For example, if the phone is paired with nodeId A and fingerprint X, a link for A/X
        // counts as refreshing, while A/Y or B/X counts as switching.
        val refreshing = creds != null && !switching
        // The title depends on the flags: switching asks to switch computer, refreshing asks to
        // refresh pairing, and a first pairing asks to pair.
        AlertDialog(
            onDismissRequest = { pendingPairLink = null },
            title = {
                Text(
                    when {
                        switching -> L("Сменить компьютер?", "Switch computer?")
                        refreshing -> L("Обновить подключение?", "Refresh pairing?")
                        else -> L(
                            "Подключить этот компьютер?",
                            "Pair with this computer?",
                        )
                    },
                )
            },
            text = { PairDialogBody(info, switching, name, refreshing).Content() },
            confirmButton = {
                PairConfirmButton(StateW(pendingPairLinkS), ctx, w_2(scope), info, StateW(pairingS), StateW(pairErrorS),
                    StateW(pairNoticeS), switching).Content()
            },
            dismissButton = {
                PairDismissButton(pendingPairLinkS).Content()
            },
        )
    }

    // While unpaired, Onboarding already shows pairError inline. The dialog is limited to the
    // paired state so the message never appears twice.
    if (creds != null) {
        // Tapping OK or dismissing sets pairError back to null, which removes the dialog. A later
        // failure sets it again.
        pairError?.let { message ->
            AlertDialog(
                onDismissRequest = { pairError = null },
                title = { Text(L("Не получилось подключиться", "Couldn't pair")) },
                text = { Text(message) },
                confirmButton = {
                    TextButton(onClick = { pairError = null }) { Text(L("ОК", "OK")) }
                },
            )
        }
    }

    // Shown regardless of pairing state. Only pair() sets it, after Ixmelia.pair returns true, and
    // closing the dialog clears it.
    pairNotice?.let { notice ->
        AlertDialog(
            onDismissRequest = { pairNotice = null },
            title = { Text(L("Компьютер сменён", "Computer switched")) },
            text = { Text(notice) },
            confirmButton = {
                TextButton(onClick = { pairNotice = null }) { Text(L("ОК", "OK")) }
            },
        )
    }

    // Unpaired screens show their own pill in Onboarding, so this blocking dialog is for
    // re-pairing only. Its empty onDismissRequest keeps it open until pairing ends.
    if (creds != null && pairing) {
        // With no buttons and an empty dismiss handler, the only way this dialog closes is pair()
        // setting pairing to false.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            text = { Text(L("Подключаемся к компьютеру…", "Connecting to computer…")) },
        )
    }
}

/** Pairs with the computer of [info], as the pairing dialog's confirm button (PairConfirmButton) starts it. */
internal fun pair(ctx: Context, scope: w_2, pairingS: c0_2, pairErrorS: c0_2, pairNoticeS: c0_2, info: PairInfo) {
    // These delegated vars write through to the holders owned by RootContent, so the changes below
    // drive its dialogs and Onboarding.
    var pairing by pairingS
    var pairError by pairErrorS
    var pairNotice by pairNoticeS
    // Set before the coroutine starts, so the progress UI appears at once and an error left over
    // from an earlier attempt disappears.
    pairing = true
    pairError = null
    // The work that may outlive the screen holds the application context, not the context it was
    // given.
    val app = ctx.applicationContext
    scope.launch {
        // Read once, when the coroutine starts. The same snapshot decides whether the stored token
        // is reused and is passed to Ixmelia.pair as the current pairing.
        val current = Ixmelia.credentials.value
        // Reuse the stored token when pairing again with the same computer.
        val token = current
            ?.takeIf { it.pair.nodeId == info.nodeId && it.pair.fingerprint == info.fingerprint }
            ?.token
            ?: Ixmelia.secure.lastTokenFor(info.nodeId, info.fingerprint)
        // NonCancellable lets Ixmelia.pair run to completion once started, even if this scope
        // is cancelled mid-way, so the stored pairing is never left half-written by leaving
        // the screen.
        val result = withContext(Dispatchers.IO + NonCancellable) {
            // runCatching turns any exception from Ixmelia.pair into a failed Result, so the code
            // below always runs and can report the error instead of losing it.
            runCatching { Ixmelia.pair(app, info, token, current) }
        }
        // Only a true result shows the switch notice. false, null or a failure leave it
        // hidden.
        if (result.getOrNull() == true) {
            // The switch notice tells the user that the backup log was restarted and that
            // automatic free-up was turned off.
            pairNotice = L(
                "Телефон подключён к другому компьютеру. Журнал копий начат заново, а «Освобождать место автоматически» выключено — включите его в Настройках, когда убедитесь, что копии на месте.",
                "The phone is now paired with a different computer. The backup log was restarted and “Free up space automatically” was turned off — turn it on in Settings once you're sure the copies are there.",
            )
        }
        // Only NodeError messages reach the user. Any other exception gets the generic retry
        // text.
        result.exceptionOrNull()?.let { e ->
            pairError = (e as? NodeError)?.message
                ?: L("Не удалось подключиться. Попробуйте ещё раз.", "Couldn't pair. Please try again.")
        }
        // Runs after success and failure alike, so the progress dialog always closes.
        pairing = false
    }
}

/**
 * Lays out the main tabs. The bottom bar content is built from MainTabsBarContent with the current
 * tab, haptics and callbacks, and the body shows one screen chosen by tab. By default onFreeUp
 * switches to the Space tab.
 */
@Composable
fun MainTabs(
    tab: Tab,
    onTab: (Tab) -> Unit,
    onLink: (String) -> Unit,
    onFreeUp: () -> Unit = { onTab(Tab.Space) },
) {
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = palette.surface100.copy(alpha = 0.96f),
                content = adapters.Ad.slot(Z.f_2.b(0x4d54, MainTabsBarContent(tab, haptics, onTab, palette), currentComposer)))
        },
        containerColor = palette.surface000,
    ) { pad ->
        Box(Modifier.padding(pad).consumeWindowInsets(pad)) {
            // The Scaffold padding is applied and then consumed as window insets, so the screens
            // inside don't add room for the bottom bar and insets a second time.
            when (tab) {
                Tab.Home -> HomeScreen(onTab, onFreeUp)
                Tab.Archive -> ArchiveScreen()
                Tab.Space -> SpaceScreen()
                // The Settings screen's link callback takes Any?, and the value is cast to String
                // before it reaches onLink, so it must hand over a String.
                Tab.Settings -> SettingsKt.SettingsScreen({ link: Any? -> onLink(link as String) }, R.q_2.wrap(currentComposer), 0)
            }
        }
    }
}

/**
 * Shows the first-run screen. The upper column holds the welcome text, three features and an error
 * line. The bottom area switches between a progress pill while pairing and the scan and
 * manual-entry buttons. Links from the scanner and from the manual dialog both go to onLink.
 */
@Composable
fun Onboarding(pairing: Boolean, error: String?, onLink: (String) -> Unit) {
    val context = LocalContext.current
    // The manual-entry dialog's visibility and text use plain remember, so they are lost if the
    // screen is recreated.
    var showManual by remember { mutableStateOf(false) }
    var manualLink by remember { mutableStateOf("") }
    var scanError by remember { mutableStateOf<String?>(null) }
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Fires whenever either error changes to a non-null value, so each new error vibrates once.
    LaunchedEffect(error, scanError) {
        // Because both errors are keys, a change in either one reruns this effect. It gives a
        // warning vibration whenever at least one of them is non-null.
        if (error != null || scanError != null) haptics.warning()
    }

    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(horizontal = 28.dp),
    ) {
        // weight(1f) gives this column all the height the bottom controls leave, so those controls
        // stay pinned to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.Outlined.PhotoLibrary, null, Modifier.size(72.dp), tint = palette.wing)
            Spacer(Modifier.height(20.dp))
            Text(
                L(
                    "Добро пожаловать\nво Ixmelia",
                    "Welcome to\nIxmelia",
                ),
                color = palette.ink,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                L(
                    "Копируйте фото и видео на свой компьютер и освобождайте место на телефоне.",
                    "Copy photos and videos to your own computer and free up space on your phone.",
                ),
                color = palette.inkMuted,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(28.dp))

            Feature(
                Icons.Outlined.Computer,
                L("Ваш компьютер — ваше облако", "Your computer is your cloud"),
                L(
                    "Фото и видео копируются на ваш Mac или ПК по домашнему Wi-Fi.",
                    "Photos and videos copy to your Mac or PC over home Wi-Fi.",
                ),
            )
            Feature(
                Icons.Outlined.VerifiedUser,
                L("Копии проверяются", "Copies are checked"),
                L(
                    "Снимок убирается с телефона, только когда компьютер подтвердил копию.",
                    "A photo leaves your phone only after the computer confirms the copy.",
                ),
            )
            Feature(
                Icons.Outlined.Lock,
                L("На вашем компьютере", "On your computer"),
                L(
                    "Архив хранится у вас, без подписок на облако.",
                    "The archive is kept on your computer, no cloud subscriptions.",
                ),
            )

            (error ?: scanError)?.let {
                // Only one error line is shown, and the caller's error wins: if both are set,
                // scanError stays hidden until error becomes null.
                Spacer(Modifier.height(12.dp))
                Text(it, color = palette.full, textAlign = TextAlign.Center)
            }
        }

        // While pairing, the scan and manual-entry buttons are replaced by the status pill, so no
        // new link can be submitted.
        if (pairing) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StatusPill(L("Подключаемся к компьютеру…", "Connecting to computer…"), StatusKind.Wait, true)
            }
        } else {
            Text(
                L(
                    "На компьютере откройте Ixmelia и нажмите «Показать QR-код».",
                    "Open Ixmelia on your computer and click “Show QR code”.",
                ),
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                color = palette.inkMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            BrandButton(
                text = L("Сканировать QR-код", "Scan QR code"),
                onClick = { scanQr(context, onLink) { scanError = it } },
                kind = BrandButtonKind.Primary,
                modifier = Modifier.fillMaxWidth(),
                icon = Icons.Outlined.QrCodeScanner,
            )
            Spacer(Modifier.height(8.dp))
            BrandButton(
                text = L("Ввести ссылку вручную", "Enter link manually"),
                onClick = { haptics.soft(); showManual = true },
                kind = BrandButtonKind.Quiet,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            )
        }
    }

    if (showManual) {
        AlertDialog(
            onDismissRequest = { showManual = false },
            confirmButton = {
                TextButton(onClick = { showManual = false; onLink(manualLink) }) {
                    Text(L("Продолжить", "Continue"))
                }
            },
            dismissButton = {
                TextButton(onClick = { showManual = false }) { Text(L("Отмена", "Cancel")) }
            },
            title = { Text(L("Ввести ссылку вручную", "Enter link manually")) },
            text = {
                OutlinedTextField(
                    value = manualLink,
                    onValueChange = { manualLink = it },
                    placeholder = { Text("ixmelia://pair?…") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        )
    }
}

@Composable
private fun Feature(icon: ImageVector, title: String, body: String) {
    // Draws one feature row: the icon in the brand wing colour, then a title and a muted body
    // stacked to its right, aligned to the top.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        SettingsIcon(icon, LocalBrand.current.wing)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = LocalBrand.current.ink, style = MaterialTheme.typography.titleMedium)
            Text(body, color = LocalBrand.current.inkMuted, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

fun scanQr(ctx: Context, onCode: (String) -> Unit, onError: (String) -> Unit) {
    // Uses ML Kit's Google code scanner, limited to QR format. A result whose rawValue is null
    // calls neither callback, so nothing happens.
    val options = GmsBarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
        .build()
    // Restricted to QR codes so other barcode formats are not reported.
    GmsBarcodeScanning.getClient(ctx, options).startScan()
        .addOnSuccessListener { barcode -> barcode.rawValue?.let { onCode(it) } }
        .addOnFailureListener {
            // The failure message includes the exception's own text and points the user to manual
            // entry instead.
            onError(
                L(
                    "Сканер недоступен: ${it.message}. Введите ссылку вручную.",
                    "Scanner unavailable: " + it.message + ". Enter the link manually.",
                ),
            )
        }
}

/** Validates a pairing link and queues it for confirmation. */
fun requestPair(pairError: MutableState<String?>, pendingPairLink: MutableState<String?>, link: String?) {
    // A string that doesn't parse gets the "not a Ixmelia QR code" error. One that parses but
    // has a problem shows that problem instead. The error is cleared only when the link is
    // queued.
    val info = link?.let { PairInfo.parse(it) }
    // A null link skips parsing and is handled the same way as a string that doesn't parse.
    if (info == null) {
        pairError.value = L("Это не QR-код Ixmelia.", "This isn't a Ixmelia QR code.")
        return
    }
    val problem = info.problem()
    if (problem != null) {
        pairError.value = problem
        return
    }
    // The error is cleared only on success. The raw link, not the parsed info, is stored, because
    // RootContent parses and sanitizes it again from pendingPairLink before showing the dialog.
    pairError.value = null
    pendingPairLink.value = link
}

/** The labels of the link panel's buttons (LinkSubmitButton, PasteButton) and its field's placeholder. */
internal val submitLinkLabel: @Composable RowScope.() -> Unit = { Text(L("Подключить", "Connect")) }
/**
 * The label lambdas call L only when they are composed, so each one gives its text at the moment
 * it appears, not when the value is defined.
 */
internal val dismissPasteLabel: @Composable RowScope.() -> Unit = { Text(L("Отмена", "Cancel")) }
internal val linkPlaceholder: @Composable () -> Unit = { Text(L("Ссылка из панели компьютера", "Link from the computer panel")) }

/** The terms gate (Java composable ConsentKt.TermsGate) as RootRouter calls it. */
@Composable
fun TermsGate(onAccept: () -> Unit) =
    ConsentKt.TermsGate({ onAccept() }, R.q_2.wrap(currentComposer), 0)

/** The pairing side of RootRouter's cross-fade: the intro while it shows, else onboarding. */
internal class PairingSide(
    private val ctx: Context, private val pendingPairLink: MutableState<String?>, private val introDone: MutableState<Boolean>,
    private val pairError: MutableState<String?>, private val pairing: MutableState<Boolean>,
) {
    // Every call passes the holders captured in the constructor to PairingScreen unchanged.
    // showIntro is the only value that can differ from one call to the next.
    @Composable
    fun Content(showIntro: Boolean) = PairingScreen(showIntro, ctx, pendingPairLink, introDone, pairError, pairing)
}
