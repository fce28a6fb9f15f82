/*
 * Builds a fresh OkHttp logging interceptor at BODY level on every call, so it can be passed
 * wherever a function returning one is expected.
 */
package net.melvilia

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Factory for creating OkHttp logging interceptors.
 */
object LoggingInterceptorFactory : () -> HttpLoggingInterceptor {
    override fun invoke(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }
}
