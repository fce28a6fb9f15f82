/*
 * Draws a full-screen swipe guide over a translucent black scrim, made of a tip text, a background
 * image and a looping finger animation, with TriadLayoutPolicy arranging them. Nothing renders
 * unless swipeGuideState is present and its swipeGuideShown flag is true. The tips stay hidden
 * until isAnimateEnd turns true, and autoDismissCallback runs two seconds later. A back press
 * clears swipeGuideShown, so the next composition returns early and the overlay disappears.
 */
package app.home.guide

import app.device.LayoutFlags
import app.resources2.AppDrawables
import app.resources2.AppStrings
import app.support.util.SharedUtils
import app.ui.unit.UnitConverter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOutQuad
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun GuideOverlay(
    isAnimateEnd: MutableState<Boolean>,
    swipeGuideState: SwipeGuideState?,  // 滑动引导状态
    autoDismissCallback: () -> Unit  // 自动消失回调
) {
    val density = LocalDensity.current
    // Returning here drops everything below, including both animations and the back handler, from
    // the first recomposition after swipeGuideShown becomes false.
    if (swipeGuideState == null || !(swipeGuideState.swipeGuideShown.value as Boolean)){
        return
    }
    // Starts true, so only an empty full-size box is drawn until the entry animation has finished.
    val hideTips = remember { mutableStateOf(true) }
    // Keyed on the flag's value, so any change restarts the effect and cancels a pending
    // two-second wait before autoDismissCallback.
    LaunchedEffect(isAnimateEnd.value) {
        if (isAnimateEnd.value) {
            hideTips.value = false
            kotlinx.coroutines.delay(2000)
            autoDismissCallback()
        }
    }

    // 手指抖动动画配置
    val shakeDistancePx = remember { SharedUtils.dpToPx(UnitConverter.toPixels(122f), density) }
    // Offset and scale of the finger image are read inside graphicsLayer, so each animation frame
    // updates only the layer instead of recomposing the content.
    val shakeOffsetX = remember { Animatable(0f) }
    val shakeScale = remember { Animatable(1f) }

    // 抖动动画
    LaunchedEffect(Unit) {
        // One cycle takes 400 + 1000 + 1000 + 400 ms of animation plus a 1000 ms pause, 3800 ms in
        // all. The loop stops only when the effect leaves composition.
        while (true) {
            shakeOffsetX.animateTo(
                targetValue = shakeDistancePx,
                animationSpec = tween(400, easing = EaseOutQuad)
            )
            // At the far end the finger shrinks to 80% and grows back, like a press, before
            // sliding home.
            shakeScale.animateTo(
                targetValue = 0.8f,
                animationSpec = tween(1000, easing = FastOutSlowInEasing)
            )
            shakeScale.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(1000, easing = LinearOutSlowInEasing)
            )
            shakeOffsetX.animateTo(
                targetValue = 0f,
                animationSpec = tween(400, easing = EaseOutQuad)
            )
            kotlinx.coroutines.delay(1000)
        }
    }

    // A back press hides the guide through the shared state rather than calling
    // autoDismissCallback.
    BackHandler(enabled = true) {
        swipeGuideState.swipeGuideShown.value = false
    }
    if (!hideTips.value) {
        // 文字层（在引导层之上）
        val arrowWidth = SharedUtils.dpToPx(UnitConverter.toPixels(38f), density)
        // The rounded pixel width of the arrow is handed to the measure policy together with the
        // vertical offset.
        val arrowOffsetPx = arrowWidth.roundToInt()
        val bottomOffsetDp = if (LayoutFlags.isLargeLayout) 138f else 111f
        // Half of the number that is also the background image's width (111, or 138 on large
        // layouts) is converted to pixels and rounded. For example, 111 becomes 55.5 before
        // conversion.
        val bottomOffsetPx: Int = with(density) {
            (UnitConverter.toPixels(bottomOffsetDp) / 2).toPx()
        }.roundToInt()
        // Children are emitted in a fixed order (tip text, background image, finger image), and
        // the measure policy receives them in that order.
        Layout(
            modifier = Modifier.fillMaxSize().background(Color(0xB2000000), RectangleShape),
            content = {
                val tip = stringResource(AppStrings.guideText.value)
                val fontSize = if (LayoutFlags.isLargeLayout) UnitConverter.doubleToTextUnit(23.75) else UnitConverter.dpToTextUnit(19)
                val textColor = Color(0xFF20453D)
                val textWidth = if (LayoutFlags.isLargeLayout) UnitConverter.toPixels(372.5f) else UnitConverter.toPixels(298f)
                val gradientBrush = Brush.linearGradient(listOf(Color(0xFFCEEEA1), Color(0xFFAFEDC5)))
                Text(
                    text = tip,
                    modifier = Modifier
                        .widthIn(min = textWidth)
                        .background(gradientBrush, RoundedCornerShape(UnitConverter.toPixels(10f)))
                        .padding(
                            horizontal = UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 20f else 16f),
                            vertical = UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 33.7f else 27f)
                        ),
                    color = textColor,
                    fontSize = fontSize,
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(AppDrawables.guideBackground.value),
                    contentDescription = null,
                    modifier = Modifier.size(
                        UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 138f else 111f),
                        UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 278f else 221f)
                    ),
                    contentScale = ContentScale.Fit
                )
                Image(
                    painter = painterResource(AppDrawables.guideFinger.value),
                    contentDescription = null,
                    modifier = Modifier.size(
                        UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 175f else 140f),
                        UnitConverter.toPixels(if (LayoutFlags.isLargeLayout) 175f else 140f)
                    ).graphicsLayer {
                        // These transforms apply at draw time only, so the shake never changes the
                        // position the policy gives the finger.
                        translationX = shakeOffsetX.value
                        scaleX = shakeScale.value
                        scaleY = shakeScale.value
                    },
                    contentScale = ContentScale.Fit
                )
            },
            measurePolicy = remember(bottomOffsetPx, arrowOffsetPx) {
                // The policy is rebuilt only when one of the two pixel values changes, such as
                // when isLargeLayout flips.
                TriadLayoutPolicy(bottomOffsetPx, arrowOffsetPx)
            },
        )
    } else {
        // This placeholder fills the screen while the tips are hidden, with no scrim or content.
        Box(modifier = Modifier.fillMaxSize())
    }

    AnimatedVisibility(visible = !hideTips.value) {
    }

}
