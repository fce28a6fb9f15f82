package app.ui.progress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Written from its caller (ShareDialog's surface, kind 4): a composed modifier that takes the taps on
 * the dialog's surface, without a ripple, so they do not reach the scrim behind it.
 */
fun ComposedModifierLambda(kind: Int): @Composable Modifier.() -> Modifier = {
    when (kind) {
        4 -> clickable(remember { MutableInteractionSource() }, null) {}
        else -> throw IllegalArgumentException("ComposedModifierLambda case $kind is not built")
    }
}
