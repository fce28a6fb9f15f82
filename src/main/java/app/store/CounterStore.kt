package app.store

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The latest value a sender reports; each collector gets that value first, then every update. */
class CounterStore<T> {
    private val flow = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun update(value: T) {
        flow.tryEmit(value)
    }

    suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
