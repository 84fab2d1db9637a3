/*
 * Holds the app's Compose theme and the shared pieces built on it. IxmeliaTheme picks the day or
 * night BrandColors palette from the configuration and maps it onto a Material colour scheme with
 * brandTypography. It also provides that palette through LocalBrand. The other composables read
 * colours from LocalBrand.current and text styles from MaterialTheme, so their look comes from the
 * nearest IxmeliaTheme above them. Group is a rounded card whose Column takes rows such as
 * ItemRow; ItemRow's transparent container lets the card colour show. StorageBar turns a
 * DeviceStorage snapshot into animated bar segments and a legend. MeteredDownloadDialog stores the
 * mobile-data choice through Net before reporting it.
 */
package com.ixmelia.app.ui

import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.ixmelia.app.core.DeviceStorage
import com.ixmelia.app.core.L
import com.ixmelia.app.core.Lang.INSTANCE as Lang
import com.ixmelia.app.core.Net.INSTANCE as Net
import com.ixmelia.app.core.bytes
import com.ixmelia.app.ui.BrandColors.INSTANCE as BrandColors
import com.ixmelia.app.ui.MotionSpecs as Motion

/**
 * Starts from the Material defaults and overrides only the display and headline styles; every
 * other style keeps its default. "tnum" gives tabular digits so changing numbers do not shift the
 * layout width. displayLarge's line height is below its font size to keep large numerals tightly
 * stacked.
 */
private val brandTypography = Typography().let { base ->
    Typography(
            displayLarge = base.displayLarge.copy(
                    fontSize = 88.sp, fontWeight = FontWeight.Normal, fontFamily = Unbounded,
                    fontFeatureSettings = "tnum", letterSpacing = (-0.045).em, lineHeight = 78.sp
            ),
            displayMedium = base.displayMedium.copy(
                    fontSize = 44.sp, fontWeight = FontWeight.Normal, fontFamily = Unbounded,
                    fontFeatureSettings = "tnum", letterSpacing = (-0.02).em, lineHeight = 46.sp
            ),
            displaySmall = base.displaySmall.copy(
                    fontSize = 34.sp, fontWeight = FontWeight.Normal, fontFamily = Unbounded,
                    fontFeatureSettings = "tnum", letterSpacing = (-0.02).em, lineHeight = 38.sp
            ),
            headlineLarge = base.headlineLarge.copy(
                    fontSize = 28.sp, fontWeight = FontWeight.Medium, fontFamily = Unbounded,
                    fontFeatureSettings = "tnum", letterSpacing = (-0.01).em, lineHeight = 32.sp
            ),
            headlineMedium = base.headlineMedium.copy(
                    fontSize = 22.sp, fontWeight = FontWeight.Medium, fontFamily = Unbounded,
                    fontFeatureSettings = "tnum", letterSpacing = (-0.01).em, lineHeight = 26.sp
            ),
    )
}

/**
 * Sets up theming for everything in content. The night flag picks BrandColors.night or
 * BrandColors.day, that one palette builds the Material scheme and is also provided as LocalBrand,
 * and brandTypography replaces the Material display and headline styles. The choice is read from
 * LocalConfiguration on each composition, so the palette follows the current configuration.
 */
