/*
 * Ties an MRAID ad to its web view and coroutine scope, exposing a state flow, a fullscreen-state
 * stream and an error flow shared from the MRAID JS command stream. Properties initialize in
 * declaration order, so stateFlow exists before the later flows are built. destroy only invokes
 * the close-fullscreen action and leaves the web view alone.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import actions.CloseFullscreenAdRepresentation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderSource
import commands.MraidJsCommands
import flows.ErrorFlow
import flows.FlowOperators
import flows.FlowStream
import flows.SharingPolicy
import flows.UnrecoverableError
import holders.StateFlowFactory
import scopes.CoroutineScopeHolder

class MraidAdPresenter(
    @JvmField val closeFullscreenAdRepresentation: CloseFullscreenAdRepresentation,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val webView: MraidWebView,
    mraidJsCommands: FlowStream,
) : AdRenderer, VastRenderSource {

    @JvmField
    val stateFlow: StateFlowFactory = StateFlowFactory(0, scope)

    override fun getContinuation(): UnrecoverableError {
        // The cast throws ClassCastException if stateFlow.flow is not an ErrorFlow.
        return stateFlow.flow as ErrorFlow
    }

    override fun destroy() {
        closeFullscreenAdRepresentation.invoke()
    }

    @JvmField
    val _fullscreenState: FlowStream = FlowOperators.createStream(0, 0, null, 7)

    @JvmField
    val _fullscreenStateView: FlowStream = _fullscreenState

    @JvmField
    val unrecoverableError: ErrorFlow = FlowOperators.shareAsState(
        MraidJsCommands(mraidJsCommands, 1),
        scope,
        SharingPolicy.EAGER,
        null
    )

}
