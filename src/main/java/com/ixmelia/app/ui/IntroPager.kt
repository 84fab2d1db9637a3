/*
 * Draws the three-page intro, which ends with scanning a code or entering a link, and stores
 * whether onboarding is done. IntroPager owns the pager state and moves pages through introGoTo,
 * which animates the scroll or jumps depending on animationsEnabled(). The same anim flag goes to
 * every illustration and to the entrance fade. Each IntroPage gets active, true only for the
 * current page, and its illustrations and rememberEntrance start their one-time animations when it
 * first turns true. The onboarding flag lives in shared preferences; isOnboardingDone reads it and
 * setOnboardingDone writes it.
 */
@file:JvmName("IntroKt")

package com.ixmelia.app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.QrCodeScanner
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.toPath
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmelia.app.core.L
import com.ixmelia.app.ui.MotionSpecs as Motion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Draws the scanner icon in a 168dp soft circle. The scale is applied in graphicsLayer, so the pop
 * changes only the drawing and never the layout size.
 */
@Composable
internal fun ConnectIllustration(active: Boolean, anim: Boolean) {
    val palette = LocalBrand.current
    // The illustration starts at 70% scale and grows only when its page becomes active. It never
    // shrinks back, so returning to the page replays nothing while this state is kept.
    val pop = remember { Animatable(if (anim) 0.7f else 1f) }
    LaunchedEffect(active, anim) {
        // This snaps to full size if animations are turned off in the middle of a grow.
        if (!anim) pop.snapTo(1f)
        else if (active) pop.animateTo(1f, Motion.smooth)
    }
    Box(
        Modifier
            .size(168.dp)
            .graphicsLayer {
                scaleX = pop.value
                scaleY = pop.value
            }
            .clip(CircleShape)
            .background(palette.wingSoft),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Outlined.QrCodeScanner,
            contentDescription = null,
            modifier = Modifier.size(76.dp),
            tint = palette.wing
        )
    }
}

/**
 * Draws count dots with the current one widened, and gives the whole row a single spoken label,
 * since the dots have none of their own.
 */
@Composable
private fun Dots(current: Int, count: Int) {
    val palette = LocalBrand.current
    // current is 0-based and the spoken page number is 1-based.
    val a11y = L("Страница ${current + 1} из $count", "Page ${current + 1} of $count")
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .semantics { contentDescription = a11y },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot's animated values are tied to its position in this loop, so with a fixed count
        // the same dot always keeps the same state.
        repeat(count) { i ->
            val active = i == current
            // Each dot animates its own width and colour toward the active or inactive value.
            val w by animateDpAsState(if (active) 24.dp else 8.dp, Motion.snappy(), label = "dotW")
            val c by animateColorAsState(if (active) palette.wing else palette.lineStrong, Motion.snappy(), label = "dotC")
            // The dots are 8dp high, so the clip turns a 24dp width into a pill and an 8dp width
            // into a circle.
            Box(
                Modifier
                    .padding(horizontal = 4.dp)
                    .height(8.dp)
                    .width(w)
                    .clip(CircleShape)
                    .background(c)
            )
        }
    }
}

/**
 * Draws the phone-to-computer picture on a full-width canvas 220dp high. The dash offsets follow a
 * linear 1.1s loop from 0 to 1 that restarts on every cycle.
 */
@Composable
internal fun FlowIllustration(anim: Boolean) {
    val palette = LocalBrand.current
    // The two branches remember different states, so switching anim drops one state and creates
    // the other.
    val dash: State<Float> = if (anim) {
        rememberInfiniteTransition("flow").animateFloat(
            0f,
            1f,
            infiniteRepeatable(tween(1100, easing = LinearEasing), RepeatMode.Restart),
            label = "dash"
        )
    } else {
        // With animations off, a constant 0 replaces the running transition, so the dashes stay
        // still.
        remember { mutableFloatStateOf(0f) }
    }
    // alphas fade the outer curves, and peaks scale how fast each curve's dashes move for the same
    // t.
    val alphas = floatArrayOf(1f, 0.7f, 0.45f)
    val peaks = floatArrayOf(1f, 1.35f, 0.8f)

    // dash is passed as the State rather than its value, so only the draw phase reads it and each
    // frame redraws without recomposing.
    Canvas(Modifier.fillMaxWidth().height(220.dp)) { drawFlow(palette, dash, peaks, alphas) }
}

