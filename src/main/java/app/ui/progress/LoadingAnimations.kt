/*
 * Builds an animated round button and a sliding menu label. AnimatedButton stacks a white disc,
 * two icons and an AnimatedMenuRing, pulses its scale forever, and once drives the ring's progress
 * from 0 to 1 over a time from RemoteConfig. AnimatedMenu slides AnimatedLabelContent in and out
 * from the start edge according to showAnim, and hands over its AnimatedVisibilityScope so the
 * label knows when it may be clicked.
 */
package app.ui.progress

import app.ui.unit.UnitConverter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import app.animation.scroll.RemoteConfig
import app.device.DeviceConfig
import app.draw.clickableDefault
import app.theme.ThemeColors
import app.resources2.AppResources
import app.theme.Dimens
import org.jetbrains.compose.resources.painterResource

@Composable
fun AnimatedMenuRing(progress: Float, modifier: Modifier) {
    val strokeWidth = with(LocalDensity.current) {
        // The stroke width, 5 on tablets and 4 elsewhere, goes through UnitConverter and is then
        // turned into pixels with the current density.
        UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 5f else 4f).toPx()
    }
    // Keyed on both inputs, so the drawer is rebuilt whenever progress changes, which is on each
    // frame while the ring animates.
    val onDraw = remember(strokeWidth, progress) { ProgressRingDrawer(strokeWidth, progress) }
    Canvas(modifier, onDraw)
}

@Composable
fun AnimatedButton(modifier: Modifier = Modifier, onClick: () -> Unit) {

    // freeTipsDefault is multiplied by 1000; e.g. 3 gives a 3000 ms tween.
    val flipTime = (RemoteConfig.freeTipsDefault * 1000L).toInt()
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val animateValue = remember { mutableFloatStateOf(0f) }
    val value by animateFloatAsState(animateValue.floatValue, tween(flipTime, easing = LinearEasing), label = "")
    // Runs once after the first composition and sets the target to 1, so value moves linearly from
    // 0 to 1 over flipTime; the remembered state keeps recompositions from restarting it.
    LaunchedEffect(Unit) {
        animateValue.floatValue = 1f
    }
    // Scale swings between 1 and 1.2, with each 500 ms leg reversing, so one full pulse takes 1000
    // ms.
    val scaleAnimationProgress1 = infiniteTransition.animateFloat(
        1f, 1.2f, label = "",
        animationSpec = infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Reverse)
    )

    Box(
        modifier = modifier
            .semantics(false) {}
            .size(UnitConverter.toPixels(if (DeviceConfig.LayoutFlags.isTablet) 90 else 70))
            .clickableDefault(onClick = { onClick() })
            .graphicsLayer {
                // The state is read inside the graphicsLayer block, so the scale updates at draw
                // time without recomposing the Box.
                scaleX = scaleAnimationProgress1.value
                scaleY = scaleAnimationProgress1.value
            }
    ) {
        // Children draw in order: the disc, the primary icon, the ring over them, and the
        // secondary icon last, aligned to the box's bottom center.
        Spacer(
            modifier = Modifier
                .size(
                    if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(85.8f)
                    else UnitConverter.toPixels(66)
                )
                .align(Alignment.Center)
                .background(
                    ThemeColors.colorWhite,
                    CircleShape
                )
        )
        Image(
            painterResource(AppResources.DrawableResources.iconPrimary),
            null,
            modifier = Modifier
                .size(
                    if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(62.4f)
                    else UnitConverter.toPixels(48)
                )
                .align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
        // The ring matches the disc's size and takes the animated value as its progress. Tablet
        // sizes for the disc, ring and icons are 1.3 times the phone sizes (66 to 85.8, 48 to
        // 62.4).
        AnimatedMenuRing(
            value,
            Modifier
                .size(
                    if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(85.8f)
                    else UnitConverter.toPixels(66)
                )
                .align(Alignment.Center)
        )
        Image(
            painterResource(AppResources.DrawableResources.iconSecondary),
            null,
            modifier = Modifier
                .size(
                    width = if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(33.8f)
                    else UnitConverter.toPixels(26),
                    height = if (DeviceConfig.LayoutFlags.isTablet) UnitConverter.toPixels(23.4f)
                    else UnitConverter.toPixels(18)
                )
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.Fit
        )
    }

}

@Composable
fun AnimatedMenu(showAnim: MutableState<Boolean>, onItemClick: () -> Unit) {
    val density = LocalDensity.current
    // Enter starts one full width to the left. Exit ends at the width plus 20.dp to the left, e.g.
    // a width of 200 px at density 2 gives -240 px. Each slide lasts 500 ms.
    AnimatedVisibility(
        showAnim.value,
        Modifier.padding(start = UnitConverter.toPixels(20), top = UnitConverter.toPixels(155)),
        slideInHorizontally(tween(500)) { -it },
        slideOutHorizontally(tween(500)) { with(density) { -(it + 20.dp.roundToPx()) } },
        content = { AnimatedLabelContent(onItemClick)(this) }
    )
}
