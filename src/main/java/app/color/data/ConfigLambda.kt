package app.color.data

import app.animation.scroll.RemoteConfig
import app.env.InstallInfo
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import locale.LocaleInfo

// The index selects which builder lambda this instance stands for: the API client's plugin
// configurations (retry, JSON, default request, timeouts). Indices 6 and up are the date-time
// format builders, in ConfigFormatLambda.
class ConfigLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each index casts the parameter to the type its branch expects, so a mismatched type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(parameter: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val builder = parameter as HttpRequestRetryConfig
                builder.retryOnServerErrors(3)
                builder.retryOnException(3, true)
                builder.exponentialDelay()
            }

            1 -> {
                val config = parameter as ContentNegotiationConfig
                // The index-3 instance is passed here; that branch turns on lenient parsing and
                // ignoreUnknownKeys.
                @Suppress("UNCHECKED_CAST")
                val json = Json(builderAction = ConfigLambda(3) as JsonBuilder.() -> Unit)
                val contentType: ContentType = ContentType.Application.Json
                val converter = KotlinxSerializationConverter(json)
                // Each run appends another registration rather than replacing an earlier one; the
                // JSON matcher accepts application/json and its +json variants.
                config.register(contentType, converter)
            }

            2 -> {
                val builder = parameter as DefaultRequest.DefaultRequestBuilder
                // The lazy value must be a String or the cast throws. The base URL is applied
                // before the headers are added.
                val apiUrl = DefaultMeasurePolicy.lazyUrl.value as String
                builder.url.takeFrom(apiUrl)
                builder.header("country", LocaleInfo.country())
                builder.header("language", DefaultMeasurePolicy.getLanguageTag())
                builder.header("platform", "android")
                // getTransport() is called separately for the app and version headers.
                builder.header("app", InstallInfo.getTransport().packageName)
                builder.header("version", InstallInfo.getTransport().versionName)
            }

            3 -> {
                val json = parameter as JsonBuilder
                json.isLenient = true
                json.ignoreUnknownKeys = true
            }

            4 -> {
                val rcTimeout = parameter as HttpTimeoutConfig
                // Each setter checks its value before storing it, so a rejected value never
                // reaches the config.
                val connect = RemoteConfig.downloadTimeoutMs
                rcTimeout.connectTimeoutMillis = connect
                val read = RemoteConfig.requestTimeoutMs
                rcTimeout.socketTimeoutMillis = read
                // 600000 ms is a ten-minute cap on the whole request, independent of the two
                // values above.
                rcTimeout.requestTimeoutMillis = 600000L
            }

            // Same steps as index 0.
            5 -> {
                val builder = parameter as HttpRequestRetryConfig
                builder.retryOnServerErrors(3)
                builder.retryOnException(3, true)
                builder.exponentialDelay()
            }

            else -> {}
        }
        return Unit
    }
}
