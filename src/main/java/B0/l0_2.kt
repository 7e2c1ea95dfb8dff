package B0

/* Library internals a merged lambda copied (its library cases): only the members those cases touch, so they compile; nothing in the app makes one. */

/** A Function0 group (R8 name) as MultiLambda 1 makes it; kind 27 is the search history's paging source factory (the DAO's newest entries). */
class l0_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        27 -> app.ui.compose2.DaoTransactionRunner(target as dao.SearchDao)
        else -> throw UnsupportedOperationException("l0_2 kind $kind")
    }
}
