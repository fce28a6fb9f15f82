/*
 * Evaluates each child invoker in order against one context and gathers the results into a runtime
 * array value. Iterable results from flatten-marked children are spliced in element by element.
 */
package app.flow3

import app.collections.ItemList
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import app.runtime.LayoutFlags

class ListCollector(
    items: ItemList<AbstractInvoker>
) : ListStep() {

    val items: List<AbstractInvoker> = items

    override suspend fun evaluateCore(context: ExecutionContext): Any {
        val result = buildList<Any?> {
            // Children are evaluated one at a time in list order, so their side effects happen in
            // that order.
            for (item in items) {
                val value = item.evaluate(context)

                // Items marked for flattening contribute their elements instead of themselves
                if (item is FlattenMarker && value is Iterable<*>) {
                    addAll(value)
                } else {
                    add(value)
                }
            }
        }

        return LayoutFlags.arrayValue(
            result.IIL11IILi()
        )
    }
}
