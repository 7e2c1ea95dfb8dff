package Q

import kotlinx.coroutines.CoroutineScope

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A sheet's state (R8 name) as ActionLambda 5 reads its anchors. */
class a2_2 {
    @JvmField val c = Anchored()

    class Anchored {
        @JvmField val d = Anchors()
    }

    class Anchors {
        fun b(value: Any?): Any? = false
    }
}

/** The sheet's expand step (R8 name) as ActionLambda 5 launches it. */
class k1_2(@JvmField val state: a2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
