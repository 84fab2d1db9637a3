package runtime

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathBuilder as Real

/** ADAPTER: runtime.PathBuilder = PathBuilder (nice name of R.V0_2; the int is R8's merge discriminator).
 *  `nodes` = getNodes(), the builder's live list. */
@Suppress("UNUSED_PARAMETER")
class PathBuilder(discriminator: Int) : adapters.W<Real>(Real()) {
    @JvmField val nodes: List<PathNode> = real.nodes
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }
    fun curveTo(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) { real.curveTo(a, b, c, d, e, f) }
    fun curveToRelative(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) { real.curveToRelative(a, b, c, d, e, f) }
    fun close() { real.close() }
}
