/*
 * Provides suspend helpers for uploading payloads and enforcing request timeouts. reportUpload
 * Base64-encodes the payload, sends it through sendViaSocket on the IO dispatcher, and then tells
 * the holder's dataReporter whether the send succeeded, skipping the report when that reporter is
 * null. cancelOnTimeout sleeps for the given time, then cancels the caller's job with a
 * RequestTimeoutException that carries the URL and the configured timeout. The two extension
 * functions only forward their arguments.
 */
package app.telemetry.probe

import android.util.Base64
import app.cache.Easings
import app.functions.LongArgFunction
import app.request.RequestData
import app.timeout.RequestTimeoutException
import app.timeout.TimeoutCapability
import io.bidmachine.util.cache.ilLLiIilIIl
import io.ktor.client.engine.cio.iILLIILii
import io.ktor.network.sockets.iLIIL1IiL1i
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

// Sends the Base64 form of the payload (the raw payload if encoding fails) and reports the outcome.
private suspend fun reportUpload(
    payload: String,
    startedAtMs: Long,
    config: BlurDataHolder,
) {
    // If encoding throws, the unencoded payload is sent instead, so a send is still attempted.
    val encoded = runCatching {
        Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }.getOrDefault(payload)
    // The blocking socket send runs off the caller's dispatcher, and the start time is passed
    // through unchanged.
    val status = withContext(Dispatchers.IO) {
        sendViaSocket(encoded, startedAtMs)
    }
    if (status) {
        config.dataReporter?.uploadSuccess(startedAtMs)
    } else {
        config.dataReporter?.uploadFailed(startedAtMs)
    }
}

private suspend fun ilLLiIilIIl.loadCached(
    key: String,
    ttlMs: Long,
) = i1iL1ILlll1lL.load(key, Easings(ttlMs))

private suspend fun iILLIILii.handleSocket(
    socket: iLIIL1IiL1i,
    millis: Long,
) = II1LlI1i.ilLLiIilIIl(socket, LongArgFunction(millis, 8))

// Waits for the given time, then cancels the context's job with a timeout cause.
private suspend fun cancelOnTimeout(
    context: CoroutineContext,
    request: RequestData,
    timeoutMs: Long,
) {
    delay(timeoutMs)
    val job = context.job
    val url = request.url.urlString
    // This is null when the request has no timeout capability, and the exception then gets a null
    // timeout.
    val requestTimeoutMs = request.capability(TimeoutCapability)?.requestTimeoutMs
    job.cancel("Request is timed out", RequestTimeoutException(url, requestTimeoutMs, null))
}
