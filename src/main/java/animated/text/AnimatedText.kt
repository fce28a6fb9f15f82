/*
 * Fades a string in one character at a time. Each character gets its own alpha animation towards a
 * shared target that starts at 0 and is set to 1 after the first composition, and each animation
 * is delayed by its index times an equal share of the duration. Keying on the text resets the
 * characters, the target and the animations, so a new string fades in again from the start.
 */
package animated.text

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

@Composable
fun AnimatedText(
    text: String,
    color: Color,
    style: TextStyle,
    duration: Long = 1000L
) {
    // Returning here also keeps the division below from ever dividing by zero.
    if (text.isEmpty()) return
    
    val chars = remember(text) { mutableStateOf(text.toCharArray()) }
    // Long division, so the value rounds down: 1000 ms over 3 chars gives 333 ms, and more chars
    // than milliseconds gives 0.
    val charDelay = duration / chars.value.size
    // Starts at 0 so that the first composition draws every character fully transparent.
    val visible = remember(text) { mutableFloatStateOf(0f) }
    
    // Runs after the first composition, so the change from 0 to 1 is what starts all the staggered
    // animations.
    LaunchedEffect(text) {
        visible.floatValue = 1f
    }
    
    // Throws away the per-character animation states when the text changes, so they restart from 0
    // and do not carry over the old alpha.
    key(text) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example with 4 chars and 1000 ms: each char starts 250 ms after the one before, so the
        // last starts at 750 ms and is done at 1050 ms.
        chars.value.forEachIndexed { index, char ->
            val delay = if (visible.floatValue == 1f) index * charDelay else 0L
            // Each fade takes 300 ms after its delay, which is why the whole run can last longer
            // than the duration.
            val alpha = androidx.compose.animation.core.animateFloatAsState(
                targetValue = visible.floatValue,
                animationSpec = tween(300, delayMillis = delay.toInt(), easing = LinearOutSlowInEasing)
            )
            
            // The alpha is read inside the graphics layer block rather than passed as a parameter,
            // so the fade changes only the layer and does not recompose the Text.
            Text(
                text = char.toString(),
                modifier = Modifier.graphicsLayer { this.alpha = alpha.value },
                color = color,
                style = style
            )
        }
    }
    }
}
