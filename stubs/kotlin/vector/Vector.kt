package vector

import androidx.compose.ui.graphics.vector.ImageVector as Real
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ADAPTER: vector.ImageVector = ImageVector (nice name of p0.f_2, which implements it). */
interface ImageVector : p0.ImageVector

/** ADAPTER: vector.ImageVectorBuilder = ImageVector.Builder as material icons make it (nice name of p0.e_2). */
class ImageVectorBuilder(name: String, autoMirror: Boolean) : adapters.W<Real.Builder>(
    Real.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)) {
    fun build(): ImageVector = p0.f_2(real.build())
    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: graphics.SolidColor) {
            builder.real.addPath(nodes, fill = fill.real)
        }
    }
}
