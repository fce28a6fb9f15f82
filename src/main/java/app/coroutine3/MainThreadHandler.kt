/*
 * Builds Handlers for a looper, asynchronous where the platform allows, so their messages are not
 * held back by synchronization barriers. One such handler is created for the main looper when the
 * object first loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine3

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext as BillingClient2

object MainThreadHandler {

    const val MODE_DEFAULT = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 在主线程 Looper 上创建一次，失败时忽略
        runCatching { BillingClient2(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28, the public Handler.createAsync is called through reflection.
        return if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            // Below API 28, the hidden constructor with async set to true is tried, and a plain
            // synchronous Handler is returned if it is missing. Other reflection errors are not
            // caught here.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
