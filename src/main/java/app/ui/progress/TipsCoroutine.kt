package app.ui.progress

import app.colordetail.ColorGameStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Written from its caller (TipsController): a tip's timer. A fill restarts it; once the picture has rested
 * for the tip's time, the tip shows. Kind 2, the double tip (the use-hint tip, shown once); kind 1, the guide tip.
 */
class TipsCoroutine(val controller: TipsController, val completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) {
            delay(controller.doubleTipDurationMs)
            ColorGameStats.firstShowUseHintTips = false
            controller.showDoubleTips(true)
        } else {
            delay(controller.guideTipDurationMs)
            controller.showGuideTips(true)
        }
    }
}
