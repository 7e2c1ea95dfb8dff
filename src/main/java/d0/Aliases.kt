package d0

/** SnapshotStateMap under its R8 name. */
typealias x_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
