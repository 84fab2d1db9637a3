/*
 * Supplies the app's branded Compose building blocks: a palette carried by a composition local,
 * press-feedback modifiers, a button, a switch, stat text, a progress ring, a settings icon and a
 * status pill. Each visual composable reads its colours from LocalBrand.current, so a provider
 * higher in the tree picks the palette. Pressable elements collect an interaction source's pressed
 * state and feed it to both an animated scale and a haptic tap from rememberHaptics.
 * animationsEnabled reads the system animator scale, and StatusPill uses it to skip its endless
 * ping.
 */
package com.ixmelia.app.ui

import android.provider.Settings
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.ixmelia.app.R
import com.ixmelia.app.ui.BrandColors.INSTANCE as BrandColors
import com.ixmelia.app.ui.BrandTypeStyles as BrandType
import com.ixmelia.app.ui.MotionSpecs as Motion

/**
 * Brand display font. The rest of this file holds the palette local, haptics
 * and the reusable branded controls.
 */
val Unbounded = FontFamily(
    Font(R.font.unbounded_medium, weight = FontWeight.Medium),
    Font(R.font.unbounded_bold, weight = FontWeight.Bold),
)

/**
 * Static local: with no provider above, readers get BrandColors.night; changing the provided value
 * recomposes the whole subtree under the provider, not only the readers.
 */
val LocalBrand = staticCompositionLocalOf { BrandColors.night }

/** Press feedback: scale down while pressed plus a haptic on press. */
fun Modifier.pressable(
    interactionSource: MutableInteractionSource,
    scale: Float = 0.96f,
    onPressHaptic: Boolean = true,
): Modifier = composed {
    val pressed by interactionSource.collectIsPressedAsState()
    val haptics = rememberHaptics()
    // Keyed on pressed, so the effect restarts on each change and taps once per press-down;
    // release and plain recomposition do not tap.
    LaunchedEffect(pressed) { if (pressed && onPressHaptic) haptics.tap() }
    // Eases toward the given scale while pressed and back to 1f on release. For example, 0.96f
    // draws a 100dp element 96dp wide.
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) scale else 1f,
        animationSpec = Motion.snappy,
        label = "press",
    )
    // Scaling inside graphicsLayer changes only drawing, so layout size and neighbours stay put.
    graphicsLayer { scaleX = pressScale; scaleY = pressScale }
}

/** Convenience: clickable + press feedback in one modifier. */
fun Modifier.pressable(
    scale: Float = 0.96f,
    onPressHaptic: Boolean = true,
    enabled: Boolean = true,
    ripple: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    // The same remembered source goes to both pressable and clickable; with separate sources the
    // press animation would never see the clicks.
    val interactionSource = remember { MutableInteractionSource() }
    // ANDing with enabled mutes the haptic tap for a disabled element.
    pressable(interactionSource, scale, onPressHaptic && enabled)
        .clickable(
            interactionSource = interactionSource,
            indication = if (ripple) LocalIndication.current else null,
            enabled = enabled,
            onClick = onClick,
        )
}

/**
 * The app's single button. Primary = solid wing colour with a tinted shadow,
 * Quiet = soft wing tint, Secondary and Danger = 1dp border on transparent.
 */
