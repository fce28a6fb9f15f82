package app.billing.ui

import app.compose2.ComposeEvent
import app.data.color.ChangeKind
import app.data.color.DetailState
import app.library.ui.Refresh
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
                val categoryEvent = value as ComposeEvent
                when (categoryEvent) {
                    // A tap or a press both send Refresh, and other events are ignored.
                    ComposeEvent.Tap, is ComposeEvent.Press -> {
                        listStateHolder.sendEvent(Refresh)
                    }
                }
            }

            else -> {
                val detailState = value as DetailState
                // Update and Delete both refresh the list, and other change types do nothing.
                when (detailState.kind) {
                    ChangeKind.Update -> {
                        listStateHolder.refresh()
                    }

                    ChangeKind.Delete -> {
                        listStateHolder.refresh()
                    }

                    else -> {}
                }
            }
        }
    }
}
