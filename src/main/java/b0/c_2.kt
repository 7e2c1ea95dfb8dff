package b0

/** ComposableLambdaKt under its R8 name (a is read only to initialise it). */
object c_2 {
    @JvmField
    val a = Any()
}
