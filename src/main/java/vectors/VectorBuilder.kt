package vectors

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import graphics.SolidFill

/**
 * R8 form of ImageVector.Builder: (name, width and height in dp, viewport, tint colour, tint blend
 * mode, auto-mirror, default mask); a masked tint colour keeps the builder's default (the one caller
 * masks both tint arguments, and the blend mode is always the default SrcIn).
 */
class VectorBuilder(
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
    @JvmField
    val builder = ImageVector.Builder(
        name,
        Dp(defaultWidth),
        Dp(defaultHeight),
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(vector: VectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            vector.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
