package compose.runtime

import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * How many downloads run at once, as the list's options show and step it (the manager starts with
 * three).
 */
class CounterState private constructor(private val flow: MutableStateFlow<Int>) : Flow<Int> by flow {
    private val state = mutableIntStateOf(flow.value)

    var count: Int
        get() = state.intValue
        set(value) {
            state.intValue = value
            flow.value = value
        }

    companion object {
        @JvmField
        val shared = CounterState(MutableStateFlow(3))
    }
}
