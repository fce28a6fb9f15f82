/*
 * Holds the hint counter UI state, seeded from HintsPrefs, and turns user intents into state
 * updates and one-off UI events.
 */
package app.compose

import app.analytics.AnalyticsEvents
import app.hints.ConsumeEvent
import app.hints.ConsumeIntent
import app.hints.GainEvent
import app.hints.GainIntent
import app.hints.HintsIntent
import app.hints.HintsUiState
import app.hints.ValueWrapper
import app.ui.state.UiStateViewModel

class HintsViewModel : UiStateViewModel<HintsUiState>() {

    init {
        launchInViewModel { initPaidConfig() }
        launchInViewModel { loadRemoteConfig() }
    }

    private suspend fun initPaidConfig() {
    }

    private suspend fun loadRemoteConfig() {
    }

    override fun createInitialState(): HintsUiState {
        // canConsume starts true only while no tip has ever been consumed.
        return HintsUiState(
            count = HintsPrefs.getTotalTipsCount(),
            total = HintsPrefs.getTotalTipsCount(),
            isShowDialog = false,
            canConsume = HintsPrefs.consumeTips == 0
        )
    }

    fun handleIntent(intent: HintsIntent) {
        when (intent) {
            is GainIntent -> {
                // Logs the reward source, raises payedTips by the gain type's count and reports
                // the total. It then shows the count, turns off canConsume, and emits GainEvent.
                val data = intent.gainData
                val total = HintsPrefs.getTotalTipsCount()
                val type = data.type
                AnalyticsEvents.logPropertyReward(type.source)
                HintsPrefs.payedTips = HintsPrefs.payedTips + type.count
                HintsPrefs.reportPayedTips()
                HintsPrefs.payedTips
                updateUiState { copy(count = total, canConsume = false) }
                sendUiEvent(GainEvent(data))
            }
            is ConsumeIntent -> {
                // Does not touch HintsPrefs; it only opens the dialog and forwards the amount as a
                // ConsumeEvent.
                updateUiState { copy(isShowDialog = true) }
                sendUiEvent(ConsumeEvent(intent.amount))
            }
            is ValueWrapper -> {
                // Replaces the shown count with the given value without checking it against
                // HintsPrefs.
                updateUiState { copy(count = intent.value) }
            }
        }
    }
}
