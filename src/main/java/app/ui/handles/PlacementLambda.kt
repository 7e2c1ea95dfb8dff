package app.ui.handles

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** An onPlaced callback (kind 2): the placed coordinates written into the state. */
class PlacementLambda(private val state: Any?, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<LayoutCoordinates?>).value = coordinates
    }
}