@Composable
fun IxmeliaTheme(content: @Composable () -> Unit) {
    // Only the night bits of uiMode are compared, so other mode flags packed into the same field
    // do not affect the choice.
    val dark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    // The same palette object feeds both the scheme and LocalBrand, so Material roles and brand
    // colours read directly from LocalBrand come from one source.
    val palette = if (dark) BrandColors.night else BrandColors.day

    // Both schemes map the same palette roles. The one deliberate difference is
    // surfaceContainerLowest: surface000 in dark, surface100 in light.
    val scheme = if (dark) {
        // primary and primaryContainer are both wing, with onWing on top, so filled and tonal
        // primary components share one colour. surfaceTint is surface100, the colour Material
        // blends into elevated surfaces.
        darkColorScheme(
                primary              = palette.wing,
                onPrimary            = palette.onWing,
                primaryContainer     = palette.wing,
                onPrimaryContainer   = palette.onWing,
                secondary            = palette.safe,
                onSecondary          = palette.onStatus,
                secondaryContainer   = palette.wingSoft,
                onSecondaryContainer = palette.ink,
                tertiary             = palette.aura,
                onTertiary           = palette.onStatus,
                background           = palette.surface000,
                onBackground         = palette.ink,
                surface              = palette.surface000,
                onSurface            = palette.ink,
                surfaceVariant       = palette.surface200,
                onSurfaceVariant     = palette.inkMuted,
                surfaceTint          = palette.surface100,
                surfaceContainerLowest  = palette.surface000,
                surfaceContainerLow     = palette.surface100,
                surfaceContainer        = palette.surface100,
                surfaceContainerHigh    = palette.surface200,
                surfaceContainerHighest = palette.surface200,
                outline              = palette.lineStrong,
                outlineVariant       = palette.line,
                error                = palette.full,
                onError              = palette.onStatus,
        )
    } else {
        // Here surfaceContainerLowest and surfaceContainerLow are both surface100, so in the light
        // theme the lowest container does not match the background colour surface000.
        lightColorScheme(
                primary              = palette.wing,
                onPrimary            = palette.onWing,
                primaryContainer     = palette.wing,
                onPrimaryContainer   = palette.onWing,
                secondary            = palette.safe,
                onSecondary          = palette.onStatus,
                secondaryContainer   = palette.wingSoft,
                onSecondaryContainer = palette.ink,
                tertiary             = palette.aura,
                onTertiary           = palette.onStatus,
                background           = palette.surface000,
                onBackground         = palette.ink,
                surface              = palette.surface000,
                onSurface            = palette.ink,
                surfaceVariant       = palette.surface200,
                onSurfaceVariant     = palette.inkMuted,
                surfaceTint          = palette.surface100,
                error                = palette.full,
                onError              = palette.onStatus,
                surfaceContainerLowest  = palette.surface100,
                surfaceContainerLow     = palette.surface100,
                surfaceContainer        = palette.surface100,
                surfaceContainerHigh    = palette.surface200,
                surfaceContainerHighest = palette.surface200,
                outline              = palette.lineStrong,
                outlineVariant       = palette.line,
        )
    }

    // The palette is provided alongside MaterialTheme because several colours, such as catApps,
    // catPhotos and full, have no Material colour-scheme role. Components read them through
    // LocalBrand.
    CompositionLocalProvider(LocalBrand provides palette) {
        // MaterialTheme sits inside the provider, so content sees both LocalBrand and the Material
        // scheme. brandTypography is a top-level value built once and shared by every call.
        MaterialTheme(colorScheme = scheme, typography = brandTypography, content = content)
    }
}

/**
 * Caller modifiers come before fillMaxWidth, so the card spans whatever width is left after any
 * padding the caller added. The 14 dp corners and the surface100 colour are fixed here and are not
 * taken from the caller.
 */
@Composable
fun Group(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Rows inside get 6 dp of vertical padding from the Column, so the first and last rows do not
    // touch the rounded corners.
    Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = LocalBrand.current.surface100,
    ) { Column(Modifier.padding(vertical = 6.dp), content = content) }
}

/**
 * The JvmName fixes the JVM method name that Java callers use. The default colour is read from
 * LocalBrand at call time, so it follows the theme palette. The 20 dp start padding matches
 * ScreenTitle and StorageBar, which keeps headings aligned with the content under them.
 */
@Composable
@JvmName("SectionTitle_iJQMabo")
fun SectionTitle(text: String, color: Color = LocalBrand.current.inkMuted) {
    // Uppercasing uses the app's chosen language locale rather than the device default, so case
    // rules follow the displayed language.
    Text(
            text = text.uppercase(Lang.locale),
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, bottom = 8.dp),
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.12.em,
            lineHeight = 16.sp,
    )
}

/**
 * Styled entirely by headlineLarge, which inside IxmeliaTheme is 28 sp Medium Unbounded with
 * tabular digits. The padding matches SectionTitle.
 */
@Composable
fun ScreenTitle(text: String) {
    Text(
            text = text,
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, bottom = 8.dp),
            style = MaterialTheme.typography.headlineLarge,
    )
}

/**
 * An 8 dp dot clipped to a circle, a 6 dp gap and a muted label. StorageBar uses it to name each
 * bar colour.
 */
