/*
 * Builds a Recomposer for a window's root view and ties it to that view tree's lifecycle. kd9jbk
 * picks the UI dispatcher for the calling thread, wraps any frame clock it carries in a
 * PausableMonotonicFrameClock, and adds a MotionDurationScale only when the context lacks one.
 * That combined context backs both the Recomposer and a CoroutineScope. Those, the pausable clock,
 * the holder of any newly made scale and the root view then go to an attach-state listener and a
 * lifecycle observer. The root view must already have a ViewTreeLifecycleOwner, and a thread other
 * than the main looper must have its own AndroidUiDispatcher, or the call throws.
 */
package androidx.compose.ui.platform

import android.os.Looper
import android.view.View
import androidx.compose.runtime.Latch
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.MotionDurationScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@InternalComposeUiApi
fun interface WindowRecomposerFactory {
    fun kd9jbk(rootView: View): Recomposer

    companion object {
        val LifecycleAware: WindowRecomposerFactory = object : WindowRecomposerFactory {
            override fun kd9jbk(rootView: View): Recomposer {
                val context: CoroutineContext = EmptyCoroutineContext
                context[ContinuationInterceptor]
                // UI dispatcher of the current thread: the main one on the main looper, else the thread-local one
                val dispatcherContext: CoroutineContext = if (Looper.myLooper() == Looper.getMainLooper()) {
                    AndroidUiDispatcher.jnorxx.value
                } else {
                    AndroidUiDispatcher.ezyrnpw_2.get() ?: error("no AndroidUiDispatcher for this thread")
                }
                val baseContext = dispatcherContext + context
                val clock = baseContext[MonotonicFrameClock.Key]
                // The clock is wrapped only when the dispatcher context carries one; otherwise
                // pausableClock stays null and the empty context is added in its place below,
                // leaving the context's clock as it was.
                val pausableClock = if (clock != null) {
                    PausableMonotonicFrameClock(clock).also {
                        val latch: Latch = it.gc6gz2l
                        // The latch's y9v4e is set to false under its kd9jbk lock, before the
                        // clock is placed in any context.
                        synchronized(latch.kd9jbk) {
                            latch.y9v4e = false
                        }
                    }
                } else {
                    null
                }

                // Holds the scale created here, if the context had none
                val rememberedSavedStateLazy1 = Ref.ObjectRef<MotionDurationScaleImpl>()
                val scaleFromParent = baseContext[MotionDurationScale.Key]
                var rememberedSavedState = scaleFromParent
                if (rememberedSavedState == null) {
                    rememberedSavedState = MotionDurationScaleImpl().also { rememberedSavedStateLazy1.element = it }
                }

                // In CoroutineContext.plus the later element wins on a key clash, so the pausable
                // clock replaces the dispatcher's frame clock under MonotonicFrameClock.Key, and
                // re-adding a scale taken from the parent changes nothing.
                val contextWithClock = baseContext + (pausableClock ?: context) + rememberedSavedState
                val recomposer = Recomposer(contextWithClock)
                // o3z9k1t is set under the recomposer's q3q19ujr lock before the recomposer is
                // handed to the listener and the observer.
                synchronized(recomposer.q3q19ujr) {
                    recomposer.o3z9k1t = true
                }
                val runRecomposeScope = CoroutineScope(contextWithClock)
                val viewTreeLifecycleOwner = rootView.findViewTreeLifecycleOwner()
                // Throws IllegalStateException naming the view when no owner is found from the
                // root view.
                val lifecycle: Lifecycle = checkNotNull(viewTreeLifecycleOwner?.lifecycle) {
                    "ViewTreeLifecycleOwner not found from $rootView"
                }

                rootView.addOnAttachStateChangeListener(
                    `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$1`(rootView, recomposer)
                )

                // The Ref is passed rather than its value, so the observer sees a null element
                // when the scale came from the parent context.
                lifecycle.addObserver(
                    `WindowRecomposer_androidKt$createLifecycleAwareWindowRecomposer$2`(
                        runRecomposeScope,
                        pausableClock,
                        recomposer,
                        rememberedSavedStateLazy1,
                        rootView,
                    )
                )

                return recomposer
            }
        }
    }
}
