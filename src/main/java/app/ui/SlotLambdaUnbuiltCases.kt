package app.ui

import errors.ThrowableUnwrapper
import network.ConnectionTimeoutException
import request.RequestBuilder
import retry.RequestTimeoutException
import retry.RetryScope
import retry.RetrySupport
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

// The kinds of SlotLambda other than 0 (whether a failed request is retried); they name classes
// missing from the program (RetryScope, RequestBuilder, RetrySupport, ThrowableUnwrapper and the
// timeout exceptions) and stay out of the build until those classes exist.
class SlotLambdaUnbuiltCases(private val enabled: Boolean, private val kind: Int) {
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            else -> {
                p1 as RetryScope
                p2 as RequestBuilder
                val cause = p3 as Throwable
                RetrySupport.shared
                // The timeout checks use the unwrapped throwable. The cancellation check below
                // uses the raw cause.
                val unwrapped = ThrowableUnwrapper.unwrap(cause)
                var retry = true
                // Any of the three timeout types is retried only when enabled. A
                // CancellationException cause is never retried. Every other failure is retried.
                if (unwrapped !is RequestTimeoutException &&
                    unwrapped !is ConnectionTimeoutException &&
                    unwrapped !is SocketTimeoutException
                ) {
                    if (cause is CancellationException) {
                        retry = false
                    }
                } else {
                    retry = enabled
                }
                return retry
            }
        }
    }
}