/** FlowIllustration's Canvas body: phone, computer and the dashed curves moving by [dash]. */
internal fun DrawScope.drawFlow(palette: BrandPalette, dash: State<Float>, peaks: FloatArray, alphas: FloatArray) {
    run {
        val w = size.width
        val h = size.height
        // Every length is converted from dp here, while w and h come from the canvas in pixels.
        val strokeW = 2.5.dp.toPx()
        val phoneW = 64.dp.toPx()
        val phoneH = 112.dp.toPx()
        // cy is the vertical centre, and both the phone and the start of the curves are centred on
        // it.
        val cy = h / 2
        // The phone's left edge is at 6% of the width and the laptop's right edge is at 94%,
        // giving matching side margins.
        val phone = Offset(0.06f * w, cy - phoneH / 2)
        val phoneR = 14.dp.toPx()
        val phoneCorner = CornerRadius(phoneR, phoneR)
        // Each body is drawn twice, first filled and then outlined with a stroke on top.
        drawRoundRect(palette.surface100, phone, Size(phoneW, phoneH), phoneCorner)
        drawRoundRect(palette.lineStrong, phone, Size(phoneW, phoneH), phoneCorner, style = Stroke(strokeW))

        // 3x3 grid of photo tiles on the phone screen
        val cell = 14.dp.toPx()
        val gap = 5.dp.toPx()
        // The grid is 3×14dp plus 2×5dp = 52dp wide, centred in the 64dp phone, which leaves 6dp
        // on each side.
        val gridX = (phoneW - (gap * 2 + cell * 3)) / 2 + phone.x
        // The grid starts 22dp below the phone's top edge. Its three rows span 52dp, so it ends at
        // 74dp of the 112dp phone.
        val gridY = 22.dp.toPx() + phone.y
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                val tileR = 3.dp.toPx()
                drawRoundRect(
                    palette.wingSoft,
                    Offset(col * (cell + gap) + gridX, row * (cell + gap) + gridY),
                    Size(cell, cell),
                    CornerRadius(tileR, tileR)
                )
            }
        }

        val lapW = 124.dp.toPx()
        val lapH = 80.dp.toPx()
        // The laptop screen is raised 6dp so that screen plus base span from cy-46dp to cy+45dp
        // (80dp screen, 3dp gap, 8dp base).
        val laptop = Offset(w * 0.94f - lapW, cy - lapH / 2 - 6.dp.toPx())
        val lapR = 8.dp.toPx()
        val lapCorner = CornerRadius(lapR, lapR)
        drawRoundRect(palette.surface100, laptop, Size(lapW, lapH), lapCorner)
        drawRoundRect(palette.lineStrong, laptop, Size(lapW, lapH), lapCorner, style = Stroke(strokeW))
        val baseH = 8.dp.toPx()
        val overhang = 12.dp.toPx()
        // The base sits 3dp below the screen and overhangs it by 12dp on each side, so it is 148dp
        // wide under the 124dp screen.
        drawRoundRect(
            palette.lineStrong,
            Offset(laptop.x - overhang, laptop.y + lapH + 3.dp.toPx()),
            Size(overhang * 2 + lapW, baseH),
            CornerRadius(baseH / 2, baseH / 2)
        )

        // The badge is centred on the laptop screen.
        val badge = Offset(lapW / 2 + laptop.x, laptop.y + lapH / 2)
        val badgeR = 16.dp.toPx()
        drawCircle(palette.safe, badgeR, badge)
        val check = Path().apply {
            // The check mark points are fractions of the badge radius, so the check scales with
            // the badge.
            moveTo(badge.x - 0.45f * badgeR, 0.02f * badgeR + badge.y)
            lineTo(badge.x - 0.1f * badgeR, 0.36f * badgeR + badge.y)
            lineTo(0.48f * badgeR + badge.x, badge.y - badgeR * 0.32f)
        }
        drawPath(check, palette.onStatus, style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round))

        // three dashed curves flowing from the phone to the computer
        val from = Offset(8.dp.toPx() + phone.x + phoneW, cy)
        // The curves end 6dp short of the base overhang, at the screen's vertical centre (cy-6dp)
        // rather than at cy.
        val to = Offset(laptop.x - overhang - 6.dp.toPx(), laptop.y + lapH / 2)
        // Both control points sit at 35% and 65% of dx, so each curve bends evenly along the
        // horizontal.
        val dx = to.x - from.x
        // With 10dp on and 12dp off, the dash pattern repeats every 22dp.
        val dashOn = 10.dp.toPx()
        val dashOff = 12.dp.toPx()
        val period = dashOn + dashOff
        val t = dash.value
        for (i in 0 until 3) {
            // The spread is -18dp, 0 and +18dp. The ends move by half of it (±9dp) and the control
            // points by 2.4 times it (±43.2dp), so the outer curves bow apart in the middle and
            // close in at the ends.
            val spread = 18.dp.toPx() * (i - 1)
            val line = Path().apply {
                moveTo(from.x, from.y + 0.5f * spread)
                cubicTo(
                    0.35f * dx + from.x, from.y + spread * 2.4f,
                    0.65f * dx + from.x, to.y + spread * 2.4f,
                    to.x, to.y + 0.5f * spread
                )
            }
            // Multiplication and % bind equally and run left to right, so this is (peaks[i] * t) %
            // 1f. For the middle curve at t = 0.8 that is 1.08 % 1 = 0.08.
            val phase = peaks[i] * t % 1f
            // As phase rises, the offset (1 − phase) × 22dp falls from 22dp to 0, which moves the
            // dashes from the phone end toward the computer. At phase 0.08 the offset is 20.24dp.
            drawPath(
                line,
                palette.wing.copy(alpha = alphas[i]),
                style = Stroke(
                    width = 3.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), (1f - phase) * period)
                )
            )
        }
    }
}

