package app.obrivex

import app.compose.HintsViewModel
import app.compose.HintsPrefs
import app.hints.GainEvent
import app.hints.ValueWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The case of the merged [SwitchLambda] that the build constructs: 18, the gain-tips overlay's
 * end (ScreenComposables.ObserveScreen). SwitchLambda.kt holds all the cases and stays out of the
 * build (its other cases need SDK and app classes that no file holds); when it builds, case 18
 * joins it from here and this file goes.
 */
class SwitchLambda(val caseId: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (caseId) {
            18 -> {
                val scope = first as CoroutineScope
                val viewModel = second as HintsViewModel
                // The gain has flown into the badge: the badge shows the stored total, and the
                // overlay closes.
                scope.launch {
                    viewModel.handleIntent(ValueWrapper(HintsPrefs.getTotalTipsCount()))
                    viewModel.sendUiEvent(GainEvent(null))
                }
            }
            else -> throw IllegalArgumentException("SwitchLambda case $caseId is not built")
        }
        return Unit
    }
}
