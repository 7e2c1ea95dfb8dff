package B5

import android.graphics.Typeface

/** The platform typeface maker (R8 name): s and t create a typeface of the family (null the default) in the weight and style. */
object w_2 {
    @JvmStatic
    fun s(family: String?, weight: Q0.Weight, style: Int): Typeface = Typeface.create(family, E0.Z_2.q0(weight, style))

    @JvmStatic
    fun t(family: String?, weight: Q0.Weight, style: Int): Typeface = Typeface.create(family, E0.Z_2.q0(weight, style))
}
