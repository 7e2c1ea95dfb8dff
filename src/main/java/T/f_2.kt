package T

import androidx.compose.runtime.Applier

/** The applier type a decompiled layout checks the composer's applier against (R8 name of Applier). */
interface f_2 : Applier<Any?>

/** The running composer's applier under that type. */
class ApplierRef(real: Applier<Any?>) : f_2, Applier<Any?> by real
