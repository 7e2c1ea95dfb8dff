package t6

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

/** An R8-merged static holder: G(view) is the view's pooling-container listeners. */
object v0_2 {
    @JvmStatic
    fun G(view: View): PoolingListeners = PoolingListeners(view)

    class PoolingListeners internal constructor(private val view: View) {
        @JvmField
        val a = this

        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
