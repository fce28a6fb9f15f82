/*
 * Draws the countdown ring as a Compose draw callback: a full circle in arcColor, then a
 * progressColor arc on top whose sweep follows the Animatable that CountdownRingAnimation drives
 * to zero. It reads progress.value at draw time, so each redraw shows the current point of the
 * animation. Both arcs take their size from sizeState rather than from the DrawScope, and they
 * share one stroke width.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.functions.Function1

/**
 * Drawing logic for the countdown ring.
 */
internal class CountdownRingDrawer(
    private val arcColor: Color,
    private val strokeWidth: Dp,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val progressColor: Color,
    private val sizeState: MutableState<IntSize>,
) : Function1<DrawScope, Unit> {
    /**
     * The stroke width is converted from Dp to pixels with the draw scope's density on every draw.
     */
    override fun invoke(drawScope: DrawScope) {
        // Track size
        val size =
            Size(
                width = sizeState.value.width.toFloat(),
                height = sizeState.value.height.toFloat(),
            )

        // Draw background ring
        drawScope.drawArc(
            color = arcColor,
            startAngle = 360f,
            sweepAngle = 360f,
            useCenter = false,
            size = size,
            alpha = 1.0f,
            style =
                Stroke(
                    width = with(drawScope) { strokeWidth.toPx() },
                    cap = StrokeCap.Round,
                ),
        )

        // Draw animated progress ring
        if (progress.value > 0f) {
            // A negative sweep draws counter-clockwise. For example, a progress of 0.25 gives -90
            // degrees, a quarter ring ending at the top. maxOf keeps the factor from going below
            // zero.
            val progressArc = -360f * maxOf(0f, progress.value)
            // Matches the background size, so the progress arc lies exactly over the background
            // ring.
            val progressSize =
                Size(
                    width = sizeState.value.width.toFloat(),
                    height = sizeState.value.height.toFloat(),
                )

            // Compose measures angles clockwise from 3 o'clock, so a start angle of 270 is the 12
            // o'clock position.
            drawScope.drawArc(
                color = progressColor,
                startAngle = 270f,
                sweepAngle = progressArc,
                useCenter = false,
                size = progressSize,
                alpha = 1.0f,
                style =
                    Stroke(
                        width = with(drawScope) { strokeWidth.toPx() },
                        cap = StrokeCap.Round,
                    ),
            )
        }
    }
}
