package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import graphics.ColorAlpha
import vectors.VectorBuilder

/** An icon's vector as the decompiled slots hold it (the library's ImageVector behind it). */
class VectorIcon(@JvmField val vector: ImageVector)

/** ImageVector.Builder as the decompiled slots build their icons: the arguments of vectors.VectorBuilder. */
class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask).builder

    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        /** addPath(nodes, fill = brush) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<*>, brush: ColorAlpha) {
            val path = nodes.map { if (it is RelativeMoveNode) PathNode.RelativeMoveTo(it.dx, it.dy) else it as PathNode }
            builder.builder.addPath(path, fill = SolidColor(Color(brush.color.toULong())) as Brush)
        }
    }
}

/** A relative move, as the slots add it to a path's nodes (a PathNode.RelativeMoveTo when built). */
class RelativeMoveNode(@JvmField val dx: Float, @JvmField val dy: Float)
