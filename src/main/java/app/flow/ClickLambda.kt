package app.flow

import android.app.Activity
import android.content.Context
import app.ui.compose2.ActivityCompanion

/** A click in the screens' bars and chips (kind 28: search for the chip's text; 29: the player screen closes). */
class ClickLambda(private val first: Any?, private val kind: Int, private val second: Any?) : app.function.ZeroArgFunction {
    override fun invoke(): Any? {
        when (kind) {
            28 -> ActivityCompanion.startSearch(first as Context, second as String)
            else -> (first as Activity).finish()
        }
        return Unit
    }
}
