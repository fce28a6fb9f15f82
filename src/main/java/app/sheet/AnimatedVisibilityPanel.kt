/*
 * Shows a panel that slides in from and out toward its bottom over 500 ms with a decelerating
 * curve whenever visible changes, and puts PanelMessage inside it with the same flag, text and
 * callback.
 */
package app.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifier.panelStyle

object AnimatedVisibilityPanel {

    @Composable
    fun Show(
        modifier: Modifier = Modifier,
        visible: Boolean,
        s: String,
        function: (Boolean) -> Unit
    ) {
        var easeOutExpo = LinearOutSlowInEasing
        // The { it } offset lambdas use the panel's full height, so it starts and ends one whole
        // panel height below its resting place.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier.panelStyle().wrapContentSize(),
            enter = slideInVertically(animationSpec = tween(durationMillis = 500, easing = easeOutExpo)) { it },
            exit = slideOutVertically(animationSpec = tween(durationMillis = 500, easing = easeOutExpo)) { it }
        ) {
            PanelMessage(visible, s, function)
        }
    }

}
