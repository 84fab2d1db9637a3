package k0

/** ADAPTER: k0.SolidColor = SolidColor(Color) (nice name of k0.T_2; graphics.SolidColor extends it). */
open class SolidColor(color: Long) : adapters.W<androidx.compose.ui.graphics.SolidColor>(
    androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong())))

/** ADAPTER: k0.Color = Color.Companion (nice name of k0.s_2): b = Black, f = Transparent, as packed longs. */
object Color {
    @JvmField val b: Long = s_2.b
    @JvmField val f: Long = s_2.f
}

/** ADAPTER: k0.Shape = Shape (wrapper). */
class Shape(real: androidx.compose.ui.graphics.Shape) : adapters.W<androidx.compose.ui.graphics.Shape>(real)
