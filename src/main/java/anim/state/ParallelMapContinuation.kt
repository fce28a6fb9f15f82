package anim.state

import app.action.FontAction
import app.flow.FlowSymbols
import app.model.font.FontSource
import app.model.font.RemoteFontSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads each remote source, launches [action] for those without a load job and waits for all launched jobs.
 */
internal suspend fun CoroutineScope.loadFontSources(
    sources: List<FontSource>,
    action: FontAction
) {
    val jobs = sources.filterIsInstance<RemoteFontSource>().mapNotNull { source ->
        source.load()
        // Sources that still have a load job after load() get no action and are not waited for
        // here.
        if (source.loadJob == null) {
            launch {
                action(source)
            }
        } else {
            null
        }
    }
    // Suspends until every launched action finishes; with no remote sources it returns at once.
    jobs.joinAll()
}

/**
 * Collects all [flows] concurrently and calls [transform] on [collector] with the latest value of every flow
 * once each flow has emitted at least once.
 */
suspend fun <R> CoroutineScope.combineFlows(
    flows: Array<out Flow<Any?>>,
    transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit,
    collector: FlowCollector<R>
) {
    val size = flows.size
    if (size == 0) return
    val latestValues = arrayOfNulls<Any?>(size)
    // The marker tells a flow that never emitted apart from one that emitted null.
    latestValues.fill(FlowSymbols.UNINITIALIZED, 0, size)

    val channel = Channel<IndexedValue<Any?>>(size)
    val openFlows = AtomicInteger(size)

    for (index in 0 until size) {
        launch {
            try {
                flows[index].collect { value ->
                    channel.send(IndexedValue(index, value))
                }
            } finally {
                // The last collector to finish, normally or by failure, closes the channel, which
                // ends the loop below.
                if (openFlows.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
    }

    var remainingAbsentValues = size
    // Epoch per flow: a flow that already delivered a value in the current batch ends the batch.
    val lastReceivedEpoch = ByteArray(size)
    var currentEpoch: Byte = 0
    while (true) {
        ++currentEpoch
        // The loop ends once the channel is closed and drained.
        var element = channel.receiveCatching().getOrNull() ?: return
        while (true) {
            val index = element.index
            val previous = latestValues[index]
            latestValues[index] = element.value
            if (previous === FlowSymbols.UNINITIALIZED) remainingAbsentValues--
            if (lastReceivedEpoch[index] == currentEpoch) break
            lastReceivedEpoch[index] = currentEpoch
            // Takes values already buffered, so transform runs once per batch instead of once per
            // value.
            element = channel.tryReceive().getOrNull() ?: break
        }
        if (remainingAbsentValues == 0) {
            collector.transform(latestValues)
        }
    }
}
