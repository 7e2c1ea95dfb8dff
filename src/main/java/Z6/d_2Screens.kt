@file:JvmName("d_2")
@file:JvmMultifileClass

package Z6

import java.text.NumberFormat

/** A count as the screens show it (grouped digits in the user's locale). */
fun G(count: Long): String = NumberFormat.getIntegerInstance().format(count)
