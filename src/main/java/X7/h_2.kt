package X7

/** Flow under its R8 name. */
typealias h_2 = kotlinx.coroutines.flow.Flow<*>
