/*
 * Runs one animation step for an ad phase, chosen by mode. Mode 0 builds a ViewAnimator from the
 * phase's params and animations, then passes it to the controller for the Appear event. Any other
 * mode cancels the animator stored under the view's id.
 */
package io.bidmachine.rendering.internal.animation

import com.facebook.applinks.i1iL1ILlll1lL_2
import io.bidmachine.media3.extractor.ts.iIlIi1LIli
import io.bidmachine.rendering.internal.CachedSvgPainter
import io.bidmachine.rendering.internal.RenderingEngine
import io.bidmachine.rendering.model.AnimationEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AdPhaseAnimationCoroutine(val controller: i1iL1ILlll1lL_2, val phaseHolder: CachedSvgPainter, val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view is read on the rendering engine's context, and a null view ends the call before
        // either mode runs.
        val view = withContext((controller.iIlIi1LIli as RenderingEngine).context()) {
            phaseHolder.view
        } ?: return

        when (mode) {
            0 -> {
                val phaseParams = phaseHolder.params
                val root = iIlIi1LIli("AdPhaseAnimator")
                val clickMap = phaseParams.animations
                val handler = AnimationHandler(phaseParams)
                val animParams = ViewAnimator(root, AnimationHandler(clickMap), handler)
                controller.i1lLLiILI(view, animParams, AnimationEvent.Appear, true)
            }
            // Stops the animator registered for this view, if there is one.
            else -> (controller.I1iIIilLII1ii_2 as ConcurrentHashMap<Int, ViewAnimator>).remove(view.id)?.cancel()
        }
    }
}
