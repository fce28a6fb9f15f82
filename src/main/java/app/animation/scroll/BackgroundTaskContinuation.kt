package app.animation.scroll

import adcore.AdManagerHolder
import app.ads.AdRequestController
import app.billing.model.BillingStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Background tasks launched by their owners; [caseIndex] picks the task.
 * 16: a rewarded-ad request slot (AdRequestController.load) asks for a rewarded ad after a second;
 * the MAX rewarded relay ends the slot's loading when the ad loads and starts the next round when
 * it fails.
 * 17: the frame renderer's replay loop (CanvasLayerRenderer.start): a frame every 30 ms until the
 * renderer's release cancels it.
 */
class BackgroundTaskContinuation(
    val owner: Any?,
    val completion: Continuation<Unit>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            16 -> {
                val slot = owner as AdRequestController
                delay(1000)
                // Subscribers are not asked to watch ads.
                if (!BillingStore.subscribed) {
                    AdManagerHolder.manager?.loadRewardedAd(slot.requestId)
                }
            }
            17 -> {
                val renderer = owner as app.render2.CanvasLayerRenderer
                while (scope.isActive) {
                    app.render2.CanvasLayerRenderer.drawFrame(renderer)
                    renderer.draw()
                    delay(30)
                }
            }
            else -> throw IllegalArgumentException("No background task $caseIndex")
        }
    }
}
