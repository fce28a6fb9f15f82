/*
 * Routes values collected from a flow into the splash view model. With type 0, menu values post a
 * RetryIfStale event. With any other type, the value is ignored, an indexed action is dispatched
 * and loading restarts.
 */
package app.flow

import app.compose2.ComposeMenuItems
import app.compose2.EmptyMenu
import ValneLix.IndexedLambda
import app.ui.state2.RetryIfStale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards emitted values to [viewModel]; [type] selects how a value is handled.
 */
class DialogContentLambda(
    private val viewModel: SplashViewModel,
    private val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            // Values other than EmptyMenu or a ComposeMenuItems instance are dropped without
            // effect.
            0 -> if (value == EmptyMenu || value is ComposeMenuItems) {
                viewModel.onEvent(RetryIfStale)
            }
            else -> {
                viewModel.dispatchIndexed(IndexedLambda(15))
                viewModel.startLoading(true)
            }
        }
    }
}
