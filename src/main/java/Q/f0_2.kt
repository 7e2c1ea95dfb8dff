package Q

import androidx.compose.material3.ColorScheme

/** ColorScheme as the decompiled composables read it (R8 name): the colour roles they use, as packed longs. */
class f0_2(scheme: ColorScheme) {
    /** primary */
    @JvmField val a: Long = scheme.primary.value.toLong()

    /** the text colour on the surface */
    @JvmField val b: Long = scheme.onSurface.value.toLong()

    /** the secondary text colour */
    @JvmField val k: Long = scheme.onSurfaceVariant.value.toLong()
}