@Composable
@JvmName("Legend") fun Legend(color: Color, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(color))
        Spacer(Modifier.width(6.dp))
        Text(
                label,
                color = LocalBrand.current.inkMuted,
                fontSize = 13.sp,
                lineHeight = 18.sp,
        )
    }
}

/**
 * Shows used versus total storage as text, a segmented bar and a legend. The bar has three parts:
 * a segment for used space not already on the computer, an on-computer segment, and free space.
 * Each is sized as a share of storage.total and animated toward its target with the smooth spring.
 */
@Composable
fun StorageBar(storage: DeviceStorage, onComputerBytes: Long) {
    val context = LocalContext.current
    val palette = LocalBrand.current
    // Clamped so a report where free exceeds total still gives a non-negative used amount.
    val usedTotal = (storage.total - storage.free).coerceAtLeast(0L)
    // onComputerBytes may exceed usedTotal, so the remainder is clamped to zero rather than going
    // negative.
    val other = (usedTotal - onComputerBytes).coerceAtLeast(0L)
    // When storage.isLow, the used segment and its legend dot switch from catApps to full. Both
    // read this one value, so they match.
    val used = if (storage.isLow) palette.full else palette.catApps

    // The two targets are fractions of total capacity. With total 128 GB, free 28 GB and
    // onComputerBytes 30 GB: usedTotal is 100, other is 70, so otherTarget is about 0.547 and
    // onComputerTarget about 0.234. A zero total yields empty fractions instead of a division by zero.
    val otherTarget = if (storage.total > 0L) other.toFloat() / storage.total else 0f
    val onComputerTarget = if (storage.total > 0L) onComputerBytes.toFloat() / storage.total else 0f
    // Both start at 0 and are remembered, so the bar grows from empty on first show. Later changes
    // animate from the current value instead of jumping.
    val otherAnim = remember { Animatable(0f) }
    val onComputerAnim = remember { Animatable(0f) }
    // Keyed on the target, so a new target cancels the running animation and restarts it from
    // wherever the value is now.
    LaunchedEffect(otherTarget) { otherAnim.animateTo(otherTarget, Motion.smooth) }
    LaunchedEffect(onComputerTarget) { onComputerAnim.animateTo(onComputerTarget, Motion.smooth) }

    Column(
            Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Bottom alignment lines up the larger title and the smaller usage text along their lower
        // edges rather than centring them.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                    L("Телефон", "Phone"),
                    Modifier.weight(1f),
                    color = palette.ink,
                    style = MaterialTheme.typography.titleMedium,
            )
            // The usage text uses the clamped usedTotal, so it agrees with the bar even when the
            // report has free above total.
            Text(
                    L(
                            "Занято ${bytes(context, usedTotal)} из ${bytes(context, storage.total)}",
                            "${bytes(context, usedTotal)} of ${bytes(context, storage.total)} used"
                    ),
                    color = palette.inkMuted,
                    style = MaterialTheme.typography.bodyMedium.copy(fontFeatureSettings = "tnum"),
            )
        }
        // The track is 12 dp high, clipped to a pill and filled with surface200, so any width not
        // covered by a segment shows as track. spacedBy puts 2 dp between the segments that are
        // emitted.
        Row(
                Modifier.fillMaxWidth().height(12.dp).clip(CircleShape).background(palette.surface200),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Clamping here keeps the segments within the track even while a spring overshoots. otherUsed
            // plus onComputer never exceeds 1, and the spacer free is never negative.
            val otherUsed = otherAnim.value.coerceIn(0f, 1f)
            val rest = 1f - otherUsed
            val onComputer = onComputerAnim.value.coerceIn(0f, rest)
            // Compose rejects a weight of zero or below, so each segment is only emitted above a
            // small threshold. This also drops slivers too thin to see.
            if (otherUsed > 0.001f) Box(Modifier.fillMaxHeight().weight(otherUsed).background(used))
            // This threshold is 0.002 rather than 0.001, so a very thin on-computer slice is
            // dropped a little sooner than the other parts.
            if (onComputer > 0.002f) Box(Modifier.fillMaxHeight().weight(onComputer).background(palette.catPhotos))
            // remaining free space keeps the track background visible
            val free = rest - onComputer
            if (free > 0.001f) Spacer(Modifier.weight(free))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Legend(used, L("Занято", "Used"))
            // The legend entry appears only when the bar can show that segment's colour.
            if (onComputerBytes > 0L) Legend(palette.catPhotos, L("Уже на компьютере", "On computer"))
            // The free amount is formatted from storage.free directly, not from the bar's
            // fractions. The trailing space in both labels separates the word from the size.
            Legend(palette.lineStrong, L("Свободно ", "Free ") + bytes(context, storage.free))
        }
    }
}

