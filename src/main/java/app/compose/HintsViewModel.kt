package app.compose

import app.analytics.AnalyticsEvents
import app.hints.ConsumeEvent
import app.hints.ConsumeIntent
import app.hints.GainEvent
import app.hints.GainIntent
import app.hints.HintsUiState
import app.hints.ValueWrapper
import app.ui.state.UiState
import app.ui.state.UiStateViewModel
import io.bidmachine.IIL11IILi_2

class HintsViewModel : UiStateViewModel<UiState>() {

    init {
        launchInViewModel { initPaidConfig() }
        launchInViewModel { loadRemoteConfig() }
    }

    private suspend fun initPaidConfig() {
    }

    private suspend fun loadRemoteConfig() {
    }

    /**
     * count and total start from the same value. canConsume is true only while no hint has ever
     * been consumed.
     */
    override fun createInitialState(): UiState {
        return HintsUiState(
            count = HintsPrefs.getTotalTipsCount(),
            total = HintsPrefs.getTotalTipsCount(),
            isShowDialog = false,
            canConsume = HintsPrefs.consumeTips == 0
        )
    }

    /**
     * Gains persist at once. Consumes only open the dialog and emit an event. A ValueWrapper sets
     * count directly.
     */
    fun handleIntent(intent: IIL11IILi_2) {
        when (intent) {
            is GainIntent -> {
                val data = intent.gainData
                // This is read before payedTips is raised, so it holds the total from before this
                // gain.
                val total = HintsPrefs.getTotalTipsCount()
                val type = data.type
                AnalyticsEvents.trackHintGain(type.source)
                HintsPrefs.payedTips = HintsPrefs.payedTips + type.count
                HintsPrefs.reportPayedTips()
                HintsPrefs.payedTips
                // After any gain, canConsume is set to false.
                updateUiState { it.copy(count = total, canConsume = false) }
                sendUiEvent(GainEvent(data))
            }
            is ConsumeIntent -> {
                // consumeTips is not changed here; the consume event's receiver handles it.
                updateUiState { it.copy(isShowDialog = true) }
                sendUiEvent(ConsumeEvent(intent.amount))
            }
            is ValueWrapper -> {
                updateUiState { it.copy(count = intent.value) }
            }
        }
    }
}
