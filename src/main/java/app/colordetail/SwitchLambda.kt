/*
 * Holds many small callbacks in one function object, chosen by an integer case. Cases 0–12 map a
 * ColorUiState to an updated copy, and cases 13–16 set a Compose semantics content description.
 * Case 25, case 27 and the default branch configure a Ktor client, its timeouts or its logging.
 * Callers cast an instance to the function type they need, so one class serves as state reducer,
 * semantics block and plugin config block. runColoringDelay, for example, passes SwitchLambda(8)
 * to updateState, which yields a copy with showExitDialog false.
 */
package app.colordetail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import pelnoRia.ColorUiState
import app.ui.state.LoadState
import app.color.data.ColorRepository
import app.color.data.ConfigLambda
import io.ktor.client.HttpClientConfig as ClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig as BannerRecomposer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig

/**
 * A receiver block such as LoggingConfig.() -> Unit is a one-argument function at runtime, so the
 * unchecked casts at the install calls work and the config object arrives as p1.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * The expected argument type depends on caseId, and a mismatched argument throws
     * ClassCastException at the cast. State cases return the new copy, and every other case
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            // Cases 0 and 7 give the same copy, as do 1 and 5, 6 and 11, and 4 and 12.
            0 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.Error)
            }
            1 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.Loading)
            }
            2 -> {
                val it = p1
                (it as ColorUiState).copy(pendingWatermark = null, showWatermarkDialog = false)
            }
            3 -> {
                val it = p1
                (it as ColorUiState).copy(showContinueDialog = false)
            }
            // Besides setting ColorFinished, this clears the pending watermark and hides its
            // dialog in the same copy.
            4 -> {
                val it = p1
                (it as ColorUiState).copy(
                    state = LoadState.ColorFinished,
                    pendingWatermark = null,
                    showWatermarkDialog = false,
                )
            }
            5 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.Loading)
            }
            6 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.ErrorRetry)
            }
            7 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.Error)
            }
            8 -> {
                val it = p1
                (it as ColorUiState).copy(showExitDialog = false)
            }
            9 -> {
                val it = p1
                (it as ColorUiState).copy(showWatermarkDialog = false)
            }
            10 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.RenderSuccess)
            }
            11 -> {
                val it = p1
                (it as ColorUiState).copy(state = LoadState.ErrorRetry)
            }
            12 -> {
                val it = p1
                (it as ColorUiState).copy(
                    state = LoadState.ColorFinished,
                    pendingWatermark = null,
                    showWatermarkDialog = false,
                )
            }
            // These four set only contentDescription on the receiver and leave its other semantics
            // untouched.
            13 -> {
                val it = p1
                (it as SemanticsPropertyReceiver).contentDescription = "{continue}_dialog_btn_replay"
                Unit
            }
            14 -> {
                val it = p1
                (it as SemanticsPropertyReceiver).contentDescription = "{continue}_dialog_btn_delete"
                Unit
            }
            15 -> {
                val it = p1
                (it as SemanticsPropertyReceiver).contentDescription = "{continue}_dialog_btn_close"
                Unit
            }
            16 -> {
                val it = p1
                (it as SemanticsPropertyReceiver).contentDescription = "watermark_watch_button"
                Unit
            }
            // Cases 18, 19, 20 and 23 do nothing. Case 27 installs 18 as the ColorRepository
            // block.
            // Cases 17, 21, 22, 24 and 26 need classes that are missing; they stand in
            // SwitchLambdaUnbuiltCases.kt, left out of the build.
            17, 21, 22, 24, 26 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            23 -> Unit
            // A lighter client setup that installs only timeout and retry, both configured by
            // ConfigLambda blocks.
            25 -> {
                val it = p1
                (it as ClientConfig<*>).apply {
                    install(HttpTimeout, ConfigLambda(4) as BannerRecomposer.() -> Unit)
                    install(HttpRequestRetry, ConfigLambda(5) as HttpRequestRetryConfig.() -> Unit)
                }
                Unit
            }
            // Full client setup. Timeout and logging are configured by case 28 and the default
            // branch of this class, and the other plugins by ConfigLambda blocks.
            27 -> {
                val it = p1
                (it as ClientConfig<*>).apply {
                    install(HttpTimeout, SwitchLambda(28) as BannerRecomposer.() -> Unit)
                    install(Logging, SwitchLambda(29) as LoggingConfig.() -> Unit)
                    install(HttpRequestRetry, ConfigLambda(0) as HttpRequestRetryConfig.() -> Unit)
                    install(ContentNegotiation, ConfigLambda(1) as ContentNegotiationConfig.() -> Unit)
                    // Case 18 returns Unit and sets nothing, so this block configures nothing on
                    // the plugin.
                    install(ColorRepository._signRequestInterceptor, SwitchLambda(18) as Unit.() -> Unit)
                    val block = ConfigLambda(2)
                    install(DefaultRequest, block as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                }
                Unit
            }
            // Values are milliseconds: 15 s to connect, 30 s of socket inactivity, and 60 s for
            // the whole request.
            28 -> {
                val it = p1
                (it as BannerRecomposer).apply {
                    connectTimeoutMillis = 15000L
                    socketTimeoutMillis = 30000L
                    requestTimeoutMillis = 60000L
                }
                Unit
            }
            else -> {
                // Any caseId not matched above ends up here, including the 29 passed by case 27
                // and any negative value, and the argument must be a LoggingConfig.
                val it = p1
                (it as LoggingConfig).apply {
                    // At BODY level, headers and bodies of requests and responses are written
                    // through the Android logger.
                    logger = Logger.ANDROID
                    level = LogLevel.BODY
                }
                Unit
            }
        }
}