/**
 * Lays out one page as illustration, title, body and an optional extra, all fading in together
 * through rememberEntrance.
 */
@Composable
private fun IntroPage(
    active: Boolean,
    anim: Boolean,
    title: String,
    body: String,
    extra: (@Composable () -> Unit)? = null,
    illustration: @Composable () -> Unit
) {
    val palette = LocalBrand.current
    val enter = rememberEntrance(active, anim)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The fade is applied as alpha in graphicsLayer, so it redraws the page without relayout.
        Column(
            Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = enter.value }
                .padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            illustration()
            Spacer(Modifier.height(16.dp))
            Text(title, color = palette.ink, fontSize = 26.sp, lineHeight = 34.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(10.dp))
            Text(body, color = palette.inkMuted, fontSize = 16.sp, lineHeight = 26.sp, textAlign = TextAlign.Center)
            // extra follows the body directly, with no spacer of its own.
            extra?.invoke()
        }
    }
}

/**
 * onScan comes from the last page's scan button. onLink receives the typed text, which may be
 * empty, when the dialog is confirmed.
 */
@Composable
fun IntroPager(onScan: () -> Unit, onLink: (String?) -> Unit) {
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    val anim = animationsEnabled()
    // Page scrolls are suspending calls, so click and back handlers launch them in this scope.
    val scope = rememberCoroutineScope()
    // The page count of 3 must match last (page 2), the Skip target and the count passed to Dots.
    val pager = rememberPagerState(pageCount = { 3 })
    // link lives outside the dialog, so the typed text is still there when the dialog is opened
    // again.
    var showLink by remember { mutableStateOf(false) }
    var link by remember { mutableStateOf("") }

    // A local shorthand, so back, Skip and Next all move pages the same way.
    fun goTo(page: Int) = introGoTo(scope, pager, anim, page)

    LaunchedEffect(pager) {
        // drop(1) skips the value present on first composition, so haptics fire only on later page
        // changes.
        snapshotFlow { pager.currentPage }.drop(1).collect { haptics.tap() }
    }

    // The handler is disabled on the first page, so back falls through to other handlers there.
    BackHandler(enabled = pager.currentPage > 0) {
        goTo(pager.currentPage - 1)
    }

    // last decides both whether Skip is hidden and which buttons appear under the dots.
    val last = pager.currentPage == 2

    // systemBarsPadding keeps the top bar and the buttons clear of the status and navigation bars.
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        // The 56dp bar stays even on the last page, so the pager does not move up when Skip
        // disappears.
        Row(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!last) {
                TextButton(onClick = {
                    haptics.tap()
                    goTo(2)
                }) {
                    Text(L("Пропустить", "Skip"), color = palette.inkMuted)
                }
            }
        }
        // Swipes settle with Motion.smooth(), the same spec introGoTo uses for button moves when
        // animations are on.
        HorizontalPager(
            state = pager,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            flingBehavior = PagerDefaults.flingBehavior(state = pager, snapAnimationSpec = Motion.smooth())
        ) { page ->
            val active = pager.currentPage == page
            // active follows pager.currentPage, so a page turns active as soon as the pager counts
            // it as current, which can be before the scroll settles.
            when (page) {
                0 -> IntroPage(
                    active,
                    anim,
                    L("Ваши фото — дома. Автоматически", "Your photos, at home. Automatically"),
                    L(
                        "PhotoNest сама копирует фото и видео на ваш компьютер и проверяет каждую копию. Оригиналы остаются на телефоне.",
                        "PhotoNest copies your photos and videos to your computer on its own and verifies every copy. The originals stay on your phone."
                    ),
                    illustration = { WingMarkIllustration(active, anim) }
                )
                // Only this page passes an extra, the site chip. The other pages leave extra null.
                1 -> IntroPage(
                    active,
                    anim,
                    L("Установите PhotoNest на компьютер", "Install PhotoNest on your computer"),
                    L(
                        "Откройте photonest.example на Mac или ПК, скачайте и запустите PhotoNest. Без подписок и чужих серверов.",
                        "Open photonest.example on your Mac or PC, download and run PhotoNest. No subscriptions, no third-party servers."
                    ),
                    extra = { SiteChip() },
                    illustration = { FlowIllustration(anim) }
                )
                else -> IntroPage(
                    active,
                    anim,
                    L("Наведите камеру на QR-код", "Point your camera at the QR code"),
                    L(
                        "На компьютере откройте PhotoNest и нажмите «Показать QR-код».",
                        "On your computer, open PhotoNest and click “Show QR code”."
                    ),
                    illustration = { ConnectIllustration(active, anim) }
                )
            }
        }
        // The count passed here must equal the pager's page count of 3.
        Dots(pager.currentPage, 3)
        Column(Modifier.fillMaxWidth().padding(start = 28.dp, end = 28.dp, bottom = 16.dp)) {
            if (last) {
                // onScan is passed straight through without a haptic, while the manual-link button
                // gives a soft haptic before opening the dialog.
                BrandButton(
                    text = L("Сканировать QR-код", "Scan QR code"),
                    onClick = onScan,
                    kind = BrandButtonKind.Primary,
                    modifier = Modifier.fillMaxWidth(),
                    icon = Icons.Outlined.QrCodeScanner
                )
                Spacer(Modifier.height(8.dp))
                BrandButton(
                    text = L("Ввести ссылку вручную", "Enter link manually"),
                    onClick = {
                        haptics.soft()
                        showLink = true
                    },
                    kind = BrandButtonKind.Quiet,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // Next is shown only when last is false, so currentPage + 1 is at most 2.
                BrandButton(
                    text = L("Далее", "Next"),
                    onClick = { goTo(pager.currentPage + 1) },
                    kind = BrandButtonKind.Primary,
                    modifier = Modifier.fillMaxWidth()
                )
                // On earlier pages, 60dp of space stands where the last page shows its spacer and
                // second button.
                Spacer(Modifier.height(8.dp))
                Spacer(Modifier.height(52.dp))
            }
        }
    }
    if (showLink) {
        // Dismissing or pressing Cancel closes the dialog without calling onLink and keeps the
        // typed text. Next closes the dialog first and then hands the text out.
        AlertDialog(
            onDismissRequest = { showLink = false },
            confirmButton = {
                TextButton(onClick = {
                    showLink = false
                    onLink(link)
                }) {
                    Text(L("Далее", "Next"))
                }
            },
            dismissButton = {
                TextButton(onClick = { showLink = false }) {
                    Text(L("Отмена", "Cancel"))
                }
            },
            title = { Text(L("Ввести ссылку вручную", "Enter link manually")) },
            text = {
                OutlinedTextField(value = link, onValueChange = { link = it }, singleLine = true)
            }
        )
    }
}

