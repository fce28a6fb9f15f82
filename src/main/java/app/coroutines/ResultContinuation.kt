/*
 * Captures the Result it is resumed with, success or failure, in the shared resultRef for the
 * caller to read.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ResultContinuation(
    override val context: CoroutineContext,
    private val resultRef: Ref.ObjectRef<Any?>
) : Continuation<Any?> {

    override fun resumeWith(result: Result<Any?>) {
        resultRef.element = result
    }

}
