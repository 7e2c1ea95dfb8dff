package T

/** Composer.Companion under its R8 name: [f] is the empty-slot marker. */
object n_2 {
    @JvmField
    val f: T5.e_2 = T5.e_2()
}
