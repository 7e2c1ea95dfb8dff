@file:JvmName("p1_2")

package T

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** R8 name of the runtime's StructuralEqualityPolicy: a = its instance. */
@JvmField
val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
