package V7

import android.os.Handler

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** The Android coroutine dispatcher (R8 name): A is its handler. */
class d_2(@JvmField val A: Handler)
