/*
 * Runs a search step over the results produced by iteratorNext on a FlowValue, passing each result
 * and a running index to a callback. The first result the callback accepts is returned in a
 * value/done object. The index counter is an IntRef held outside the lambda, so counting continues
 * across invocations.
 */
package app.continuation

import app.coroutines.ExecutionContext
import app.coroutines.SuspendCallbackApi
import app.support.loadBitmapExport
import app.values.toJsNumber
import kotlin.jvm.internal.Ref

class ColumnOffsetLambda(
    private val value: FlowValue,
    private val runtime: ExecutionContext,
    private val record: SuspendCallbackApi,
    private val count: Ref.IntRef
) : suspend (ExecutionContext, Int) -> Any {

    override suspend fun invoke(state: ExecutionContext, execution: Int): Any {
        val stopped: Ref.BooleanRef = Ref.BooleanRef()
        val instance: Ref.ObjectRef<FlowValue> = Ref.ObjectRef()
        instance.element = UndefinedValue

        // Steps through the results until one is done or the callback accepts a value.
        do {
            val iterator = iteratorNext(value, state)
            val result = iterator.applyTo(loadBitmapExport("value"), state) as FlowValue

            val done = iterator.applyFrom(loadBitmapExport("done"), state) as Boolean
            // Stopping requires both the applyFrom read of done to be true and the applyTo read of
            // done to be truthy.
            stopped.element = done && !state.isFalsy(iterator.applyTo(loadBitmapExport("done"), state))

            if (stopped.element) {
                break
            }

            val entries = listOf(
                result,
                (++count.element).toJsNumber()
            )

            if (!runtime.isFalsy(record.call(entries, state))) {
                instance.element = result
                break
            }
        } while (!stopped.element)

        // If the results run out, value stays UndefinedValue and done is true; if the callback
        // accepts a result, done is false.
        val element = ObjectValue("Object")
        element.setProperty(loadBitmapExport("value"), instance.element)
        element.setProperty(loadBitmapExport("done"), BooleanValue(stopped.element))
        return element
    }
}
