/*
 * Draws a clickable pulse icon, 75 or 60 units wide depending on the large-screen flag, whose
 * scale swings between 1 and 1.2 only when colors is true. One infinite transition drives the
 * scale, the graphics layer reads it each frame, and clicks go straight to onClick.
 */
package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.device.DeviceConfig
import app.draw.clickableDefault
import app.resources2.AppResourceKeys
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.size

@Composable
fun PulsingIcon(
    modifier: Modifier,
    colors: Boolean,
    onClick: () -> Unit
) {
    val transition = rememberInfiniteTransition(label = "")
    // A linear 800 ms tween with Reverse mode goes from 1 to 1.2 and back, so one full pulse takes
    // 1600 ms.
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    val painter = painterResource(AppResourceKeys.pulseIcon.value)
    val iconModifier = modifier
        .semantics(mergeDescendants = false) {
            // Marks the image as a button, though contentDescription null leaves it without a
            // spoken label.
            role = Role.Button
        }
        .size(
            UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isLargeScreen) 75 else 60)
        )
        .graphicsLayer {
            // Pulse only while enabled
            if (colors) {
                // Reading scale.value inside graphicsLayer updates only the layer each frame; when
                // colors is false the scale stays at 1.
                scaleX = scale.value
                scaleY = scale.value
            }
        }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = iconModifier.clickableDefault(
            onClick = { onClick() }
        )
    )
}
