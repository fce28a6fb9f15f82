package app.obrivex

import app.compose.HintsPrefs
import app.compose.HintsViewModel
import app.hints.GainEvent
import app.hints.ValueWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single [Function1] that runs one of several lambda bodies, chosen by [caseId],
 * over the two captured values [first] and [second].
 */
class SwitchLambda : Function1<Any?, Any?> {
    val first: Any?
    val second: Any?

    val caseId: Int

    constructor(
        caseId: Int,
        ins1: Any?, ins2: Any?
    ) {
        this.caseId = caseId
        this.first = ins1
        this.second = ins2
    }

    /**
     * Each case casts the captured values and the parameter to fixed types, so a caseId that does
     * not match the constructor's values throws ClassCastException. Cases without their own return
     * yield Unit.
     */
    override fun invoke(param: Any?): Any? {
        when (caseId) {
            // The other cases need classes that are missing; they stand in SwitchLambdaUnbuiltCases.kt,
            // left out of the build.
            18 -> {
                val scope = first as CoroutineScope
                val receiver = second as HintsViewModel
                // The body of SwitchSuspendLambda case 22, which no file holds: the gain has flown
                // into the badge, so the badge shows the stored total and the overlay closes.
                scope.launch {
                    receiver.handleIntent(ValueWrapper(HintsPrefs.getTotalTipsCount()))
                    receiver.sendUiEvent(GainEvent(null))
                }
            }
            else -> throw IllegalArgumentException("SwitchLambda case $caseId is not built")
        }

        return Unit
    }
}
