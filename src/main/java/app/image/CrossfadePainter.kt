/*
 * Keeps a crossfade painter's settings and draws a painter fitted into a packed size. The target
 * size is unpacked, and the painter's intrinsic size is scaled by the content scale. The result is
 * placed by the alignment and drawn under a translation that is undone afterwards.
 */
package app.image

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size as RealSize

/** A crossfading image painter's drawing settings. */
class CrossfadePainter(@JvmField val drawer: PainterDrawer, @JvmField val contentScale: ContentScale, @JvmField val alignment: Alignment)

/** Draws a painter scaled and aligned into a size. */
object PainterDrawer {
    fun drawPainter(scope: DrawScope, painter: Painter, size: Size, contentScale: ContentScale, alignment: Alignment) {
        // The width's float bits are in the high 32 bits of the packed value and the height's in
        // the low 32.
        val dst = RealSize(Float.fromBits((size.packedValue ushr 32).toInt()), Float.fromBits(size.packedValue.toInt()))
        // A painter with no intrinsic size is drawn at the destination size, unscaled.
        val src = painter.intrinsicSize.takeUnless { it.isUnspecified } ?: dst
        val scale: ScaleFactor = contentScale.computeScaleFactor(src, dst)
        val scaled = RealSize(src.width * scale.scaleX, src.height * scale.scaleY)
        // The offset is computed on rounded pixel sizes, always left-to-right; with centre
        // alignment, a 50x50 image in a 100x100 box lands at (25, 25).
        val offset = alignment.align(
            IntSize(scaled.width.roundToInt(), scaled.height.roundToInt()),
            IntSize(dst.width.roundToInt(), dst.height.roundToInt()), LayoutDirection.Ltr)
        scope.drawContext.transform.translate(offset.x.toFloat(), offset.y.toFloat())
        with(painter) { scope.draw(scaled) }
        // Translating back restores the transform, so later drawing in the same scope is not
        // shifted.
        scope.drawContext.transform.translate(-offset.x.toFloat(), -offset.y.toFloat())
    }
}
