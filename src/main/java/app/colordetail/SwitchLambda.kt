package app.colordetail

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.iLIIL1IiL1i
import app.bridge.BridgeLambda
import app.bridge.InstallPhase
import app.bridge.PluginRegistration
import pelnoRia.ColorUiState
import app.ui.state.LoadState
import app.color.data.ColorRepository
import app.color.data.ConfigLambda
import app.concurrent.launchBackground
import app.continuation.ContinuationLambda
import app.debug.DebugLog
import app.debug.work.DebugTaskLambda
import app.devtools.DebugEnvironment
import app.logging.NativeLog
import app.network.client.BannerRecomposer
import app.network.client.ResponseKeys
import app.network.client.ResponseValidation
import app.network.client.RetryPlugin
import app.network.config.ClientConfig
import app.network.config.PluginBuilder
import app.network.events.Events
import app.network.plugin.PluginHookConfig
import app.network.plugin.PluginHookLambda
import app.network.plugin.PluginPhase
import app.network.request.RequestPhases
import app.network.response.ResponsePhases
import app.network.validation.ValidatorLambda
import app.session.coroutines.LoggingConfig
import app.session.coroutines.LoggingPlugin
import app.session.coroutines.LogLevel

/**
 * Each caseId selects one fixed action. p1 is cast to the type that case expects, so any other
 * type throws ClassCastException.
 */
class SwitchLambda(
    val caseId: Int,
) : (Any?) -> Any? {
    /**
     * Cases that edit ColorUiState return a changed copy. All other cases return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            // Cases 0 and 7, 1 and 5, 6 and 11, and 4 and 12 each produce the same state.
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
            // Finishing also clears the pending watermark and hides its dialog in the same copy,
            // so no watermark state survives into the finished state.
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
            13 -> {
                val it = p1
                iLIIL1IiL1i("{continue}_dialog_btn_replay", it as SemanticsPropertyReceiver)
                Unit
            }
            14 -> {
                val it = p1
                iLIIL1IiL1i("{continue}_dialog_btn_delete", it as SemanticsPropertyReceiver)
                Unit
            }
            15 -> {
                val it = p1
                iLIIL1IiL1i("{continue}_dialog_btn_close", it as SemanticsPropertyReceiver)
                Unit
            }
            16 -> {
                val it = p1
                iLIIL1IiL1i("watermark_watch_button", it as SemanticsPropertyReceiver)
                Unit
            }
            17 -> {
                val it = p1
                (it as PluginBuilder).apply {
                    pluginHooks.addHook(RequestPhases.REQUEST_HOOK, BridgeLambda(3, null, 9))
                    // Both interceptors sit on the Body phase, and the continuation one is
                    // registered first.
                    pipeline.intercept(ResponsePhases.Body, ContinuationLambda(this, null))
                    pipeline.intercept(ResponsePhases.Body, BridgeLambda(3, null, 10))
                }
                Unit
            }
            // Cases 18, 19, 20 and 23 do nothing. Case 27 installs 18 as the ColorRepository
            // block.
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> {
                val it = p1
                (it as PluginRegistration).let { registration ->
                    val config = registration.pluginConfig as PluginHookConfig
                    registration.addHook(
                        PluginPhase.OBSERVE,
                        PluginHookLambda(config.client, registration, config.handler, null),
                    )
                }
                Unit
            }
            22 -> {
                val enabled = (p1 as Boolean)
                if (enabled) {
                    // debugInfo is assigned before the flag turns on, so it is already set when
                    // the flag reads true.
                    DebugLog.debugInfo.assign(DebugEnvironment.currentInfo())
                    DebugLog.debugModeEnabled.updateState(null, enabled)
                } else {
                    // The flag is cleared before the background task is launched.
                    DebugLog.debugModeEnabled.updateState(null, enabled)
                    launchBackground(block = DebugTaskLambda(2, null, 5))
                }
                Unit
            }
            23 -> Unit
            24 -> {
                val enabled = (p1 as Boolean)
                DebugLog.verboseLogEnabled.updateState(null, enabled)
                // logLevel may be null. In that case only the verbose flag changes.
                NativeLog.logLevel?.enableLog(32, enabled)
                Unit
            }
            25 -> {
                val it = p1
                (it as ClientConfig).apply {
                    install(ResponseKeys.Content, ConfigLambda(4))
                    install(RetryPlugin.Retry, ConfigLambda(5))
                }
                Unit
            }
            26 -> {
                val it = p1
                (it as PluginRegistration).apply {
                    addHook(InstallPhase.PLUGIN_HOOK, BridgeLambda(3, null, 12))
                }
                Unit
            }
            27 -> {
                val it = p1
                (it as ClientConfig).apply {
                    // Case 28 sets timeouts. Case 29 has no branch of its own, so it falls to the
                    // else branch, which configures LoggingConfig.
                    install(ResponseKeys.Content, SwitchLambda(28))
                    install(LoggingPlugin.Timeout, SwitchLambda(29))
                    install(RetryPlugin.Retry, ConfigLambda(0))
                    install(Events.Start, ConfigLambda(1))
                    install(ColorRepository._signRequestInterceptor, SwitchLambda(18))
                    val block = ConfigLambda(2)
                    install(ResponseValidation.Logging, ValidatorLambda(block, 4))
                }
                Unit
            }
            28 -> {
                val it = p1
                (it as BannerRecomposer).apply {
                    // The limits are 15 s for connect, 30 s for socket and 60 s for request.
                    connectTimeoutMillis = 15000L
                    socketTimeoutMillis = 30000L
                    requestTimeoutMillis = 60000L
                }
                Unit
            }
            else -> {
                // Every caseId without its own branch, including 29, ends up here.
                val it = p1
                (it as LoggingConfig).apply {
                    logger = com.google.android.gms.measurement.internal.ILIi1L11I1l(14)
                    level = LogLevel.BODY
                }
                Unit
            }
        }
}
