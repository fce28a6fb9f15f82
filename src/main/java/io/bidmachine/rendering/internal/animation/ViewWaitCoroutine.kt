/*
 * Suspends on awaitView for the held view and returns whatever that call yields, so the caller
 * waits on the view before it goes on.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.util.awaitView
import kotlinx.coroutines.CoroutineScope

class ViewWaitCoroutine(val view: View, val mode: Int) : suspend (CoroutineScope) -> Any? {

    // Every mode runs the same body.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val __result = awaitView(view)

        return __result
    }
}
