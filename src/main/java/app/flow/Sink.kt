package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that hints are sent into (send = tryEmit). */
class Sink(@JvmField val flow: MutableSharedFlow<Any?>) {
    fun send(value: Any?) {
        flow.tryEmit(value)
    }
}
