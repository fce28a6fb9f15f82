package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.ui.input.pointer.PointerInputScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.RenderContext
import pointerinput.detectTapGestures

internal suspend fun PointerInputScope.PointerInputLambda(
    owner: RenderContext,
    action: () -> Unit
) {
    // The gesture callback captures both the render context and the action
    detectTapGestures {
        // The owner hears of each tap before the action runs, so keep this order.
        owner.onActionStart()
        action()
    }
}
