package app.ui.compose2

import D.g_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

// Observe the loader's state and pass every change on to the consumer.
internal suspend fun CollectFlowTask(
    loader: PagerState,
    consumer: MutableIntState
) {
    // collect suspends until cancelled; snapshotFlow emits only when the value changes.
    snapshotFlow(g_2(loader, 6)).collect(StateEmitter(consumer, 2))
}
