/*
 * Runs one startup job for viewModel, chosen by variant.
 */
package app.flow

import app.compose2.DateChangeState
import app.ui.state2.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeLoadSuspendLambda(private val viewModel: SplashViewModel, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(variant) {
            0 -> {
                // Suspends for as long as DateChangeState.events is being collected.
                DateChangeState.events.collect(DialogContentLambda(viewModel,0))
            }
            else -> {
                // Any nonzero variant waits 1.5 s, then sends DelayElapsed.
                delay(1500L)
                viewModel.onEvent(UiEvent.DelayElapsed)
            }
        }
    }
}
