package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A surface's shape as the emitting code holds it. */
interface SurfaceShape : Shape

/** The shapes by their R8 names: DEFAULT is the rectangle. */
object ShapeUnit {
    @JvmField
    val DEFAULT: SurfaceShape = object : SurfaceShape, Shape by RectangleShape {}
}
