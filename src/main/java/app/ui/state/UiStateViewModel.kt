/*
 * Keeps screen state of type S in a StateFlow and one-off UiEvents in a SharedFlow for observers.
 * updateUiState replaces the state atomically by compare-and-set, sendUiEvent emits from
 * viewModelScope, and launchInViewModel starts work and records its job. The companion returns a
 * shared instance through ViewModelRegistry.
 */
package app.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import app.state.ViewModelRegistry
import kotlin.reflect.KClass

abstract class UiStateViewModel<S> : ViewModel() {
    var job: Job? = null
    @Volatile var loadState: LoadState = LoadState.Idle

    val uiStateFlow = MutableStateFlow(createInitialState())
    val uiState = uiStateFlow.asStateFlow()

    val effectChannel = MutableSharedFlow<UiEvent>()
    val effects = effectChannel

    abstract fun createInitialState(): S

    fun updateUiState(update: S.() -> S) {
        // retry until the state was replaced without a concurrent change
        val flow = uiStateFlow
        var value: S
        // The update lambda may run more than once when writes race, so it should have no side
        // effects.
        do {
            value = flow.value
        } while (!flow.compareAndSet(value, value.update()))
    }

    fun sendUiEvent(uiEvent: UiEvent) {
        // With no replay or buffer, emit waits for the current collectors, and an event sent while
        // nobody collects is lost.
        viewModelScope.launch { effectChannel.emit(uiEvent) }
    }

    /** Launches [block] in [viewModelScope] and keeps the resulting job. */
    fun launchInViewModel(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> Unit): Job {
        val launched = viewModelScope.launch(context, block = block)
        // Each call overwrites job, so only the latest launch is kept.
        job = launched
        return launched
    }

    companion object {
        /** The view model registered for [type], made by [factory] on first use. */
        fun <T : ViewModel> get(type: KClass<T>, factory: () -> T): T = ViewModelRegistry.getOrCreate(type, factory)
    }
}
