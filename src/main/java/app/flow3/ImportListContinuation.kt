/*
 * Runs a switch-style walk over the entries. Constant entries are compared with the case value,
 * and after the first one that compares true, every later entry is evaluated in order
 * (fall-through). If nothing matches, evaluation restarts at the default marker.
 */
package app.flow3

import app.continuation.EmptyResult
import app.coroutines.AbstractInvoker
import app.coroutines.ExecutionContext
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2

class ImportListContinuation(
    private val abstractInvoker: AbstractInvoker,
    private val imports: List<AbstractInvoker>,
) {
    suspend fun run(scope: ExecutionContext): EmptyResult {
        // Evaluated once before any entry and reused for every comparison.
        val caseValue = abstractInvoker.evaluate(scope)
        // Holds the last default marker seen; -1 means there is none.
        var defaultIndex = -1
        var matched = false

        try {
            imports.forEachIndexed { index, importFlow ->
                if (matched) {
                    importFlow.evaluate(scope)
                    return@forEachIndexed
                }

                // Until a match is found, non-constant entries are skipped and never evaluated.
                if (importFlow !is ConstantFlow) {
                    return@forEachIndexed
                }

                if (importFlow.value === ConstantFlow.DEFAULT_FLOW) {
                    defaultIndex = index
                    return@forEachIndexed
                }

                val whenValue = importFlow.value.evaluate(scope)
                if (i1iL1ILlll1lL_2.IIILLlIi1IilI(whenValue, caseValue, scope)) {
                    matched = true
                }
            }

            // The default branch only runs when no case matched
            if (defaultIndex < 0 || matched) {
                return EmptyResult.EMPTY
            }

            // For example, entries [C1, S1, DEFAULT, S2, C2, S3] with no match evaluate DEFAULT,
            // S2, C2 and S3, starting at index 2.
            for (index in defaultIndex until imports.size) {
                imports[index].evaluate(scope)
            }
        } catch (e: BreakException) {
            // A break leaves the remaining entries unevaluated
        }

        return EmptyResult.EMPTY
    }
}
