/*
 * Bridges requests to the ChannelOwner reached through thisRef.wrapped, casting it again in each
 * method that uses it. Item handling starts with prepareItem: runSteps and trySendItem return its
 * outcome, dispatchChunk calls finishItem only when it returns true and otherwise hands off to
 * dispatchFallback, and wrapFirst builds on dispatchChunk. Results go back into the owner through
 * storeResult, which transformItem feeds from a ValueResolver. The remaining members return fixed
 * answers, such as true from isActive and skipActive and EmptyResult from defaultResult.
 */
package app.coroutines

import anim.state.ChannelOwner
import app.continuation.ChannelSource
import app.continuation.EmptyResult
import app.continuation.FlowPair
import app.continuation.FlowValue
import app.continuation.PageStore
import app.continuation.RequestBridge
import app.continuation.ValueResolver
import app.dispatch.dispatchFallback

class FlowDelegate(
    val thisRef: ComposeCallableAdapter
): RequestBridge {

    override val type: String get() = "object"

    /**
     * Pairs value with result on the owner, passing null as the third argument, and reports Unit
     * instead of whatever pairWith returns.
     */
    override suspend fun storeResult(value: FlowValue, result: FlowValue, context: ExecutionContext): Any? {
        (thisRef.wrapped as ChannelOwner).pairWith(value, result, null)
        return Unit
    }

    override fun isActive(): Boolean = true

    override suspend fun deliverBatch(context: ExecutionContext): Any? = kotlin.collections.IIL11iiiI1_2.IiLlLiL

    override suspend fun drainQueue(value: FlowValue, context: ExecutionContext): Boolean {
        val flowOwner: ExecutionContext = thisRef.wrapped as ChannelOwner
        // The outcome of the check is not used; this always reports success.
        flowOwner.verifySource(value, true)
        return true
    }

    override suspend fun runSteps(value: FlowValue, context: ExecutionContext): Any? = (thisRef.wrapped as ChannelOwner).prepareItem(value)

    override fun reset() {}

    override fun defaultEntries(): Any? = kotlin.collections.iIll1i11_2.II1IlLi1iL()

    override suspend fun dispatchChunk(value: FlowValue, context: ExecutionContext): Any? {

        val flowOwner: ExecutionContext = thisRef.wrapped as ChannelOwner

        // The cast needs prepareItem to return a Boolean; any other type throws
        // ClassCastException.
        val canCut = flowOwner.prepareItem(value) as Boolean

        // Not ready: the shared fallback handles it with the owner's context.
        if (!canCut) return dispatchFallback(this, value, flowOwner)

        val cutResult = flowOwner.finishItem(value)

        return cutResult

    }
    /**
     * Returns null when the owner is not ready. Otherwise dispatchChunk runs prepareItem a second
     * time, and its result must be a FlowValue to be wrapped in a FlowPair with all three flags
     * true.
     */
    override suspend fun wrapFirst(value: FlowValue): Any? {
        val flowOwner: ExecutionContext = thisRef.wrapped as ChannelOwner

        val canCut = flowOwner.prepareItem(value) as Boolean

        if (!canCut) return null

        val cutResult = dispatchChunk(value, flowOwner) as FlowValue

        return FlowPair(ChannelSource(cutResult), true, true, true)
    }

    override suspend fun trySendItem(value: FlowValue, context: ExecutionContext): Any? {
        return (thisRef.wrapped as ChannelOwner).prepareItem(value)
    }

    override fun skipActive(value: FlowValue, context: ExecutionContext, store: PageStore): Boolean {
        return true
    }

    override fun attachSubscriber(runtime: ExecutionContext): Any? {
        return this
    }

    /**
     * The three flags are ignored; the resolved value is stored against value through storeResult,
     * so the owner's pairWith does the work.
     */
    override suspend fun transformItem(value: FlowValue, resolver: ValueResolver, context: ExecutionContext, first: Boolean?, second: Boolean?, third: Boolean?): Any? {

        val result = resolver.resolve(context) as FlowValue

        storeResult(value, result, context)

        return Unit

    }

    override suspend fun durationFor(context: ExecutionContext, flag: Boolean): Any? {
        return kotlin.collections.IIL11iiiI1_2.IiLlLiL
    }

    override suspend fun pendingItems(context: ExecutionContext): Any? {
        return kotlin.collections.IIL11iiiI1_2.IiLlLiL
    }

    override suspend fun defaultResult(context: ExecutionContext): Any? {
        return EmptyResult
    }


}
