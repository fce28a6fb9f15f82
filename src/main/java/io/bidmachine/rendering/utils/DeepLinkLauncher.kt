/*
 * Opens a URL or Uri by offering it to a fixed chain of link processors and falling back to its
 * own handling when none accepts it. The first processor whose canHandle returns true takes the
 * whole request. Otherwise, http and https links are processed on the executor holder's pool, and
 * other URIs with a scheme become an intent run through TaskExecutor. URIs without a scheme report
 * LaunchError.INVALID_URI to the callback. All state lives in this singleton and is built once in
 * init.
 */
package io.bidmachine.rendering.utils

import android.content.Context
import android.net.Uri
import io.bidmachine.iab.mraid.ComponentBridge
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import io.bidmachine.rendering.internal.animation.ExecutorHolder
import io.bidmachine.rendering.internal.deeplinkprocessor.IntentProcessor
import io.bidmachine.rendering.internal.deeplinkprocessor.LinkProcessor
import io.bidmachine.rendering.internal.deeplinkprocessor.WebProcessor
import io.bidmachine.util.LaunchCallback
import io.bidmachine.util.LaunchError
import io.bidmachine.util.TaskExecutor
import io.bidmachine.util.UrlUtils
import io.bidmachine.util.ValueConsumer
import java.util.concurrent.ExecutorService
import listeners.RedirectListener

internal object DeepLinkLauncher {

    /**
     * The same holder is passed to intentProcessor and also runs the http(s) fallback in
     * launchUri.
     */
    private val executorHolder: ExecutorHolder = ExecutorHolder(5)
    private val intentProcessor: IntentProcessor
    private val webProcessor: WebProcessor
    private val processors: List<LinkProcessor>

    init {
        // Both processors share one bridge instance
        val bridge = ComponentBridge(1)
        intentProcessor = IntentProcessor(bridge, executorHolder)
        webProcessor = WebProcessor(bridge, RedirectListener(22))
        // The list is scanned front to back, so intentProcessor is asked first, then webProcessor,
        // then a separately built IntentProcessor with no arguments.
        processors = listOf(intentProcessor, webProcessor, IntentProcessor())
    }

    /**
     * Only parses the string. Routing, fallbacks and error reporting all happen in launchUri.
     */
    fun openUrl(activityContext: Context, url: String, callback: LaunchCallback?) {
        launchUri(activityContext, UrlUtils.parseUri(url), callback)
    }

    fun launchUri(activityContext: Context, uri: Uri, callback: ValueConsumer<Any?>?) {
        var processor: LinkProcessor? = null
        for (linkProcessor: LinkProcessor in processors) {
            if (linkProcessor.canHandle(uri)) {
                processor = linkProcessor
                break
            }
        }
        // A match ends the call here, so the scheme-based fallbacks below run only when no
        // processor accepted the uri.
        processor?.run {
            process(activityContext, uri, callback)
            return
        }
        if (uri.scheme == "http" || uri.scheme == "https") {
            // Only the application context is captured by the background task, so the task holds
            // no reference to the activity.
            val applicationContext = activityContext.applicationContext
            (executorHolder.executor as ExecutorService).execute {
                executorHolder.processUrl(applicationContext, uri, callback)
            }
        } else if (uri.scheme != null) {
            TaskExecutor.execute(UrlUtils.buildIntent(activityContext, uri.toString()), callback)
        } else {
            i1iL1ILlll1lL_2.IlLL11iiiIlLL("IntentLauncher", "launch - Invalid uri: %s", uri)
            TaskExecutor.execute(LaunchError.INVALID_URI, callback)
        }
    }
}
