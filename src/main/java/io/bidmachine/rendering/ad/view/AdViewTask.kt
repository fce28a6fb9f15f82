/*
 * A BatchOwner whose run performs one deferred action on target, picked by type: expiring the
 * AdView a ViewabilityListener refers to, rendering a CachedSvgPainter, removing a Layer from its
 * parent, or invoking an ExitClickLambda. target must be of the class the type implies, or the
 * cast throws ClassCastException.
 */
package io.bidmachine.rendering.ad.view

import io.bidmachine.rendering.internal.BatchOwner
import io.bidmachine.rendering.internal.CachedSvgPainter
import io.bidmachine.rendering.internal.ExitClickLambda
import io.bidmachine.rendering.internal.view.Layer
import io.bidmachine.util.ViewUtils

class AdViewTask(val target: Any?, val type: Int) : BatchOwner {

    override fun run() {
        // Any type other than 1, 2 or 0 treats target as an ExitClickLambda.
        when (type) {
            // The AdView is held weakly, so if it has been collected the expire is skipped.
            TYPE_DELAYED_EXPIRE -> (target as ViewabilityListener).adViewRef.get()?.let(AdView::expire)
            TYPE_CACHE_PAINTER -> (target as CachedSvgPainter).render()
            TYPE_DETACH_PLACEHOLDER -> ViewUtils.removeFromParent(target as Layer)
            else -> (target as ExitClickLambda).invoke()
        }
    }

    companion object {
        private const val TYPE_DELAYED_EXPIRE = 1
        const val TYPE_CACHE_PAINTER = 2
        const val TYPE_DETACH_PLACEHOLDER = 0
    }
}
