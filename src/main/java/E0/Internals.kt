package E0

import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A text input session (R8 name) as MultiLambda 1 and 2 use it. */
class I0_2(@JvmField val p: P0_2?, @JvmField val q: Any?) {
    @JvmField val c = Any()
    @JvmField var e = false
    @JvmField val d = Connections()

    class Connections {
        @JvmField var A = 0
        @JvmField var f = arrayOfNulls<Any?>(0)

        fun i() {}
    }
}

/** The text input service's platform part (R8 name). */
class P0_2

/** The input method manager's holder (R8 name): s.a.h() restarts input. */
class f0_2 {
    @JvmField val s = this
    @JvmField val a = this

    fun h() {}
}

/** The view-tree owners (R8 name): a is the lifecycle owner. */
class p_2(@JvmField val a: LifecycleOwner)

/** A wrapped composition (R8 name) as MultiLambda 5 sets its content. */
class M1_2 : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    @JvmField var A = false
    @JvmField var S: Function2<Any?, Any?, Unit>? = null
    @JvmField var R: Lifecycle? = null
    @JvmField val s = Original()

    class Original {
        fun e(content: Any?) {}
    }
}

/** The wrapped composition's content (R8 name). */
class L1_2(@JvmField val a: M1_2, @JvmField val b: Function2<Any?, Any?, Unit>, @JvmField val c: Int)

/** The Android UI dispatcher (R8 name) as MultiLambda 3 uses it. */
class k0_2 {
    @JvmField val S = Any()
    @JvmField val U = ArrayList<Choreographer.FrameCallback>()
}

/** The Android frame clock (R8 name) as MultiLambda 4 uses it. */
class m0_2(@JvmField val f: Choreographer)

/** A lifecycle observer (R8-merged group) as MultiLambda 24 makes it: kind 3 reloads its paged list (the search history) when the screen is resumed. */
class o1_2(@JvmField val kind: Int, @JvmField val target: Any?) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 3 && event == Lifecycle.Event.ON_RESUME) {
            (target as androidx.paging.compose.LazyPagingItems<*>).refresh()
        }
    }
}
