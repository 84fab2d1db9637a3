package R

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** ADAPTER: R.V0_2 = PathBuilder. The int ctor arg is an R8 class-merge discriminator (ignored);
 *  field `f` = getNodes() inlined by R8 (the real getter returns the live list, refreshed anyway). */
@Suppress("UNUSED_PARAMETER")
class V0_2(discriminator: Int) : adapters.W<PathBuilder>(PathBuilder()) {
    @JvmField var f: List<PathNode> = real.nodes
    private inline fun on(block: PathBuilder.() -> Unit): V0_2 { real.block(); f = real.nodes; return this }
    fun c() = on { close() }
    fun e(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = on { curveToRelative(a, b, c, d, e, f) }
    fun g(dx: Float) = on { horizontalLineToRelative(dx) }
    fun h(x: Float, y: Float) = on { lineTo(x, y) }
    fun i(dx: Float, dy: Float) = on { lineToRelative(dx, dy) }
    fun j(x: Float, y: Float) = on { moveTo(x, y) }
    fun o(dy: Float) = on { verticalLineToRelative(dy) }
    fun f(x: Float) = on { horizontalLineTo(x) }
    fun l(a: Float, b: Float, c: Float, d: Float) = on { reflectiveCurveToRelative(a, b, c, d) }
    fun d(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = on { curveTo(a, b, c, d, e, f) }
}
