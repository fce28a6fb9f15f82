/*
 * Wraps a Kotlin Number as a FlowValue of type "number" that has no children and resolves to the
 * raw number.
 */
package app.continuation

import app.coroutines.ExecutionContext
import app.coroutines.ValueHolder
import app.support.builtins

/**
 * A [FlowValue] object that represents the number [number].
 *
 * @property number The [Number] of this [NumberValue]
 */
class NumberValue(val number : Number) : FlowValue, ValueHolder, Comparable<ValueHolder> {

    override val value : Any? get() = number

    override val type : String get() = "number"

    override suspend fun alwaysTrue(flow: FlowValue, state: ExecutionContext): Any = true

    override fun resolve(runtime: ExecutionContext): Any = number

    /**
     * Both sides are widened to Double, so 2 and 2.0 compare as 0; other.value must be a Number or
     * the cast throws.
     */
    override fun compareTo(other: ValueHolder): Int = number.toDouble().compareTo((other.value as Number).toDouble())

    override fun equals(other: Any?): Boolean = when {

        // Number.equals also checks the boxed type, so NumberValue(2) and NumberValue(2.0) are not
        // equal even though compareTo returns 0.
        other is NumberValue -> number == other.number

        else -> false
    }

    override fun hashCode(): Int = number.hashCode()

    override suspend fun getChildren(state: ExecutionContext, callHasChildren : Boolean): Any = emptyList<Any>()

    override suspend fun applyTo(flow: FlowValue, state: ExecutionContext): Any = super<FlowValue>.applyTo(flow, state)

    override suspend fun applyFrom(flow: FlowValue, state: ExecutionContext): Any = super<FlowValue>.applyFrom(flow, state)

    override suspend fun toObjectValue(state: ExecutionContext): Any =
        builtins(state).Number.applyTo(PropertyKeys.PROTOTYPE, state)

    override fun toString(): String = number.toString()
}
