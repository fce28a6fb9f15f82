/*
 * Shows the treasure box progress content and keeps its animation state. It derives collapsed box
 * sizes from the measured parent width and the device layout flag. It holds three offset
 * animations, gold-view and progress flags, and an animated clip size. All of these go to
 * TreasureBoxLayoutContent inside AnimatedVisibilityHost, which receives the callbacks and the
 * load state.
 */
package app.ui.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import app.device.LayoutFlags as DeviceConfig
import clock.TimeSource
import app.data.color.ColorDetail
import app.ui.anim.TreasureBoxAnimator
import app.ui.components.AnimatedVisibilityHost
import pelnoRia.LoadState
import app.theme.Dimens
import app.ui.unit.di

@Composable
internal fun TreasureBoxContent(
    colorDetail: ColorDetail,
    loadState: LoadState,
    animator: TreasureBoxAnimator,
    onBackClick: (LoadState, Long) -> Unit,
    onRetryClick: () -> Unit,
    onAnimatedFinished: () -> Unit
) {
    // Filled in by the layout once it has been measured; until then it is zero, so
    // collapsedBoxWidth is 0.
    val parentSize = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val collapsedBoxWidth = parentSize.value.width * 0.9f
    // Divides the collapsed width by a fixed design width, 312 on large screens and 208 otherwise,
    // converted to pixels with the current density.
    val collapsedBoxHeight = collapsedBoxWidth / with(density) {
        (if (DeviceConfig.isLargeScreen) 312 else 208).di().toPx()
    }
    // Captured once on first composition, so recompositions keep the same start time for the
    // layout that also receives onBackClick.
    val startTime = remember { TimeSource.Provider.get().currentTimeMillis() }
    // All three offsets start at 1f and are driven from inside the layout content.
    val timelineOffset = remember { Animatable(1f) }
    val progressOffset = remember { Animatable(1f) }
    val alphaOffset = remember { Animatable(1f) }
    val isGoldView = remember { mutableStateOf(false) }
    val isProgress = remember { mutableStateOf(false) }
    // Animates the clip from Dimens.clipSize() down to 0 over 500 ms once isProgress turns true,
    // and back again if it turns false.
    val clip = animateIntAsState(
        targetValue = if (isProgress.value) 0 else Dimens.clipSize(),
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = "clip"
    )
    // The Unit key runs this once per entry into composition and hands it the gold-view flag.
    LaunchedEffect(Unit) {
        AnimatedClipEffect(isGoldView)
    }
    AnimatedVisibilityHost(
        content =
            {
                TreasureBoxLayoutContent(
                    animator,
                    progressOffset,
                    collapsedBoxHeight,
                    onAnimatedFinished,
                    timelineOffset,
                    alphaOffset,
                    loadState,
                    isProgress,
                    parentSize,
                    isGoldView,
                    onBackClick,
                    startTime,
                    colorDetail,
                    clip,
                    onRetryClick
                )
            }
    )
}
