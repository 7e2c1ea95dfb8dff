package app.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor as RealSolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.SolidColor

/** ImageVector.Builder under the R8 name, with the synthetic default constructor's shape and the addPath outline. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
                         tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = SolidColor) with the other defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, path: List<*>, fill: SolidColor) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(path as List<PathNode>, fill = RealSolidColor(Color(fill.color.toULong())))
        }
    }
}

/** PathNode.Close under the R8 name. */
object PathClose {
    @JvmField
    val INSTANCE: PathNode.Close = PathNode.Close
}

/** The vector library's defaults. */
object VectorColors {
    /** DefaultFillType (PathFillType.NonZero) */
    @JvmField
    val defaultFillType: Int = 0
}
