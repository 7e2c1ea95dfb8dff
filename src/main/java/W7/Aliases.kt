package W7

/** ProducerScope */
typealias s_2 = kotlinx.coroutines.channels.ProducerScope<*>

/** SendChannel (the producer coroutine, as awaitClose registers on it) */
typealias r_2 = kotlinx.coroutines.channels.SendChannel<*>
