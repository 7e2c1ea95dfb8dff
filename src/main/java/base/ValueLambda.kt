package base

import animation.AnimState
import app.function.ZeroArgFunction

/** Reads an animated state's value (kind 3 of an R8 group). */
class ValueLambda(@JvmField val state: AnimState, @JvmField val kind: Int) : ZeroArgFunction {
    override fun invoke(): Any? = state.value
}
