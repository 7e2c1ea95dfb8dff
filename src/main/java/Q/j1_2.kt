package Q

/** An R8-merged group of the sheets' Function0 lambdas: id 6 runs the captured callback. */
class j1_2(@JvmField val captured: Any?, @JvmField val id: Int) : J7.a_2 {
    override fun c(): Any? = (captured as Function0<*>).invoke()
}
