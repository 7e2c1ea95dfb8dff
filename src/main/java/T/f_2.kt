package T

import androidx.compose.runtime.Applier

/** R8 name of the runtime's Applier, as the renamed code checks a composer's applier. */
interface f_2 : Applier<Any?>

/** A composer's real applier under the renamed type. */
class AppliedBy(applier: Applier<Any?>) : f_2, Applier<Any?> by applier
