package app.activity

/** A screen that can go back (kind 3 of BackLambda). */
interface ScreenHost {
    fun onBackPressed()
}

/** A click that goes back on its screen. */
class BackLambda(private val host: ScreenHost, private val kind: Int) : app.function.ZeroArgFunction {
    override fun invoke(): Any? {
        host.onBackPressed()
        return Unit
    }
}