@Composable
fun BrandButton(
    text: String,
    onClick: () -> Unit,
    kind: BrandButtonKind = BrandButtonKind.Primary,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
) {
    val palette = LocalBrand.current
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val haptics = rememberHaptics()
    // The tap fires only while enabled, matching the scale below, which also stays at 1f when
    // disabled.
    LaunchedEffect(pressed) { if (pressed && enabled) haptics.tap() }

    val scale by animateFloatAsState(
        targetValue = if (pressed && enabled) 0.96f else 1f,
        animationSpec = Motion.snappy,
        label = "btnScale",
    )
    val shape = RoundedCornerShape(14.dp)
    // Primary darkens to wingPress while pressed, and Quiet ignores presses. Danger and Secondary
    // share the same background and border; they differ only in content colour.
    val bg by animateColorAsState(
        targetValue = when (kind) {
            BrandButtonKind.Primary -> if (pressed) palette.wingPress else palette.wing
            BrandButtonKind.Quiet -> palette.wingSoft
            BrandButtonKind.Danger -> if (pressed) palette.surface200 else Color.Transparent
            BrandButtonKind.Secondary -> if (pressed) palette.surface200 else Color.Transparent
        },
        animationSpec = Motion.snappy(),
        label = "btnBg",
    )
    val contentColor = when (kind) {
        BrandButtonKind.Primary -> palette.onWing
        BrandButtonKind.Quiet -> palette.wing
        BrandButtonKind.Danger -> palette.full
        BrandButtonKind.Secondary -> palette.ink
    }
    // Applied in the graphicsLayer below, so the whole button fades to 45%, including its text and
    // icon.
    val enabledAlpha = if (enabled) 1f else 0.45f

    // Modifier order matters here. The shadow comes before clip so it is not cut off, and clip
    // comes before background so the fill takes the 14dp corners. clickable follows clip so the
    // ripple stays inside the shape, and padding comes last so the touch area covers the full 52dp
    // box while the content is inset 24dp.
    Box(
        modifier = modifier
            .height(52.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale; alpha = enabledAlpha }
            .then(
                if (kind == BrandButtonKind.Primary && enabled)
                    Modifier.shadow(
                        12.dp,
                        shape,
                        clip = false,
                        ambientColor = palette.wing.copy(alpha = 0.35f),
                        spotColor = palette.wing.copy(alpha = 0.35f),
                    ) else Modifier
            )
            .clip(shape)
            .background(bg)
            .then(
                if (kind == BrandButtonKind.Secondary || kind == BrandButtonKind.Danger) Modifier.border(
                    BorderStroke(1.dp, palette.lineStrong),
                    shape,
                ) else Modifier
            )
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The null content description leaves the text as the button's only accessible
                // label.
                Icon(icon, null, Modifier.size(20.dp), tint = contentColor)
                Spacer(Modifier.width(8.dp))
            }
            // Held to one line, so long labels are cut at the button's width rather than growing
            // its 52dp height.
            Text(
                text,
                color = contentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

/** Switch in brand colours with a haptic on toggle. */
@Composable
fun BrandSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Remembered per callback and Haptics instance. The toggle haptic runs before the caller's
    // callback, for both directions, with the new value.
    val onChange = remember(onCheckedChange, haptics) {
        { value: Boolean ->
            haptics.toggle(value)
            onCheckedChange(value)
        }
    }
    Switch(
        checked = checked,
        onCheckedChange = onChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = palette.safe,
            checkedIconColor = palette.safe,
            uncheckedThumbColor = palette.inkMuted,
            uncheckedTrackColor = palette.surface200,
            uncheckedBorderColor = palette.lineStrong,
        ),
    )
}

/** Eyebrow caption over a display stat. */
@Composable
fun HeroStat(
    value: String,
    caption: String,
    modifier: Modifier = Modifier,
    style: TextStyle = BrandType.stat,
) {
    val palette = LocalBrand.current
    // Caption sits above the value with a 2dp gap. Both are single-line.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(caption, color = palette.inkMuted, fontSize = 13.sp, lineHeight = 18.sp, maxLines = 1)
        Text(value, color = palette.ink, maxLines = 1, style = style)
    }
}

/**
 * Circular progress: a track plus a coloured arc for the progress. Completing after
 * having been in progress gives a success haptic and a single pop of the label.
 */
@Composable
fun ProtectionRing(
    progress: Float,
    value: String,
    caption: String,
    done: Boolean,
    modifier: Modifier = Modifier,
) {
    val palette = LocalBrand.current
    val haptics = rememberHaptics()
    // Clamped before animating, so 1.3f draws a full ring and -0.2f draws nothing.
    val animated by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = Motion.smooth,
        label = "ring",
    )
    val ringColor by animateColorAsState(
        targetValue = if (done) palette.safe else palette.wing,
        animationSpec = Motion.smooth(),
        label = "ringColor",
    )
    // Scale of the centre label only; it rests at 1f and dips only during the completion pop.
    val pop = remember { Animatable(1f) }
    // Records that progress was seen above zero while not done. A ring that is already done when
    // first composed, or that jumps to done from zero, therefore stays silent.
    var seenBelow by remember { mutableStateOf(false) }
    // Keyed on done and on progress > 0f, so it restarts only when either flips, not on every
    // progress value. Trace: progress goes 0 → 0.4 with done false, the key flips, and seenBelow
    // becomes true. When done turns true, the effect resets the flag, plays the success haptic and
    // pops the label once.
    LaunchedEffect(done, progress > 0f) {
        if (!done) {
            if (progress > 0f) seenBelow = true
            return@LaunchedEffect
        }
        if (!seenBelow) return@LaunchedEffect
        // Cleared before the haptic and animation, so a later restart while still done cannot pop
        // again.
        seenBelow = false
        haptics.success()
        // Snaps to 82% and then springs back to full size with Motion.bouncy.
        pop.snapTo(0.82f)
        pop.animateTo(1f, Motion.bouncy)
    }
    Box(modifier.size(168.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.size(168.dp)) {
            // The stroke is centred on the arc path, so subtracting it keeps the ring inside the
            // canvas. At 168dp the diameter is 152dp, an 8dp inset per side, which equals half the
            // 16dp stroke.
            val stroke = 16.dp.toPx()
            val diameter = size.minDimension - stroke
            val arcSize = Size(diameter, diameter)
            val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
            drawArc(
                color = palette.surface200,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(stroke),
            )
            // Completion halo at 1.9× the stroke (30.4dp). Its 15.2dp half-width exceeds the 8dp
            // inset, so it extends about 7.2dp past the canvas bounds.
            if (done) {
                drawArc(
                    color = ringColor.copy(alpha = 0.16f),
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(stroke * 1.9f),
                )
            }
            // Skipped at zero. Otherwise it starts at 12 o'clock (-90°) and sweeps clockwise; tiny
            // values such as 0.001f (0.36°) are raised to 0.5° so the round cap shows as a dot.
            if (animated > 0f) {
                drawArc(
                    color = ringColor,
                    startAngle = -90f,
                    sweepAngle = maxOf(0.5f, animated * 360f),
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(stroke, cap = StrokeCap.Round),
                )
            }
        }
        // The pop scales only the label column, not the ring.
        Column(
            Modifier.graphicsLayer { scaleX = pop.value; scaleY = pop.value },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(value, color = palette.ink, maxLines = 1, style = BrandType.number)
            Text(
                caption,
                color = palette.inkMuted,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                maxLines = 1,
            )
        }
    }
}

