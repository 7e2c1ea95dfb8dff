package actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.geometry.Rect
import graphics.BitmapImage
import kotlin.math.roundToInt

/**
 * What the status studio saves or shares: the card as it is drawn on screen. The screen tells it
 * the view the card is drawn in and the card's bounds there; capture draws that part of the view.
 */
class ActionHandler {
    @JvmField var view: View? = null
    @JvmField var bounds: Rect? = null

    /** The card as a bitmap, or null before it is laid out. */
    fun capture(): BitmapImage? {
        val view = view ?: return null
        val bounds = bounds ?: return null
        val width = bounds.width.roundToInt()
        val height = bounds.height.roundToInt()
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-bounds.left, -bounds.top)
        view.draw(canvas)
        return BitmapImage(bitmap)
    }
}
