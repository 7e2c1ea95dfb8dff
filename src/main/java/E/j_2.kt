package E

import androidx.compose.ui.layout.LayoutCoordinates

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A bring-into-view requester (R8 name) as ActionLambda 3 uses it. */
class j_2 {
    @JvmField var b0: Any? = null

    class Coordinates {
        fun h(offset: Long): Any? = null
    }

    companion object {
        fun A0(requester: j_2, coordinates: LayoutCoordinates, rect: Function0<Any?>): Coordinates? = null
    }
}
