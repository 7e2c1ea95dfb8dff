/*
 * Turns a count into a short label by dividing by the largest unit that fits and dropping a
 * trailing ".0", so 2000 gives 2K.
 */
package app.format

import java.util.Locale

/** Short counts for labels: 950, 1.2K, 3.4M, 1.1B. */
object Counts {
    @JvmStatic
    fun format(count: Long): String = when {
        count < 1_000 -> count.toString()
        // The cut-off is 999,950 rather than a million because anything from there up would round
        // to 1000.0K; 999,950 gives 1M instead.
        count < 999_950 -> short(count / 1_000.0, "K")
        count < 999_950_000 -> short(count / 1_000_000.0, "M")
        else -> short(count / 1_000_000_000.0, "B")
    }

    private fun short(value: Double, unit: String): String =
        String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0") + unit
}
