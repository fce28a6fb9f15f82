/*
 * A single Animatable drives the burst: the launched effect moves it linearly from 0 to 1 and then
 * runs the callback, while the Canvas reads it each frame, so radius, spark size and alpha all
 * follow the same progress.
 */
package app.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * A burst of [count] sparks spread evenly round [center] (px): over [durationMillis] they travel
 * from [startRadius] to [endRadius] and fade out; [onFinished] runs when the burst has played.
 */
@Composable
fun RadialBurst(startRadius: Dp, endRadius: Dp, durationMillis: Int, center: Offset, count: Int, onFinished: (() -> Unit)?) {
    // remember keeps the Animatable across recompositions, so recomposing does not restart the
    // burst from 0.
    val progress = remember { Animatable(0f) }
    // Keyed on Unit, this runs once per entry into composition, so later parameter changes do not
    // restart it.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(durationMillis, easing = LinearEasing))
        onFinished?.invoke()
    }
    Canvas(Modifier.fillMaxSize()) {
        val t = progress.value
        val radius = startRadius.toPx() + (endRadius.toPx() - startRadius.toPx()) * t
        // With startRadius 16dp, sparks start at 2dp radius and shrink to 1dp by t = 1.
        val spark = startRadius.toPx() / 8
        for (i in 0 until count) {
            // With a count of 0 the loop body never runs, so this division is never reached.
            val angle = 2 * Math.PI * i / count
            val at = Offset(center.x + radius * cos(angle).toFloat(), center.y + radius * sin(angle).toFloat())
            drawCircle(Color(0xFFFFD54F), radius = spark * (1 - t / 2), center = at, alpha = 1 - t)
        }
    }
}