/**
 * A list row with a tinted leading icon, a title, an optional subtitle and an optional trailing
 * slot. A disabled row draws its title muted and passes enabled on to SettingsIcon. The container
 * is transparent, so a surrounding Group's surface100 shows through.
 */
@Composable
fun ItemRow(
        icon: ImageVector,
        title: String,
        subtitle: String? = null,
        trailing: String? = null,
        tint: Color = LocalBrand.current.wing,
        enabled: Boolean = true,
        trailingContent: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
) {
    val p = LocalBrand.current
    // Starts as the empty Modifier, so a row without an active handler carries no modifier at all.
    var clickable: Modifier = Modifier
    // The press handler is attached only when a callback exists and the row is enabled, so a
    // disabled row ignores taps while still being drawn.
    if (onClick != null && enabled) clickable = clickable.pressable(scale = 0.985f, onClick = onClick)
    // When both are given, trailingContent wins over the trailing string. With neither, and with a
    // null subtitle, those slots are passed as null and ListItem leaves them out.
    ListItem(
            headlineContent = { Text(title, color = if (enabled) p.ink else p.inkMuted) },
            modifier = clickable,
            supportingContent = subtitle?.let { s -> @Composable { Text(s, color = p.inkMuted) } },
            leadingContent = { SettingsIcon(icon, tint, enabled) },
            trailingContent = trailingContent ?: trailing?.let { t ->
                @Composable {
                    // The trailing string uses tabular digits, like the other number texts here,
                    // so values of equal length line up.
                    Text(
                            t,
                            color = p.inkMuted,
                            style = MaterialTheme.typography.bodyLarge.copy(fontFeatureSettings = "tnum"),
                    )
                }
            },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/** ItemRow under the name the Java screens call, for their icons (the p0 wrappers of ImageVector). */
@Composable
@JvmName("ItemRow_NpZTi58")
fun ItemRow(icon: p0.ImageVector, title: String, subtitle: String? = null, trailing: String? = null,
        tint: Color = LocalBrand.current.wing, enabled: Boolean = true, trailingContent: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null) =
    ItemRow(icon.unwrapReal() as ImageVector, title, subtitle, trailing, tint, enabled, trailingContent, onClick)

/**
 * Asks about downloads over mobile data with a title, a short explanation and two buttons. The
 * confirm label comes from AllowButtonLabel built with the current LocalBrand palette, unlike the
 * plain Text on the dismiss button. The dialog holds no visibility state of its own, so it stays
 * shown until the caller stops composing it after onAnswer.
 */
@Composable
fun MeteredDownloadDialog(onAnswer: (Boolean) -> Unit) {
    // Allow stores a true metered choice; dismissing and Cancel store false. The choice is stored
    // before onAnswer runs, so it is already set when the caller reacts.
    AlertDialog(
            onDismissRequest = {
                Net.setMeteredChoice(false)
                onAnswer(false)
            },
            confirmButton = {
                TextButton(onClick = {
                    Net.setMeteredChoice(true)
                    onAnswer(true)
                }) { AllowButtonLabel(LocalBrand.current).invoke(x.Z_2(this), R.q_2.wrap(androidx.compose.runtime.currentComposer), 0) }
            },
            dismissButton = {
                TextButton(onClick = {
                    Net.setMeteredChoice(false)
                    onAnswer(false)
                }) { Text(L("Отмена", "Cancel")) }
            },
            title = { Text(L("Мобильный интернет", "Mobile data")) },
            text = {
                Text(
                        L(
                                "Скачивание через мобильную сеть может расходовать трафик.",
                                "Downloading over mobile data may use your data plan."
                        )
                )
            },
    )
}
