@file:JvmName("f0_2")
@file:JvmMultifileClass

package Q

import androidx.compose.material3.ColorScheme

/** The colour scheme's onSurfaceVariant (secondary text) as its packed long (R8: field k). */
fun k(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()
