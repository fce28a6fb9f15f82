/*
 * Copies flow values into one state holder, as chosen by kind. Kind 0 takes Boolean values. Other
 * kinds turn a FetchResult into ContentState or EmptyState.
 */
package app.feedback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import rating.ConfirmDialogTrigger
import results.FetchEmpty
import results.FetchResult
import results.FetchSuccess
import uistate.ContentState
import uistate.EmptyState

class FeedbackStateCollector(
    private val stateHolder: MutableState<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A false value changes neither the holder nor the confirm request.
            0 -> if (value as Boolean) {
                stateHolder.value = true
                ConfirmDialogTrigger.requested.value = false
            }

            else -> when (val result = value as FetchResult) {
                is FetchSuccess -> stateHolder.value = ContentState(result.data, result.extra)
                FetchEmpty -> stateHolder.value = EmptyState
            }
        }


    }
}
