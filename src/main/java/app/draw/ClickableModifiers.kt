package app.draw

import app.ripple.DefaultIndicationFactory
import app.ripple.ColorIndicationFactory

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Color used by [previewPlaceholder]. */
val defaultColor: Color = Color(0xFFF0DF56)

/** Label style used by [previewPlaceholder]. */
val labelStyle: TextStyle = TextStyle(
    color = Color(0xFFFF6347),
    fontSize = 13.sp,
)

/** [clickableDefaults] with a 500 ms interval and the [DefaultIndicationFactory] press indication. */
fun Modifier.clickableDefault(onClick: () -> Unit): Modifier = clickableDefault(true, onClick)

/** [clickableDefault] that reacts only while [enabled]; disabled, it takes no taps, so they reach what lies under it (the completed screen's scrim). */
fun Modifier.clickableDefault(enabled: Boolean, onClick: () -> Unit): Modifier = if (!enabled) this else
    clickableDefaults(
        onClick = onClick,
        intervalMillis = 500L,
        interactionSource = null,
        indication = DefaultIndicationFactory,
        enabled = enabled,
    )

/** [clickableDefaults] with a 500 ms interval and an indication built from [color]. */
fun Modifier.clickableColor(color: Color, onClick: () -> Unit): Modifier =
    clickableDefaults(
        onClick = onClick,
        intervalMillis = 500L,
        interactionSource = null,
        indication = ColorIndicationFactory(color),
        enabled = true,
    )

/**
 * Clickable whose click handler is throttled with [intervalMillis].
 * A missing [interactionSource] is replaced by a remembered one.
 */
fun Modifier.clickableDefaults(
    intervalMillis: Long = 500L,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    indication: IndicationNodeFactory? = null,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = IndicationModifierFactory(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        intervalMillis = intervalMillis,
        onClick = onClick,
    ),
)

/** Clickable built by [FadeModifier] with the given interval. */
fun Modifier.throttledClickable(
    intervalMillis: Long = 500L,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = FadeModifier(intervalMillis, onClick, enabled) as @Composable Modifier.() -> Modifier,
)

/** Composed clickable that calls [onClick]. */
fun Modifier.clickableNoGestureObsolete(
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = { clickable(onClick = onClick) },
)

/**
 * Draws a shadow behind the composable.
 *
 * [clip] when true clips the composable to [shape] after drawing.
 */
fun Modifier.boxShadow(
    blurRadius: Dp,
    spread: Dp = 0.dp,
    color: Color,
    offset: DpOffset,
    shape: Shape,
    clip: Boolean = true,
): Modifier {
    val base = this
    val withShadow = base.drawWithCache(
        CachedShapeDrawer(blurRadius, spread, shape, offset, color),
    )
    // clip sits after drawBehind in the chain, so it clips the content while the shadow drawn
    // behind stays unclipped.
    return if (clip) withShadow.clip(shape) else withShadow
}

/**
 * The composed factory yields an empty Modifier, so this leaves the receiver chain unchanged.
 */
fun Modifier.withoutIndication(): Modifier = composed {
    Modifier
}

/**
 * Applies the clickable variant chosen by [clickType] and adds a tap handler
 * that also calls [onClick].
 */
fun Modifier.clickableByType(clickType: ScaleSize, onClick: () -> Unit): Modifier {
    val base = when (clickType) {
        // Fit uses the plain clickable with no throttling.
        ScaleSize.Fit -> clickable(onClick = onClick)
        // Tile has no indication, because the default indication of clickableDefaults is null.
        ScaleSize.Tile -> clickableDefaults(onClick = onClick)
        // Crop passes the same 500 ms that is also the default of throttledClickable.
        ScaleSize.Crop -> throttledClickable(500L, onClick = onClick)
        ScaleSize.Center -> clickableNoGestureObsolete(onClick)
        // FillCenter also throttles at 500 ms but draws the DefaultIndicationFactory indication.
        ScaleSize.FillCenter -> clickableDefault(onClick)
    }
    // onClick is given both to the chosen clickable and to this tap handler, and the handler calls
    // it for every gesture it sees.
    return base.pointerInput(Unit) { awaitEachGesture { pressGestureCallback(onClick) } }
}

/** Fills the shape with [depthColor] and draws the [brush] face [depth] above its bottom edge. */
fun Modifier.depthBackground(brush: Brush, depthColor: Color, depth: Dp = 4.dp, shape: Shape = CircleShape): Modifier =
    background(depthColor, shape).padding(bottom = depth).background(brush, shape)
