@file:JvmName("a_2")
@file:JvmMultifileClass

package t5

import T.u0_2
import androidx.compose.runtime.SnapshotMutationPolicy

/** R8 name of the runtime's SnapshotStateKt: R(value, policy) = mutableStateOf(value, policy). */
@Suppress("UNCHECKED_CAST")
fun R(value: Any?, policy: SnapshotMutationPolicy<*>): u0_2 = u0_2(value, policy as SnapshotMutationPolicy<Any?>)
