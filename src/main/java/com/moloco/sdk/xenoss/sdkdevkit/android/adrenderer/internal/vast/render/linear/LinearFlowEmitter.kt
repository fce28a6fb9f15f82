/*
 * Each invocation emits the same stored LinearEvent into the renderer's events.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import kotlinx.coroutines.CoroutineScope

class LinearFlowEmitter(
    private val renderer: LinearRenderer,
    private val value: LinearEvent,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        renderer.events.emit(value)
    }
}
