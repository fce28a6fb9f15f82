/*
 * Builds a GET request from a base URL, query parameters and headers. fetch() runs that request
 * synchronously and returns the whole body wrapped in a BitReader. dispatch() instead hands the
 * same three values to a scheduled task object. Headers collect in a map through addHeader, so
 * they must be added before fetch or dispatch to take effect. appendQuery is shared static logic
 * that encodes the values and picks '?' or '&' as the joiner.
 */
package app.net

import android.util.Log
import androidx.compose.foundation.gestures.II1IlLi1iL_2
import androidx.compose.runtime.IIiLLLI1IIi11
import app.ui.progress.CursorState
import CoroutineScopes.CoroutineLauncher
import CoroutineScopes.CoroutineScope
import billing.BillingClient2
import io.bidmachine.rendering.internal.iLIIIIilI1ilI
import io.bidmachine.rendering.model.II1LlI1i_2
import io.bidmachine.rendering.utils.i1lLLiILI_2
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

class HttpFetcher(
    val baseUrl: String, val queryParams: HashMap<String, String?>) {

    /**
     * Keyed by name, so adding the same header twice keeps only the last value.
     */
    val headers = HashMap<String, String>()

    constructor(baseUrl: String) : this(baseUrl, HashMap())

    fun addHeader(name: String, value: String) {
        headers[name] = value
    }

    fun fetch(): BitReader {
        BillingClient2.prepare()
        var responseBuilder: String? = null
        var stream: InputStream? = null
        var conn: HttpsURLConnection? = null
        try {
            val url = appendQuery(baseUrl, queryParams)
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
            conn = URL(url).openConnection() as HttpsURLConnection
            // Both timeouts are in milliseconds, so a stalled connect or read fails after ten
            // seconds.
            conn.readTimeout = 10_000
            conn.connectTimeout = 10_000
            conn.requestMethod = "GET"
            for ((h, v) in headers) conn.addRequestProperty(h, v)
            conn.connect()
            // For error statuses HttpURLConnection's inputStream throws an IOException, and the
            // finally block still closes and disconnects.
            val responseCode = conn.responseCode
            stream = conn.inputStream
            stream?.apply {
                responseBuilder =
                    BufferedReader(InputStreamReader(this, "UTF-8")).run {
                        val buffer = CharArray(8192)
                        StringBuilder().apply {
                            var count: Int
                            // Copies in 8192-character chunks until read returns -1 at the end of
                            // the stream.
                            while (read(buffer).also { count = it } != -1) append(buffer, 0, count)
                        }.toString()
                    }
            }
            // The response code fills BitReader's position parameter. A null stream leaves the
            // body null.
            return BitReader(responseCode, responseBuilder)
        } finally {
            // Runs on success and on any exception, so the stream and the connection are released
            // either way.
            stream?.close()
            conn?.disconnect()
        }
    }

    fun dispatch() {
        i1lLLiILI_2(baseUrl, queryParams, headers, null, null).run {
            val dispatcher = i1lLLiILI_2.iLlll1lIIL
            val taskManager = II1IlLi1iL
            val controller = ILill1111LIIi
            // Cancel a task that is still scheduled before starting a new one.
            if (taskManager != null && controller != null) {
                (taskManager as io.bidmachine.util.taskmanager.i1lLLiILI_2).i1iL1ILlll1lL(controller)
            }
            ILill1111LIIi = null
            II1IlLi1iL = dispatcher
            val newController = io.bidmachine.rendering.internal.controller.II1IlLi1iL_2(this)
            ILill1111LIIi = newController
            // If execute throws, the failure message (or "Unknown error") is wrapped and launched
            // as a coroutine instead of being thrown to the caller.
            runCatching {
                dispatcher.execute(newController)
            }.onFailure {
                val error = II1LlI1i_2(it.message ?: "Unknown error")
                iilLiILi?.apply {
                    CoroutineLauncher.launch(
                        iIlIi1LIli as CoroutineScope, (I1iIIilLII1ii as iLIIIIilI1ilI).IIILLlIi1IilI(), null,
                        CursorState(this, error, null, 26), 2
                    )
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun appendQuery(url: String, queryParams: HashMap<String, String?>): String {
            // Example: {a="x y", b=null} gives "a=x+y&b=". URLEncoder turns spaces into '+', and a
            // null value keeps its key with an empty value. HashMap iteration decides the pair
            // order.
            var str = queryParams.entries.joinToString("&") { (k, v) ->
                "$k=${if (v != null) URLEncoder.encode(v, "UTF-8") else ""}"
            }
            // No parameters leaves the URL untouched.
            if (str.isEmpty()) return url
            if (url.contains("?")) {
                // A URL that already has a query gets '&' as the separator, unless it already ends
                // with one.
                if (!url.endsWith("&")) str = "&$str"
                return II1IlLi1iL_2.IlLL1ILilL(url, str)
            }
            return IIiLLLI1IIi11.IILiiIiLIi1i(url, "?", str)
        }
    }
}
