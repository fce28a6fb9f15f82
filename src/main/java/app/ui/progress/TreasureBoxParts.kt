package app.ui.progress

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animated.text.ColorDetailCard
import app.data.color.ColorDetail
import app.device.LayoutFlags
import app.theme.Dimens
import app.ui.anim.TreasureBoxAnimator
import app.ui.state.LoadState
import kotlinx.coroutines.delay

/*
 * Written from their callers (TreasureBoxDialog, TreasureBoxContent, TreasureBoxLayoutContent and
 * the compiled form of the state effect, AnimationLaunchLambda kind 0): the loading dialog's
 * effects, its picture panel and its sizes, in their plainest working form.
 */

/** How long the dialog's opening plays before it closes on a ready picture. */
internal const val TREASURE_BOX_OPEN_MS = 800L

/** Seconds of loading after which the close icon shows, so a slow load can be left. */
internal const val TREASURE_BOX_CLOSE_ICON_MS = 5_000L

/** The dialog's entry: nothing to wait for before the state effect runs. */
internal suspend fun TreasureBoxEnterEffect() = Unit

/**
 * A ready picture (RenderSuccess, ColorFinished) marks the animator active and keeps the close
 * (hide, then [onDismiss]) as its finish action, run once the opening has played; any other state
 * keeps the dialog shown.
 */
internal suspend fun TreasureBoxStateEffect(
    state: LoadState,
    animator: TreasureBoxAnimator,
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    if (state == LoadState.RenderSuccess || state == LoadState.ColorFinished) {
        animator.activeState.value = true
        animator.finishAction = { visible.value = false; onDismiss() }
        // Timed by an animation (frames), as the dialog's other steps are.
        Animatable(0f).animateTo(1f, tween(TREASURE_BOX_OPEN_MS.toInt()))
        animator.finishAction?.invoke()
    } else {
        visible.value = true
    }
}

/** Shows the close icon ([showClose]) once loading has taken [TREASURE_BOX_CLOSE_ICON_MS]. */
internal suspend fun AnimatedClipEffect(showClose: MutableState<Boolean>) {
    delay(TREASURE_BOX_CLOSE_ICON_MS)
    showClose.value = true
}

/** The picture's card, grown by [scaleAnimatable], corners [dragOffset] dp; it stays opaque. */
@Composable
internal fun TreasureBoxPanel(
    detail: ColorDetail,
    contentAnimatable: Animatable<Float, *>,
    scaleAnimatable: Animatable<Float, *>,
    visibilityScope: AnimatedVisibilityScope,
    dragOffset: State<Int>,
) {
    val side = Dimens.largeWidth
    ColorDetailCard(
        detail,
        Rect.Zero,
        Modifier
            .size(side)
            .graphicsLayer { scaleX = scaleAnimatable.value; scaleY = scaleAnimatable.value }
            .clip(RoundedCornerShape(dragOffset.value.dp)),
        0.dp,
        label = "treasureBox",
    )
}

/** The loading dialog's picture side. */
internal val Dimens.largeWidth: Dp get() = (if (LayoutFlags.isLargeScreen) 312 else 208).dp
internal val Dimens.iconSize: Dp get() = (if (LayoutFlags.isLargeScreen) 48 else 32).dp
internal val Dimens.smallSpacing: Dp get() = 16.dp
/** The picture card's corner radius before the opening (dp). */
internal fun Dimens.clipSize(): Int = 16
