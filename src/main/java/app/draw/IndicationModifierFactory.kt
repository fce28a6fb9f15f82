/*
 * Builds the composed body of clickableDefaults: it takes the caller's interaction source or a
 * remembered one, then wraps onClick in a ThrottledAction built from the interval, the callback
 * and a remembered timestamp state, and hands that wrapped call to Compose clickable.
 */
package app.draw

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.ui.progress.ThrottledAction

/**
 * Composed body of [clickableDefaults]: a clickable whose click is wrapped in a
 * remembered ThrottledAction that shares one last-click timestamp.
 */
fun IndicationModifierFactory(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    intervalMillis: Long,
    onClick: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val lastClickMs = remember { mutableLongStateOf(0L) }
    val throttledAction = remember(intervalMillis, onClick) {
        // The action is rebuilt when intervalMillis or onClick changes, but lastClickMs is
        // remembered without keys, so each rebuilt action gets the same timestamp state.
        ThrottledAction(intervalMillis, onClick, lastClickMs)
    }
    clickable(
        interactionSource = source,
        indication = indication,
        enabled = enabled,
        onClick = { throttledAction() },
    )
}
