/*
 * Runs one action chosen by caseId, with its single argument cast to the type that case needs.
 * Cases 17, 21 and 26 attach hooks or interceptors to a plugin builder or registration, and cases
 * 22 and 24 switch debug and verbose logging. Every case returns Unit, and any other caseId does
 * nothing.
 */
package app.colordetail

// Cases of SwitchLambda that name classes missing from the program (app.bridge.BridgeLambda,
// the plugin hook and debug-menu classes); left out of the build until those classes exist.
object SwitchLambdaUnbuiltCases {
    fun invoke(caseId: Int, p1: Any?): Any? =
        when (caseId) {
            17 -> {
                val it = p1
                (it as PluginBuilder).apply {
                    pluginHooks.addHook(RequestPhases.REQUEST_HOOK, BridgeLambda(3, null, 9))
                    pipeline.intercept(ResponsePhases.Body, ContinuationLambda(this, null))
                    pipeline.intercept(ResponsePhases.Body, BridgeLambda(3, null, 10))
                }
                Unit
            }
            21 -> {
                val it = p1
                (it as PluginRegistration).let { registration ->
                    val config = registration.pluginConfig as PluginHookConfig
                    // The registration's config must be a PluginHookConfig; the hook takes its
                    // client and handler along with the registration itself.
                    registration.addHook(
                        PluginPhase.OBSERVE,
                        PluginHookLambda(config.client, registration, config.handler, null),
                    )
                }
                Unit
            }
            22 -> {
                val enabled = (p1 as Boolean)
                // The order differs by direction: enabling stores debugInfo before setting the
                // flag, while disabling clears the flag before launching the background task.
                if (enabled) {
                    DebugLog.debugInfo.assign(DebugEnvironment.currentInfo())
                    DebugLog.debugModeEnabled.updateState(null, enabled)
                } else {
                    DebugLog.debugModeEnabled.updateState(null, enabled)
                    launchBackground(block = DebugTaskLambda(2, null, 5))
                }
                Unit
            }
            24 -> {
                val enabled = (p1 as Boolean)
                DebugLog.verboseLogEnabled.updateState(null, enabled)
                // When logLevel is null, only the stored flag changes.
                NativeLog.logLevel?.enableLog(32, enabled)
                Unit
            }
            26 -> {
                val it = p1
                (it as PluginRegistration).apply {
                    addHook(InstallPhase.PLUGIN_HOOK, BridgeLambda(3, null, 12))
                }
                Unit
            }
            else -> Unit
        }
}
