package app.queue

import app.events.EventKey
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** App-wide events that the lifecycle observers post for any collector. */
object EventQueue {
    private val flow = MutableSharedFlow<EventKey>(extraBufferCapacity = 16)

    val events: SharedFlow<EventKey> = flow

    fun offer(key: EventKey): Boolean = flow.tryEmit(key)
}
