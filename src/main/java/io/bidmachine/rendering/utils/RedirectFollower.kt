/*
 * Follows HTTP redirects by hand from a starting URL and reports the outcome on the render
 * context's main context through a coroutine. openConnection sends a GET with the stored request
 * headers and caching off. It follows each 3xx Location that is an http(s) URL, closing the
 * previous connection first. reportResult turns a non-null response into onRedirectResolved and a
 * null one into onRedirectFailed. The dispatcher is shared by all instances through the companion
 * object.
 */
package io.bidmachine.rendering.utils

import android.text.TextUtils
import com.google.firebase.messaging.IliiL1LliI1i
import com.safedk.android.internal.partials.BidMachineNetworkBridge
import io.bidmachine.rendering.internal.RenderContext
import io.bidmachine.rendering.internal.controller.ViewController
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.util.UrlUtils
import io.bidmachine.util.taskmanager.TaskManager
import io.bidmachine.util.taskmanager.coroutine.TaskDispatcher
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.RedirectListener
import network.ConnectionUtils

internal class RedirectFollower(
    private val baseUrl: String,
    private val requestHeaders: HashMap<String, String>,
    private val extraParams: HashMap<String, String>?,
    private val listener: RedirectListener,
    private val callback: IliiL1LliI1i?,
    ) {

    private companion object {
        val dispatcher: TaskDispatcher = TaskDispatcher()
    }

    private var taskManager: TaskManager? = null
    private var controller: ViewController? = null

    /**
     * Does nothing without a callback. The render context, scope and error are all read from that
     * callback object, and the success path returns before the error field is read.
     */
    private fun reportResult(response: String?) {
        val callback = callback
        if (callback != null) {
            val renderContext = callback.I1iIIilLII1ii as RenderContext
            val scope = callback.iIlIi1LIli as CoroutineScope
            if (response != null) {
                scope.launch(renderContext.mainContext()) {
                    renderContext.onRedirectResolved(response, false)
                }
                return
            }
            val error = callback.I1IIilIii1l as AdError2
            scope.launch(renderContext.mainContext()) {
                renderContext.onRedirectFailed(error)
            }
        }
    }

    @Throws(IOException::class)
    private fun openConnection(location: String?): HttpURLConnection {
        val url = URL(location)
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            // Automatic following is off, so every hop passes through the status check below.
            connection.setInstanceFollowRedirects(false)
            connection.setUseCaches(false)
            connection.setRequestMethod("GET")
            for ((key, value) in requestHeaders) {
                connection.setRequestProperty(key, value)
            }
            when (BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(connection)) {
                // Redirects are followed manually, and only to http(s) targets
                301, 302, 303, 305, 307, 308 -> {
                    val redirectUrl = connection.getHeaderField("Location")
                    // An empty, missing or non-http Location ends the chain and returns the
                    // redirect response itself. For example, a 302 to a custom scheme comes back
                    // as that 302 connection.
                    if (!TextUtils.isEmpty(redirectUrl)) {
                        if (UrlUtils.isHttpUrl(redirectUrl)) {
                            ConnectionUtils.closeQuietly(connection)
                            // Headers are sent again on every hop, because each recursive call
                            // builds a fresh request from requestHeaders.
                            return openConnection(redirectUrl)
                        }
                    }
                    return connection
                }
                else -> return connection
            }
        } catch (th: Throwable) {
            // A failure here, including one thrown from a nested hop, closes this connection
            // before rethrowing, so callers receive a connection only on success.
            ConnectionUtils.closeQuietly(connection)
            throw th
        }
    }
}
