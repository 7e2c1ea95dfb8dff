package C

import android.graphics.Picture

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** PictureRecorder's draw step (R8 name) as MultiLambda 16 makes it. */
class V_2(@JvmField val a: Picture, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: U7.n_2)
