package graphics

/** ADAPTER: graphics.SolidColor = SolidColor(Color) (nice name, same as k0.SolidColor). */
class SolidColor(color: Long) : k0.SolidColor(color)

/** ADAPTER: graphics.ColorKt = Color.Companion constants: BLACK = Color.Black as a packed long. */
object ColorKt { @JvmField val BLACK: Long = k0.s_2.b }
