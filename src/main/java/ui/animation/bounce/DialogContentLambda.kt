/*
 * Suspend helpers drive a dialog's appearance from the caller's MutableState flags.
 * dialogContentStage forwards its arguments to BoardMoves.analyzer. dialogContentPulse and
 * dialogContentBounce animate Animatable values, while dialogContentToggle sets visibility and
 * reports it to DialogTracker. In the pulse and toggle helpers, canShowContent decides whether
 * animation or content calls run.
 */
package ui.animation.bounce

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.DialogItem
import tracking.DialogTracker
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun dialogContentStage(
    value: Int,
    data: String,
    repository: Map<Boolean, Boolean>,
    guiTokenRepository: GuiTokenRepository,
    encryptToLongShort: Boolean,
) {
    // The safe call makes this a no-op while analyzer is null.
    BoardMoves.analyzer?.analysis(value, data, repository, guiTokenRepository, encryptToLongShort)
}

internal suspend fun dialogContentPulse(
    scale: androidx.compose.animation.core.Animatable<Float, *>,
    isVisible: Boolean,
    canShowContent: MutableState<Boolean>,
    visibleState: MutableState<Boolean>,
) {
    when {
        // When content cannot be shown, visibility changes at once with no animation.
        !canShowContent.value -> {
            visibleState.value = isVisible
        }
        else -> {
            // Shrink, switch visibility at the smallest scale, then overshoot and settle
            scale.animateTo(1.06f, animationSpec = androidx.compose.animation.core.tween(durationMillis = 50, easing = FastOutSlowInEasing))
            // Each animateTo suspends until it finishes, so the steps run in order, about
            // 50+450+200+100 = 800 ms in all.
            scale.animateTo(0.67f, animationSpec = androidx.compose.animation.core.tween(durationMillis = 450, easing = FastOutSlowInEasing))
            visibleState.value = isVisible
            scale.animateTo(1.1f, animationSpec = androidx.compose.animation.core.tween(durationMillis = 200, easing = FastOutSlowInEasing))
            scale.animateTo(1f, animationSpec = androidx.compose.animation.core.tween(durationMillis = 100, easing = FastOutSlowInEasing))
        }
    }
}

internal suspend fun dialogContentToggle(
    value: Boolean,
    visibleState: MutableState<Boolean>,
    data: DialogItem,
    canShowContent: MutableState<Boolean>,
) {
    // onShown fires only on a false-to-true change, so repeated true calls report once.
    if (value && !visibleState.value) {
        visibleState.value = true
        DialogTracker.onShown(data)
    }

    when {
        !value || !canShowContent.value -> {
            if (!value) {
                DialogTracker.onHidden(data)
            }
        }
        else -> {
            // This runs only when value and canShowContent are both true.
            DialogTracker.prepareContent(data)
            DialogTracker.showContent(data)
        }
    }
}

internal suspend fun dialogContentBounce(
    value: Boolean,
    offsetY: androidx.compose.animation.core.Animatable<Float, *>,
    contentSize: androidx.compose.animation.core.Animatable<Float, *>,
    scope: CoroutineScope,
) {
    // On false nothing is snapped or animated.
    if (!value) return

    // Snapping resets the start values without animation.
    offsetY.snapTo(0.5f)
    contentSize.snapTo(0.4f)
    // Both animations run together in scope, and the function returns without waiting for them.
    scope.launch { offsetY.animateTo(1f) }
    scope.launch { contentSize.animateTo(1f) }
}
