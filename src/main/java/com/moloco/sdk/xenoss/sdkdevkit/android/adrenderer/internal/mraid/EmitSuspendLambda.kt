/*
 * Captures a presenter and a fullscreen state, then emits that state into the presenter's flow
 * when invoked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

internal class EmitSuspendLambda(
	private val owner: MraidAdPresenter,
	private val value: MraidFullscreenState
) {
	suspend operator fun invoke() {
		owner._fullscreenState.emit(value)
	}
}
