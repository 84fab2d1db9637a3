package O

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color

/** ADAPTER: O.J_2 = CheckboxColors; 12 colours as packed longs; fields a..l = inlined getters. */
class J_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: Long, @JvmField val l: Long,
) : adapters.Wrapper {
    override fun unwrapReal(): Any = toReal()
    fun toReal() = CheckboxColors(c(a), c(b), c(c), c(d), c(e), c(f), c(g), c(h), c(i), c(j), c(k), c(l))
    override fun equals(other: Any?) = other is J_2 && other.toReal() == toReal()
    override fun hashCode() = toReal().hashCode()
    companion object {
        private fun c(v: Long) = Color(v.toULong())
        private fun v(c: Color) = c.value.toLong()
        @JvmStatic fun of(r: CheckboxColors) = J_2(
            v(r.checkedCheckmarkColor), v(r.uncheckedCheckmarkColor), v(r.checkedBoxColor), v(r.uncheckedBoxColor),
            v(r.disabledCheckedBoxColor), v(r.disabledUncheckedBoxColor), v(r.disabledIndeterminateBoxColor),
            v(r.checkedBorderColor), v(r.uncheckedBorderColor), v(r.disabledBorderColor),
            v(r.disabledUncheckedBorderColor), v(r.disabledIndeterminateBorderColor))
    }
}

/** ADAPTER: O.f0_2 = ColorScheme (wrapper). */
class f0_2(real: ColorScheme) : adapters.W<ColorScheme>(real)

/** ADAPTER: O.v3_2 = Typography; fields = inlined getters named in field order (a displayLarge .. d headlineLarge
 *  .. k bodyMedium .. o labelSmall), each a J0.K (TextStyle) wrapper. */
class v3_2(real: Typography) : adapters.W<Typography>(real) {
    /**
     * Only four styles have a field here, while material3 Typography holds many more styles.
     */
    @JvmField val d = J0.K(real.headlineLarge)
    @JvmField val k = J0.K(real.bodyMedium)
    @JvmField val i = J0.K(real.titleSmall)
    @JvmField val l = J0.K(real.bodySmall)
}

/** ADAPTER: O.P1_2 = NavigationBarItemColors; 7 colours as packed longs, fields a..g in constructor order. */
class P1_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) : adapters.Wrapper {
    override fun unwrapReal(): Any = toReal()
    fun toReal() = androidx.compose.material3.NavigationBarItemColors(c(a), c(b), c(c), c(d), c(e), c(f), c(g))
    override fun equals(other: Any?) = other is P1_2 && other.toReal() == toReal()
    override fun hashCode() = toReal().hashCode()
    companion object {
        private fun c(v: Long) = Color(v.toULong())
        private fun v(c: Color) = c.value.toLong()
        @JvmStatic fun of(r: androidx.compose.material3.NavigationBarItemColors) = P1_2(
            v(r.selectedIconColor), v(r.selectedTextColor), v(r.selectedIndicatorColor), v(r.unselectedIconColor),
            v(r.unselectedTextColor), v(r.disabledIconColor), v(r.disabledTextColor))
    }
}
