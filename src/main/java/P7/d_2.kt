package P7

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** (R8 name) as ActionLambda 1 reads it; made with (first, last, step) it is an int range, shown as first..last. */
class d_2() {
    private var text: String? = null

    constructor(first: Int, last: Int, step: Int) : this() {
        text = if (step == 1) "$first..$last" else "$first..$last step $step"
    }

    override fun toString(): String = text ?: super.toString()
}
