/*
 * Pairs a float Animatable progress value with a Long key; the Rect constructor argument is not
 * stored as a property.
 */
package animated.text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Rect

class AnimatedArea(
    val progress: Animatable<Float, AnimationVector1D>,
    area: Rect, val key: Long
) {
}
