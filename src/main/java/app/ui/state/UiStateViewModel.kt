package app.ui.state

import coroutine.AppDispatchers
import coroutine.CoroutineLauncher
import coroutine.DelayedJob
import flow.Streams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1

abstract class UiStateViewModel : ViewModel() {
    var job: DelayedJob? = null
    @Volatile var loadState: LoadState = LoadState.Idle

    /**
     * This is called from the base constructor, before subclass properties are initialised, so
     * overrides must not read them.
     */
    val uiStateFlow = Streams.mutableStateStream(createInitialState())
    val uiState = Streams.asReadOnly(uiStateFlow)

    val effectChannel = Streams.eventStream(0, 0, null, 7)
    val effects = effectChannel

    abstract fun createInitialState(): UiState

    fun updateUiState(update: UiState.() -> UiState) {
        // retry until the state was replaced without a concurrent change
        val flow = uiStateFlow
        var value: Any?
        do {
            value = flow.value
        } while (!flow.compareAndSet(value, (value as UiState).update()))
    }

    fun sendUiEvent(uiEvent: UiEvent) {
        // Each event is sent from its own coroutine, and the returned job is not kept.
        CoroutineLauncher.launch(viewModelScope, null, null, LaunchBlock(this, uiEvent, null, 1), 3)
    }

    /** Launches [block] in [viewModelScope] and keeps the resulting job. */
    fun launchInViewModel(context: CoroutineContext = AppDispatchers.defaultContext, block: Function1<*, *>): DelayedJob {
        // Variant 0 does nothing when run.
        val error = SoundRegionSuspend(1, null, 0)
        // Each launch overwrites job, so only the latest one is kept.
        job = CoroutineLauncher.launch(viewModelScope, context, null, LaunchBlock(block, error, null), 2)
        return job as DelayedJob
    }

}
