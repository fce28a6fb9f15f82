/*
 * Pairs the controller with an optional AdController and shares one list that holds only the
 * OnClick trigger type.
 */
package io.bidmachine.rendering.internal.animation

import com.facebook.applinks.i1iL1ILlll1lL_2
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.model.TriggerType

class AnimationParams(val animationController: i1iL1ILlll1lL_2, val params: AdController?) {

    companion object {

        @JvmField
        val clickTriggers = listOf(TriggerType.OnClick)
    }
}
