/*
 * A function object whose branch is fixed by kind. Kind 0 receives a LoadMoreController, sends a
 * retry intent and returns Unit. Kinds 1, 2 and others return a copied DailyUiState whose listData
 * is taken from vm.entries.
 */
package app.dailydata

import app.daily.intent.DailyIntent
import app.daily.state.DailyUiState
import loadmore.ui.LoadMoreController

class DailyStateReducer(
    private val vm: DailyListViewModel,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // kind 0 reacts to the load-more layout, the other kinds rebuild the ui state
        return when (kind) {
            0 -> {
                value as LoadMoreController
                vm.handleIntent(DailyIntent.RetryDaily)
                Unit
            }
            1 -> {
                val state = value as DailyUiState
                // listVersion rises by one per call, for example 3 to 4, so the result differs
                // from its input even when entries is unchanged.
                state.copy(listVersion = state.listVersion + 1, listData = vm.entries)
            }
            2 -> (value as DailyUiState).copy(isCache = true, listData = vm.entries)
            else -> (value as DailyUiState).copy(isCache = false, listData = vm.entries)
        }
    }
}
