/*
 * Looks up the view for an ad element through the controller and, if one exists, builds a
 * ViewAnimator from the element's animations and a SourceState that carries the element model and
 * the forceAnimation flag. It then hands that animator to the controller for the Appear event,
 * passing the element's animated flag.
 */
package io.bidmachine.rendering.internal.animation

import com.facebook.applinks.i1iL1ILlll1lL_2
import io.bidmachine.media3.extractor.ts.iIlIi1LIli
import io.bidmachine.rendering.internal.adform.AdElement
import io.bidmachine.rendering.model.AnimationEvent
import kotlinx.coroutines.CoroutineScope
import state.SourceState

class AdElementAnimationCoroutine(val controller: i1iL1ILlll1lL_2, val params: AdElement, val forceAnimation: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null view ends the call early, so no animator is built.
        val view = controller.ILill1111LIIi(params) ?: return
        val presentationModel = params.model
        val root = iIlIi1LIli("AdElementAnimator (${presentationModel.name})")
        val clickMap = presentationModel.animations
        val model = SourceState(0)
        model.controller = presentationModel
        model.forceAnimation = forceAnimation
        val handler = AnimationHandler(clickMap)
        val animParams = ViewAnimator(root, handler, model)
        controller.i1lLLiILI(view, animParams, AnimationEvent.Appear, params.animated)
    }
}
