package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** ADAPTER: k0.s_2 = Color (+Companion): static colours as packed longs (Color is a value class);
 *  c = equals-impl0, i = toString-impl. */
object s_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun i(v: Long): String = Color(v.toULong()).toString()
    /** c as a field = Color.White */
    @JvmField val c: Long = Color.White.value.toLong()
}

/** ADAPTER: k0.T_2 = SolidColor(Color) */
class T_2(color: Long) : adapters.W<SolidColor>(SolidColor(Color(color.toULong())))

