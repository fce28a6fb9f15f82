/*
 * Produces the size of an ImageView: it returns SdkUtils.getViewSpec's result when not null,
 * otherwise suspends until the next pre-draw pass. Keys are equal when they wrap the same view.
 */
package layout.dimension

import android.view.View
import android.widget.ImageView
import app.events.types.SdkUtils
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeKey(view: ImageView): ValueProducer {
    val view: View = view

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ViewSizeKey) {
            return this.view == other.view
        }
        return false
    }

    override fun hashCode(): Int {
        // Adds true.hashCode(), which is 1231, to the view hash times 31.
        val result = view.hashCode() * 31
        return true.hashCode() + result
    }

    override suspend fun produce(): Size2 {
        val viewSpec = SdkUtils.getViewSpec(this)
        if (viewSpec != null) {
            return viewSpec
        }

        // Waits for the next pre-draw pass to read the view's size
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawResumer(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // On cancellation the listener is removed so it does not stay registered on the
            // observer.
            continuation.invokeOnCancellation(DrawListenerLambda(this, viewTreeObserver, preDrawListener, 0))
        }
    }
}
