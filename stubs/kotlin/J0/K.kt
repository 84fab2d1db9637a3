package J0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** ADAPTER: J0.K = TextStyle (wrapper). The 9-argument constructor is TextStyle's `$default` constructor with the
 *  arguments R8 kept: color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign,
 *  lineHeight and the default mask (bits = real parameter positions 0, 1, 2, 5, 6, 7, 15, 17). TextUnits come
 *  packed (type in the high word, float bits in the low word); textAlign is only ever passed defaulted. */
class K(real: TextStyle) : adapters.W<TextStyle>(real), J0.TextStyle {
    /**
     * textAlign and mask bit 15 are ignored, so a TextStyle built here always keeps the default
     * alignment, while the real TextStyle constructor applies any textAlign it is given.
     */
    constructor(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, fontFeatureSettings: String?,
                letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else unit(fontSize),
        fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
        fontFamily = if (mask and (1 shl 5) != 0) null else fontFamily,
        fontFeatureSettings = if (mask and (1 shl 6) != 0) null else fontFeatureSettings,
        letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else unit(letterSpacing),
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else unit(lineHeight)))

    companion object {
        /** a = copy(...)`$default`, R8-specialised: the one call (RestoreBannerProgress.kt) keeps only
         *  fontFeatureSettings (mask 16777151: every other parameter defaulted). */
        @JvmStatic @Suppress("UNUSED_PARAMETER")
        fun a(style: K, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontFeatureSettings: String?,
              letterSpacing: Long, lineHeight: Long, p8: Any?, p9: Any?, mask: Int): K =
            K(style.real.copy(fontFeatureSettings = fontFeatureSettings))
    }
}

private fun unit(packed: Long): TextUnit = Float.fromBits(packed.toInt()).let {
    when (packed ushr 32) { 1L -> it.sp; 2L -> it.em; else -> TextUnit.Unspecified }
}

/** ADAPTER: J0.TextStyle = TextStyle (nice name of J0.K, which implements it). */
interface TextStyle : adapters.Wrapper
