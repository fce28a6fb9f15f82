/*
 * Collects two kinds of flow with one class, chosen by kind. Kind 0 casts each value to
 * ComposeEvent and reloads the daily list on a tap or press. Any other kind casts values to
 * DetailState and refreshes entries.
 */
package app.dailydata

import app.compose2.ComposeEvent
import app.daily.intent.DailyIntent
import app.data.color.ChangeKind
import app.data.color.DetailState
import kotlinx.coroutines.flow.FlowCollector

class DailyEventCollector(
    private val vm: DailyListViewModel,
    private val kind: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // kind 0 collects compose events, any other kind collects detail changes
        when (kind) {
            0 -> {
                val event = value as ComposeEvent
                if (event == ComposeEvent.Tap || event is ComposeEvent.Press) {
                    vm.handleIntent(DailyIntent.ReloadDaily)
                }
            }
            else -> {
                // Changes other than Update and Delete are ignored; both of those take the same
                // refresh.
                val change = (value as DetailState).kind
                if (change == ChangeKind.Update) {
                    vm.refreshEntries()
                } else if (change == ChangeKind.Delete) {
                    vm.refreshEntries()
                }
            }
        }
    }
}
