/*
 * Provides AnimatedVisibility content made of a single PrimaryButton that forwards clicks to the
 * stored onClick callback. Its visible flag follows the enter/exit transition, and it is true only
 * when the current state is EnterExitState.Visible. The button's size switches between 300 by 60
 * and 240 by 50 on LayoutFlags.enabled.
 */
package app.ui.progress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import buttons.PrimaryButton
import app.device.LayoutFlags
import scaling.toPixels

/**
 * The callback is held for the lifetime of the instance and invoked through a wrapping lambda on
 * each click.
 */
class VisibilityOverlay (
    val onClick: () -> Unit,
) {
    // Content for AnimatedVisibility: the button is only active once the enter transition has finished
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val isVisible = transition.currentState == EnterExitState.Visible

        PrimaryButton(
            onClick = { onClick() },
            modifier = Modifier
                .semantics {}
                .size(
                    (if (LayoutFlags.enabled) 300 else 240).toPixels(),
                    (if (LayoutFlags.enabled) 60 else 50).toPixels()
                ),
            visible = isVisible,
            content = ButtonContents.overlayContent
        )
    }
}
