package d3

/** awaitClose's close handler (R8-merged Function1, kind 1): resumes the waiting continuation. */
class l1_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as U7.h_2).resume(Unit)
    }
}