/** Moves the intro pager to [page] (its back and Next lambdas). */
internal fun introGoTo(scope: CoroutineScope, pager: PagerState, anim: Boolean, page: Int) {
    // Each call launches its own coroutine, and a new scroll started while another runs takes over
    // the pager.
    scope.launch {
        // When animations are off, the pager jumps to the page without scrolling.
        if (anim) pager.animateScrollToPage(page, animationSpec = Motion.smooth())
        else pager.scrollToPage(page)
    }
}

/**
 * Shows the site address with copy and share buttons and a hint line. The copied flag drives the
 * icon, its colour, its spoken label and the hint text.
 */
@Composable
fun SiteChip() {
    val context = LocalContext.current
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    val clipboard = LocalClipboardManager.current
    var copied by remember { mutableStateOf(false) }
    // The effect is keyed on copied, so it resets the icon 2s after a copy. A second tap while
    // copied is already true does not restart the timer.
    LaunchedEffect(copied) {
        if (copied) {
            delay(2000)
            copied = false
        }
    }
    // The copy icon's tint animates between the safe and wing colours as copied changes.
    val copyColor by animateColorAsState(if (copied) palette.safe else palette.wing, Motion.snappy(), label = "copy")
    Row(
        Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(palette.surface200)
            .padding(start = 18.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "photonest.example",
            color = palette.ink,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
        Spacer(Modifier.width(6.dp))
        // The full address goes to the clipboard as plain text, and setting copied starts the 2s
        // reset above.
        IconButton(onClick = {
            haptics.select()
            clipboard.setText(AnnotatedString("https://photonest.example"))
            copied = true
        }) {
            Icon(
                if (copied) Icons.Outlined.Check else Icons.Outlined.ContentCopy,
                contentDescription = if (copied) L("Скопировано", "Copied") else L("Скопировать ссылку", "Copy link"),
                tint = copyColor
            )
        }
        // Share builds a plain-text send intent and opens the system chooser. If no activity can
        // be started, runCatching drops the error and nothing happens.
        IconButton(onClick = {
            haptics.tap()
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://photonest.example")
            runCatching { context.startActivity(Intent.createChooser(send, null)) }
        }) {
            Icon(Icons.Outlined.Share, contentDescription = L("Поделиться ссылкой", "Share link"), tint = palette.inkMuted)
        }
    }
    // The spacer and hint are emitted after the Row, so they land below the chip in the caller's
    // layout.
    Spacer(Modifier.height(6.dp))
    Text(
        if (copied) L(
            "Ссылка скопирована — отправьте её себе на компьютер.",
            "Link copied — send it to your computer."
        )
        else L(
            "Скопируйте ссылку и откройте её на компьютере.",
            "Copy the link and open it on your computer."
        ),
        color = palette.inkMuted,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Draws a three-stroke mark in a 208dp soft circle. Each stroke slides in on its own timer when
 * the page first turns active, and the whole mark bobs while animations are on.
 */
@Composable
internal fun WingMarkIllustration(active: Boolean, anim: Boolean) {
    val palette = LocalBrand.current
    // remember parses the path data once for the life of this composable instead of on every
    // recomposition.
    val strokes: List<MarkStroke> = remember {
        // Gradient ends are fractions of each path's bounds. The first runs from bottom-left to
        // top-right, the second from left to right, and the third from the top-left corner to 60%
        // across the bottom.
        listOf(
            markStroke(
                "M28 208 C 40 110, 110 30, 210 26 L 300 24 C 310 24, 314 32, 308 40 C 290 70, 262 96, 214 104 L 150 110 C 90 116, 54 150, 40 198 C 37 208, 27 210, 28 200 Z",
                0f, 1f, 1f, 0f,
                0f to Color(0xFF2F5BFF),
                0.6f to Color(0xFF2E8BFF),
                1f to Color(0xFF5FD0FF)
            ),
            markStroke(
                "M40 214 C 52 172, 90 140, 150 136 L 240 132 C 250 132, 254 140, 248 147 C 232 168, 208 184, 170 188 L 110 194 C 78 198, 56 206, 44 218 C 40 222, 36 220, 40 214 Z",
                0f, 0f, 1f, 0f,
                0f to Color(0xFF2F6BFF),
                1f to Color(0xFF43A8FF)
            ),
            markStroke(
                "M40 228 C 56 212, 80 204, 118 202 L 150 200 C 132 216, 118 248, 96 268 C 80 284, 60 290, 44 290 C 36 290, 30 284, 30 274 C 30 256, 32 240, 40 228 Z",
                0f, 0f, 0.6f, 1f,
                0f to Color(0xFF4C6BFF),
                1f to Color(0xFFA45CFF)
            )
        )
    }
    // With animations on, every stroke starts hidden and waits until the page is active. With them
    // off, every stroke is drawn fully.
    val parts = remember { List(3) { Animatable(if (anim) 0f else 1f) } }
    LaunchedEffect(active, anim) {
        if (anim) {
            // While the page is inactive the strokes keep their current values. Once they reach 1,
            // reactivation animates nothing while this state is kept.
            if (!active) return@LaunchedEffect
            parts.forEachIndexed { i, part ->
                launch {
                    // The starts are staggered at 0, 100 and 200ms, in stroke order.
                    delay(i * 100L)
                    // animateTo uses its default spring here, not a Motion spec.
                    part.animateTo(1f)
                }
            }
        } else {
            // With animations off, all strokes jump to full at once and no timers start.
            parts.forEach { it.snapTo(1f) }
        }
    }
    // The hover reverses at each end instead of jumping back like the dash loop. With animations
    // off it rests at 0, the centre.
    val hover: State<Float> = if (anim) {
        rememberInfiniteTransition("wing").animateFloat(
            -1f,
            1f,
            infiniteRepeatable(tween(2600), RepeatMode.Reverse),
            label = "hover"
        )
    } else {
        remember { mutableFloatStateOf(0f) }
    }
    Box(
        Modifier
            .size(208.dp)
            .clip(CircleShape)
            .background(palette.wingSoft),
        contentAlignment = Alignment.Center
    ) {
        // strokes and parts are read inside the draw lambda, so animation frames redraw the canvas
        // without recomposing.
        Canvas(Modifier.size(128.dp, 120.dp)) { drawWingMark(hover, strokes, parts) }
    }
}

/** WingMarkIllustration's Canvas body: the strokes slide in by [parts] and bob by [hover]. */
internal fun DrawScope.drawWingMark(hover: State<Float>, strokes: List<MarkStroke>, parts: List<Animatable<Float, AnimationVector1D>>) {
        run {
            // the path data is laid out on a 320x300 grid
            val fit = min(size.width / 320f, size.height / 300f)
            // For the 128×120dp canvas both ratios give 0.4dp per grid unit, so left and top come
            // out at 0. They centre the mark only when the canvas shape differs from the grid's.
            val left = (size.width - 320f * fit) / 2f
            val top = (size.height - 300f * fit) / 2f
            // The hover value runs from -1 to 1, so the mark bobs ±3dp and takes 2.6s each way.
            val y = 3.dp.toPx() * hover.value + top
            // slide is the full offset a stroke starts from, 28dp to the left and 0.6 of that
            // lower.
            val slide = 28.dp.toPx()
            strokes.forEachIndexed { i, stroke ->
                val t = parts[i].value.coerceIn(0f, 1f)
                // Strokes at or near 0 are skipped, so hidden strokes are not drawn at all.
                if (t > 0.001f) {
                    // each stroke slides in from the lower left while fading in
                    val shift = (1f - t) * slide
                    // The translate sits outside the scale, so the shift and the hover are in
                    // pixels, not grid units. At t = 0 a stroke sits 28dp left and 16.8dp lower.
                    // At t = 1 it sits at its final place.
                    translate(left - shift, shift * 0.6f + y) {
                        scale(fit, fit, pivot = Offset.Zero) {
                            // alpha = t fades the gradient fill in step with the slide.
                            drawPath(stroke.path, stroke.brush, alpha = t)
                        }
                    }
                }
            }
        }
}

/**
 * The flag lives in the "prefs" file under "onboarding_done" and reads false until it has been
 * set.
 */
fun isOnboardingDone(ctx: Context): Boolean =
    ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("onboarding_done", false)

/**
 * Uses the same file and key as isOnboardingDone and only ever writes true.
 */
fun setOnboardingDone(ctx: Context) {
    // apply() writes to disk in the background, but a read made afterwards in the same process
    // already sees true.
    ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_done", true).apply()
}

/**
 * Parses SVG path data and fills it with a linear gradient running between two points
 * given as fractions of the path's bounds.
 */
private fun markStroke(
    d: String,
    startX: Float,
    startY: Float,
    endX: Float,
    endY: Float,
    vararg stops: Pair<Float, Color>
): MarkStroke {
    // The gradient ends are set relative to the path's own bounds. For the first stroke, (0,1) to
    // (1,0) runs from bottom-left to top-right.
    val path = addPathNodes(d).toPath()
    // getBounds gives the box in grid units, the same space the path is drawn in before scaling.
    val bounds = path.getBounds()
    val start = Offset(bounds.width * startX + bounds.left, bounds.height * startY + bounds.top)
    val end = Offset(bounds.width * endX + bounds.left, bounds.height * endY + bounds.top)
    // The stops are (offset, colour) pairs, spread into linearGradient's vararg.
    return MarkStroke(path, Brush.linearGradient(*stops, start = start, end = end))
}

/**
 * Returns the Animatable itself, so IntroPage reads its value inside graphicsLayer at draw time.
 */
@Composable
private fun rememberEntrance(active: Boolean, anim: Boolean): Animatable<Float, AnimationVector1D> {
    // The fade-in starts at 0 and runs once, when the page first becomes active. With animations
    // off it is fully opaque at once.
    val enter = remember { Animatable(if (anim) 0f else 1f) }
    LaunchedEffect(active, anim) {
        if (!anim) enter.snapTo(1f)
        else if (active) enter.animateTo(1f, Motion.smooth)
    }
    return enter
}