/** Small icon on a rounded square filled with the given colour; dimmed when disabled. */
@Composable
fun SettingsIcon(icon: ImageVector, tint: Color, enabled: Boolean = true) {
    val palette = LocalBrand.current
    Box(
        Modifier
            .size(29.dp)
            .graphicsLayer { alpha = if (enabled) 1f else 0.45f }
            .clip(RoundedCornerShape(7.dp))
            .background(tint),
        contentAlignment = Alignment.Center,
    ) {
        // The glyph always uses the palette's onStatus colour; the tint only fills the 29dp
        // rounded square.
        Icon(icon, null, Modifier.size(17.dp), tint = palette.onStatus)
    }
}

/** Compact status chip with a coloured dot that can ping. */
@Composable
fun StatusPill(text: String, kind: StatusKind, liveDot: Boolean = false, modifier: Modifier = Modifier) {
    val palette = LocalBrand.current
    // Each StatusKind maps to one palette colour for the dot.
    val dot = when (kind) {
        StatusKind.Safe -> palette.safe
        StatusKind.Relay -> palette.sky
        StatusKind.Wait -> palette.wait
        StatusKind.Full -> palette.full
    }
    // Pings only when asked for and when the system animator scale is non-zero.
    val pinging = liveDot && animationsEnabled()
    Row(
        modifier.height(32.dp).clip(CircleShape).background(palette.surface200)
            .padding(start = 12.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val pingModifier = if (pinging) {
            // The infinite transition is created only on the pinging branch, so a static pill runs
            // no animation loop.
            val transition = rememberInfiniteTransition(label = "pill")
            val ping by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    tween(2400, easing = LinearOutSlowInEasing),
                    RepeatMode.Restart,
                ),
                label = "ping",
            )
            // Expanding ring that fades out as it grows.
            Modifier.drawBehind {
                // Over each 2400ms cycle, the radius grows from 4.8dp to 12.8dp and the alpha
                // falls from 0.7 to 0. At ping 0.5, for example, it draws an 8.8dp ring at 0.35
                // alpha; Restart then jumps back to the small ring.
                val grow = ping + 0.6f
                drawCircle(
                    color = dot.copy(alpha = (1f - ping) * 0.7f),
                    radius = 8.dp.toPx() * grow,
                    style = Stroke(2.dp.toPx()),
                )
            }
        } else {
            Modifier
        }
        // The ping is drawn behind the dot's fill and reaches well past the 8dp box, since nothing
        // clips it.
        Box(Modifier.size(8.dp).then(pingModifier).background(dot, CircleShape))
        Spacer(Modifier.width(8.dp))
        Text(text, color = palette.ink, fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/** False when the system animator duration scale is set to 0. */
@Composable
fun animationsEnabled(): Boolean {
    val context = LocalContext.current
    // Unkeyed remember reads the setting once per call site. A change made while the composable
    // stays on screen is not seen until it leaves and re-enters composition.
    return remember {
        runCatching {
            // Falls back to 1f (animations on) if the setting is absent or the read throws, so
            // only an exact 0f disables animations.
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        }.getOrElse { 1f } != 0f
    }
}

/** Haptics bound to the current view. */
@Composable
fun rememberHaptics(): Haptics {
    val view = LocalView.current
    // Keyed on the view, so a new Haptics is built only when the hosting view changes.
    return remember(view) { Haptics(view) }
}
