package app.billing.ui

import app.compose2.CategoryEvent
import app.compose2.CategoryEvents
import app.compose2.RetryEvent
import app.data.color.ChangeType
import app.data.color.DetailState
import app.library.ui.InterstitialCallbacks
import app.library.ui2.ListStateHolder
import kotlinx.coroutines.flow.FlowCollector

class CategoryEventCollector(
    private val listStateHolder: ListStateHolder, private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Mode 0 expects a CategoryEvent and every other mode a DetailState, and a value
     * of the other type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val categoryEvent = value as CategoryEvent
                when (categoryEvent) {
                    // Empty and retry events both send InterstitialCallbacks, and other events are
                    // ignored.
                    CategoryEvents.Empty, is RetryEvent -> {
                        listStateHolder.sendEvent(InterstitialCallbacks)
                    }
                }
            }

            else -> {
                val detailState = value as DetailState
                // Update and Delete both refresh the list, and other change types do nothing.
                when (detailState.changeType) {
                    ChangeType.Update -> {
                        listStateHolder.refresh()
                    }

                    ChangeType.Delete -> {
                        listStateHolder.refresh()
                    }

                    else -> {}
                }
            }
        }
    }
}
