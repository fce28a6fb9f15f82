package app.continuation

import app.coroutines.ExecutionContext
import app.coroutines.SuspendCallbackApi
import app.coroutines.UndefinedValue
import app.coroutines.callableOrNull
import app.numbers.jsNumber
import app.strings.jsString
import kotlin.jvm.internal.Ref

/**
 * Takes the next value from [iterable], maps it through [collector] together with its index and,
 * when the mapped value is an iterator, yields that iterator's values before moving on.
 *
 * @param resultRef The current mapped value or inner iterator; [UndefinedValue] when nothing is pending.
 * @param iterable The source iterator.
 * @param collector The mapping function, called with the value and its index.
 * @param isDone True while [resultRef] holds an iterator that is being drained.
 */
class YieldingIteratorLambda(
    private val resultRef: Ref.ObjectRef<JsAny?>,
    private val iterable: JsAny,
    private val collector: SuspendCallbackApi,
    private val isDone: Ref.BooleanRef
) : suspend (ExecutionContext, Int) -> Any? {

    override suspend fun invoke(runtime: ExecutionContext, index: Int): Any? {
        while (true) {
            // UndefinedValue means nothing is pending, so pull the next source value.
            if (resultRef.element is UndefinedValue) {
                val next = iteratorNext(iterable, runtime)
                // A missing "done" counts as not finished; a truthy one ends the whole sequence.
                if (next.contains(jsString("done"), runtime) &&
                    !runtime.isFalse(next.get(jsString("done"), runtime))
                ) {
                    return iteratorDone()
                }
                val value = next.get(jsString("value"), runtime)
                resultRef.element = collector.invoke(listOf(value, jsNumber(index)), runtime)

                // Ask the mapped value for an iterator through its Symbol.iterator method
                val mapped = resultRef.element
                var iterator: JsAny? = null
                if (mapped != null) {
                    val iteratorFactory = mapped.get(JsSymbol("Symbol.iterator"), runtime)
                    if (iteratorFactory != null) {
                        val callable = callableOrNull(iteratorFactory)
                        if (callable != null) {
                            // The factory runs with the mapped value as its receiver.
                            iterator = callable.call(resultRef.element, emptyList(), runtime)
                        }
                    }
                }
                // A mapped value without an iterator stays as is and is yielded once.
                if (iterator != null && isIterator(iterator, runtime)) {
                    resultRef.element = iterator
                }
                val current = resultRef.element
                isDone.element = current != null && isIterator(current, runtime)
            }

            if (!isDone.element) {
                val result = iteratorResult(resultRef.element)
                // Clearing the slot makes the next call pull from the source again.
                resultRef.element = UndefinedValue
                return result
            }

            // isDone is set only when resultRef holds an iterator, so the assertion holds.
            val next = iteratorNext(resultRef.element!!, runtime)
            if (next.contains(jsString("done"), runtime) &&
                !runtime.isFalse(next.get(jsString("done"), runtime))
            ) {
                // Inner iterator is exhausted: go back to the source iterator
                isDone.element = false
                resultRef.element = UndefinedValue
                // Looping rather than returning skips an empty inner iterator and tries the next
                // source value in this call.
                continue
            }
            return iteratorResult(next.get(jsString("value"), runtime))
        }
    }
}
