/*
 * Invoked with one argument and does one of two jobs, chosen by kind.
 */
package layout.dimension

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class DrawListenerLambda(val source: Any?, val target: Any?, val extra: Any?, val kind: Int): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 removes the pre-draw listener from the captured observer while it is alive,
            // else from the view's current observer.
            0 -> {
                p1 as Throwable?
                if ((target as ViewTreeObserver).isAlive) {
                    target.removeOnPreDrawListener(extra as PreDrawResumer)
                } else {
                    (source as ViewSizeKey).view.getViewTreeObserver().removeOnPreDrawListener(extra as PreDrawResumer)
                }
            }
            else -> {
                // Other kinds copy target[p1] into extra under the name p1 maps to in source, or
                // under p1 itself if unmapped.
                p1 as String
                var str = (source as Map<Any?, Any?>)[p1] as String?
                if (str == null) {
                    str = p1
                }
                (extra as JSONObject).put(str, (target as JSONObject).get(p1))
            }
        }
    }
}
