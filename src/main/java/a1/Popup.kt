package a1

import androidx.compose.runtime.DisposableEffectResult

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A popup layout (R8 name) as MultiLambda 10 updates it. */
class r_2 {
    fun setPositionProvider(provider: t_2) {}

    fun n() {}
}

/** A popup position provider (R8 name). */
class t_2

/** The popup's effect result (R8 name). */
class f_2 : DisposableEffectResult {
    override fun dispose() {}
}
