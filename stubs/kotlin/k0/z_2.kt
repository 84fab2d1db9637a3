package k0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** ADAPTER: k0.z_2 = GraphicsLayerScope (minified): a wrapper that is also the real scope; transformOrigin(x, y)
 *  sets the pivot (TransformOrigin is a value class, out of Java's reach). */
class z_2(real: GraphicsLayerScope) : adapters.W<GraphicsLayerScope>(real), GraphicsLayerScope by real {
    fun transformOrigin(pivotX: Float, pivotY: Float) { transformOrigin = TransformOrigin(pivotX, pivotY) }
}
