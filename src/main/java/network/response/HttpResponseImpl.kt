/*
 * Implements an HTTP response in one of two modes chosen by the constructor: one wraps a live
 * response from a call, and the other replays a body already saved as bytes, copying status,
 * headers, timing, version and context from an earlier response. Getters switch on kind, but only
 * call and body actually differ between modes.
 */
package network.response

import app.dispatch.Headers
import app.dispatch.HttpStatusCode
import app.dispatch.ProtocolVersion
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext
import network.call.HttpCall
import network.call.PressState
import network.data.HttpRequestData
import network.time.BillingClient2

internal class HttpResponseImpl : HttpResponseBase {
    // 0: body is a channel from the response data, 1: body is a saved byte array
    private val kind: Int
    private val callSource: HttpCall
    private val coroutineContextValue: CoroutineContext
    private val versionValue: ProtocolVersion
    private val statusValue: HttpStatusCode
    private val requestTimeValue: BillingClient2
    private val responseTimeValue: BillingClient2
    private val bodyValue: Any
    private val headersValue: Headers

    /**
     * Live mode: a body that is not a ByteReadChannel is replaced with an empty channel, so the
     * body getter's cast cannot fail here.
     */
    constructor(call: HttpCall, responseData: HttpRequestData) {
        kind = 0
        callSource = call
        coroutineContextValue = responseData.callContext
        versionValue = responseData.version
        statusValue = responseData.statusCode
        requestTimeValue = responseData.requestTime
        responseTimeValue = responseData.responseTime
        bodyValue = responseData.body as? ByteReadChannel ?: ByteReadChannel.Empty
        headersValue = responseData.headers
    }

    /**
     * Saved mode keeps the caller's byte array and takes all metadata from origin.
     */
    constructor(
        call: PressState,
        body: ByteArray,
        origin: HttpResponseBase,
    ) {
        kind = 1
        callSource = call
        bodyValue = body
        versionValue = origin.version
        statusValue = origin.status
        requestTimeValue = origin.requestTime
        responseTimeValue = origin.responseTime
        headersValue = origin.headers
        coroutineContextValue = origin.coroutineContext
    }

    /**
     * For kind 1 the stored call is the PressState passed in, so the cast always succeeds.
     */
    override val call: HttpCall
        get() =
            when (kind) {
                0 -> callSource

                else -> callSource as PressState
            }

    override val responseTime: BillingClient2
        get() =
            when (kind) {
                0 -> responseTimeValue

                else -> responseTimeValue
            }

    override val version: ProtocolVersion
        get() =
            when (kind) {
                0 -> versionValue

                else -> versionValue
            }

    override val coroutineContext: CoroutineContext
        get() =
            when (kind) {
                0 -> coroutineContextValue

                else -> coroutineContextValue
            }

    override val headers: Headers
        get() =
            when (kind) {
                0 -> headersValue

                else -> headersValue
            }

    override val requestTime: BillingClient2
        get() =
            when (kind) {
                0 -> requestTimeValue

                else -> requestTimeValue
            }

    override val status: HttpStatusCode
        get() =
            when (kind) {
                0 -> statusValue

                else -> statusValue
            }

    /**
     * Kind 1 builds a new channel over the saved array on every access, so each read starts from
     * the beginning; two reads of a 10-byte body each see all 10 bytes.
     */
    override val body: ByteReadChannel
        get() =
            when (kind) {
                // Kind 0 hands out the single stored channel, so its bytes can be consumed only
                // once across all callers.
                0 -> bodyValue as ByteReadChannel

                else -> ByteReadChannel(bodyValue as ByteArray)
            }
}
