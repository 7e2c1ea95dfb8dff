package app.ui.content

import android.app.Activity
import android.content.Context

/** A bar button's click on its screen (codes 2 and 6: the screen closes). */
class ContextContent(private val context: Context, private val code: Int) : app.function.ZeroArgFunction {
    override fun invoke(): Any? {
        (context as? Activity)?.finish()
        return Unit
    }
}
