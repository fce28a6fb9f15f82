/*
 * Implements four receiver-walking operations chosen by a fixed index. Each one reads the receiver
 * from the scope and turns the first argument into a callable. It then tries three access paths in
 * order: a Kotlin Iterator or Iterable, an object with an iterator-style next() whose steps carry
 * done and value, and finally an array-like object read by index up to its length. A counter
 * shared across all three paths numbers the elements from 0. Callback results are judged by
 * scope.isFalsy, so callbacks may return any value, not only booleans.
 */
package app.continuation

import app.coroutines.FunctionConversion
import app.coroutines.SuspendCallbackApi
import app.numbers.NumberValue
import app.strings.StringValue

/**
 * Walks the current `this` value and passes each element, together with its running
 * index, to the callback given as the first argument. [resumeIndex] selects the variant:
 * 0 checks that every element matches, 1 checks that some element matches,
 * 2 only visits the elements and 3 returns the first matching element.
 */
internal class SuspendTransform(
    private val resumeIndex: Int,
) : suspend (SuspendCallbackApi, List<FlowValue>) -> Any? {

    /**
     * Any resumeIndex other than 0, 1 or 2, including negative values, falls through to find.
     */
    override suspend fun invoke(
        scope: SuspendCallbackApi,
        data: List<FlowValue>,
    ): Any? = when (resumeIndex) {
        0 -> every(scope, data)
        1 -> some(scope, data)
        2 -> forEach(scope, data)
        else -> find(scope, data)
    }

    private suspend fun every(scope: SuspendCallbackApi, data: List<FlowValue>): Any? {
        // A missing receiver yields Kotlin null here, not a BooleanValue. forEach returns
        // Undefined in the same case.
        val target = scope.thisValue() ?: return null
        // The callback comes from data[0] with no size check, so an empty argument list throws an
        // index exception.
        val callback = FunctionConversion.toFunction(data[0], scope)
        // The counter starts at -1 because each call pre-increments it. For three elements the
        // callback sees indices 0, 1 and 2.
        var index = -1

        // Iterator is tested before Iterable, so a passed Iterator is consumed by this walk rather
        // than restarted.
        val elements: Iterator<*>? = when (target) {
            is Iterator<*> -> target
            is Iterable<*> -> target.iterator()
            else -> null
        }
        if (elements != null) {
            for (element in elements) {
                // Each element is cast to FlowValue, so an element of another type throws
                // ClassCastException.
                val result = callback.call(listOf(element as FlowValue, NumberValue.of(++index)), scope)
                if (scope.isFalsy(result)) {
                    // The walk stops at the first falsy result, and later elements are never
                    // passed to the callback.
                    return BooleanValue(false)
                }
            }
            // An empty collection reaches this line without any callback call, so it yields true.
            return BooleanValue(true)
        }

        // Iterator objects: call next() until the step reports a truthy "done".
        if (IteratorProtocol.isIterator(target, scope) || target.hasProperty(StringValue.of("next"), scope)) {
            while (true) {
                val step = IteratorProtocol.next(target, scope)
                // The loop ends only when a step has a truthy done or the callback returns falsy.
                // A step without a done property counts as not finished.
                if (step.hasProperty(StringValue.of("done"), scope) &&
                    !scope.isFalsy(step.getProperty(StringValue.of("done"), scope))
                ) {
                    return BooleanValue(true)
                }
                // The value is read from each step before done is checked again on the next call
                // to next().
                val value = step.getProperty(StringValue.of("value"), scope)
                val result = callback.call(listOf(value, NumberValue.of(++index)), scope)
                if (scope.isFalsy(result)) {
                    return BooleanValue(false)
                }
            }
        }

        // Array-like objects: read the elements by index up to "length".
        if (!target.hasProperty(StringValue.of("length"), scope)) {
            // A receiver with no length property is treated as empty, so the result is true.
            return BooleanValue(true)
        }
        // A length of zero or below leaves the range 0 until length empty, and the result stays
        // true.
        val length = scope.toNumber(target.getProperty(StringValue.of("length"), scope)).toInt()
        for (i in 0 until length) {
            // Elements are looked up with numeric keys 0 through length minus 1, and the running
            // index matches those keys.
            val element = target.getProperty(NumberValue.of(i), scope)
            val result = callback.call(listOf(element, NumberValue.of(++index)), scope)
            if (scope.isFalsy(result)) {
                return BooleanValue(false)
            }
        }
        return BooleanValue(true)
    }

    private suspend fun some(scope: SuspendCallbackApi, data: List<FlowValue>): Any? {
        // As in every, a missing receiver returns Kotlin null.
        val target = scope.thisValue() ?: return null
        val callback = FunctionConversion.toFunction(data[0], scope)
        var index = -1

        val elements: Iterator<*>? = when (target) {
            is Iterator<*> -> target
            is Iterable<*> -> target.iterator()
            else -> null
        }
        if (elements != null) {
            for (element in elements) {
                val result = callback.call(listOf(element as FlowValue, NumberValue.of(++index)), scope)
                if (!scope.isFalsy(result)) {
                    return BooleanValue(true)
                }
            }
            // No truthy result was seen, which includes the empty-collection case, so the answer
            // is false.
            return BooleanValue(false)
        }

        // Iterator objects: call next() until the step reports a truthy "done".
        if (IteratorProtocol.isIterator(target, scope) || target.hasProperty(StringValue.of("next"), scope)) {
            while (true) {
                val step = IteratorProtocol.next(target, scope)
                if (step.hasProperty(StringValue.of("done"), scope) &&
                    !scope.isFalsy(step.getProperty(StringValue.of("done"), scope))
                ) {
                    // The iterator finished without any truthy callback result.
                    return BooleanValue(false)
                }
                val value = step.getProperty(StringValue.of("value"), scope)
                val result = callback.call(listOf(value, NumberValue.of(++index)), scope)
                if (!scope.isFalsy(result)) {
                    return BooleanValue(true)
                }
            }
        }

        // Array-like objects: read the elements by index up to "length".
        if (!target.hasProperty(StringValue.of("length"), scope)) {
            // A receiver with no length property has no elements, so nothing can match.
            return BooleanValue(false)
        }
        val length = scope.toNumber(target.getProperty(StringValue.of("length"), scope)).toInt()
        for (i in 0 until length) {
            val element = target.getProperty(NumberValue.of(i), scope)
            val result = callback.call(listOf(element, NumberValue.of(++index)), scope)
            if (!scope.isFalsy(result)) {
                return BooleanValue(true)
            }
        }
        return BooleanValue(false)
    }

    private suspend fun forEach(scope: SuspendCallbackApi, data: List<FlowValue>): Any? {
        // The callback is converted before the receiver lookup, so a bad first argument fails even
        // when there is no receiver.
        val callback = FunctionConversion.toFunction(data[0], scope)
        val target = scope.thisValue() ?: return Undefined
        var index = -1

        val elements: Iterator<*>? = when (target) {
            is Iterator<*> -> target
            is Iterable<*> -> target.iterator()
            else -> null
        }
        if (elements != null) {
            for (element in elements) {
                // The callback's result is ignored, so every element is visited.
                callback.call(listOf(element as FlowValue, NumberValue.of(++index)), scope)
            }
            return Undefined
        }

        // Iterator objects: call next() until the step reports a truthy "done".
        if (IteratorProtocol.isIterator(target, scope) || target.hasProperty(StringValue.of("next"), scope)) {
            while (true) {
                // With no falsy result to stop on, only a truthy done ends this loop.
                val step = IteratorProtocol.next(target, scope)
                if (step.hasProperty(StringValue.of("done"), scope) &&
                    !scope.isFalsy(step.getProperty(StringValue.of("done"), scope))
                ) {
                    return Undefined
                }
                val value = step.getProperty(StringValue.of("value"), scope)
                callback.call(listOf(value, NumberValue.of(++index)), scope)
            }
        }

        // Array-like objects: read the elements by index up to "length".
        if (!target.hasProperty(StringValue.of("length"), scope)) {
            // A receiver with no length property is treated as having nothing to visit.
            return Undefined
        }
        // The length is converted the same way as in every, so a length of zero or below means no
        // calls.
        val length = scope.toNumber(target.getProperty(StringValue.of("length"), scope)).toInt()
        for (i in 0 until length) {
            val element = target.getProperty(NumberValue.of(i), scope)
            callback.call(listOf(element, NumberValue.of(++index)), scope)
        }
        return Undefined
    }

    private suspend fun find(scope: SuspendCallbackApi, data: List<FlowValue>): Any? {
        val target = scope.thisValue() ?: return null
        // Unlike forEach, the receiver is checked first, so a missing receiver returns null before
        // the argument is converted.
        val callback = FunctionConversion.toFunction(data[0], scope)
        var index = -1

        val elements: Iterator<*>? = when (target) {
            is Iterator<*> -> target
            is Iterable<*> -> target.iterator()
            else -> null
        }
        if (elements != null) {
            for (element in elements) {
                val candidate = element as FlowValue
                val result = callback.call(listOf(candidate, NumberValue.of(++index)), scope)
                if (!scope.isFalsy(result)) {
                    // The element itself is returned, not the callback's result. A match that is
                    // itself falsy is still returned.
                    return candidate
                }
            }
            // Undefined signals that no element matched, which includes an empty collection.
            return Undefined
        }

        // Iterator objects: call next() until the step reports a truthy "done".
        if (IteratorProtocol.isIterator(target, scope) || target.hasProperty(StringValue.of("next"), scope)) {
            while (true) {
                val step = IteratorProtocol.next(target, scope)
                if (step.hasProperty(StringValue.of("done"), scope) &&
                    !scope.isFalsy(step.getProperty(StringValue.of("done"), scope))
                ) {
                    return Undefined
                }
                val value = step.getProperty(StringValue.of("value"), scope)
                val result = callback.call(listOf(value, NumberValue.of(++index)), scope)
                if (!scope.isFalsy(result)) {
                    // The step's value is returned, which is the same object that was passed to
                    // the callback.
                    return value
                }
            }
        }

        // Array-like objects: read the elements by index up to "length".
        if (!target.hasProperty(StringValue.of("length"), scope)) {
            return Undefined
        }
        val length = scope.toNumber(target.getProperty(StringValue.of("length"), scope)).toInt()
        for (i in 0 until length) {
            val element = target.getProperty(NumberValue.of(i), scope)
            val result = callback.call(listOf(element, NumberValue.of(++index)), scope)
            if (!scope.isFalsy(result)) {
                // The element read by numeric key is returned at the first truthy result.
                return element
            }
        }
        // Undefined is the result when no index in the range produced a truthy result.
        return Undefined
    }
}
