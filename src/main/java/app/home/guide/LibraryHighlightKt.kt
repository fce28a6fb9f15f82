/*
 * Draws a guide overlay: a dimmed scrim with a redrawn library item over the highlighted
 * rectangle, a tip banner above it and an animated finger image below the tip. HighlightOverlay
 * places these three children with a custom Layout and reads every pointer event on its area.
 * HighlightScrim turns press interactions from the item into a pressed flag, and
 * AnimatedProgressBar turns that flag into an expanding, fading ring at the highlight centre. The
 * controller's needVisible flag is shared: setting it true makes the overlay report its data once
 * and then clear it. Nothing is drawn while controller.guideTimer is null.
 */
package app.home.guide

import app.support.util.SharedUtils.dpToPx
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import com.melnelia.shared.data.model.LibraryData
import app.device.DeviceConfig
import kotlinx.coroutines.launch
import app.billing.ui.LibraryItem
import app.ui.unit.scaledDp
import app.ui.unit.scaledSp
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources2.Res
import app.resources2.related_recommend_long_click_guide_tips

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HighlightOverlay(
    controller: HomeGuideController,
    data: LibraryData?,
    highlightRect: Rect,
    onEvent: (Any?) -> Unit,
) {
    val density = LocalDensity.current
    // The finger image reads its resource and scale from this timer, so the whole overlay is
    // skipped without it.
    val timer = controller.guideTimer ?: return

    // A back press only raises needVisible; the report happens in the effect below on the next
    // composition.
    BackHandler(enabled = true) {
        controller.needVisible.value = true
    }

    if (controller.needVisible.value) {
        // The effect is keyed on Unit but sits inside the if, so it runs each time the flag turns
        // true. Clearing the flag removes the effect again, so each back press gives one
        // onEvent(data) call.
        LaunchedEffect(Unit) {
            onEvent(data)
            controller.needVisible.value = false
        }
    }

    // 提示文字顶部：高亮区域上方 123dp
    val tipTop = highlightRect.top.roundToInt() - dpToPx(123.scaledDp, density).roundToInt()

    // The measure block below finds children by index (0 scrim, 1 tip, 2 finger), so the order of
    // the content must not change.
    Layout(
        content = {
            HighlightScrim(
                modifier = Modifier.fillMaxSize(),
                highlightRect = highlightRect,
                controller = controller,
                libraryData = data,
                onEvent = { item ->
                    controller.needVisible.value = false
                    onEvent(item)
                },
            )

            Text(
                text = stringResource(Res.string.related_recommend_long_click_guide_tips),
                modifier = Modifier
                    .widthIn(min = 298.scaledDp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFCEEEA1), Color(0xFFAFEDC5))),
                        RoundedCornerShape(10.scaledDp),
                    )
                    .padding(horizontal = 16.scaledDp, vertical = 27.scaledDp),
                color = Color(0xFF20453D),
                fontSize = 19.scaledSp,
                textAlign = TextAlign.Center,
            )

            Image(
                painter = painterResource(timer.fingerRes.value),
                contentDescription = null,
                modifier = Modifier
                    .size(80.scaledDp)
                    .graphicsLayer {
                        // The scale is read inside graphicsLayer, so timer changes redraw the
                        // layer without a new layout pass.
                        scaleX = timer.fingerScale.value
                        scaleY = timer.fingerScale.value
                    },
                contentScale = ContentScale.Crop,
            )
        },
        // 拦截遮罩下方的触摸事件
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(highlightRect) {
                // This loop never ends by itself. It is cancelled when highlightRect changes or
                // the node leaves composition.
                awaitPointerEventScope {
                    while (true) awaitPointerEvent()
                }
            },
    ) { measurables, constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Minimum sizes are dropped so the tip and finger keep their natural size, while the scrim
        // still fills the maximum through fillMaxSize.
        val placeables = measurables.map { it.measure(looseConstraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables[0].place(0, 0)
            val tip = placeables[1]
            // Centred horizontally: with maxWidth 1080 and tip width 900, x is 90. tipTop can be
            // negative when the highlight lies near the top of the screen.
            tip.place((constraints.maxWidth - tip.width) / 2, tipTop)
            val hand = placeables[2]
            // The finger sits right under the tip: with tipTop 400 and tip height 200, its top is
            // 600.
            hand.place((constraints.maxWidth - hand.width) / 2, tipTop + tip.height)
        }
    }
}

@Composable
fun HighlightScrim(
    modifier: Modifier,
    highlightRect: Rect,
    controller: HomeGuideController,
    libraryData: LibraryData?,
    scrimColor: Color = Color.Black.copy(alpha = 0.6f),
    onEvent: (Any?) -> Unit,
) {
    if (controller.guideTimer == null) return

    val density = LocalDensity.current
    // Remembered without keys, so the screen size is read once on the first composition.
    val itemRect = remember {
        dpToPx(70.scaledDp, density)
        Rect(0f, 0f, DeviceConfig.screenWidth, DeviceConfig.screenHeight)
    }
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = remember { mutableStateOf(false) }

    // This collects the interactions of the source passed to LibraryItem. Press sets the flag,
    // Release or Cancel clears it, and other interactions are ignored.
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressed.value = true
                is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
            }
        }
    }

    // 转换为 Dp 单位便于 UI 绘制
    val highlightTopDp = with(density) { highlightRect.top.toDp() }
    val highlightLeftDp = with(density) { highlightRect.left.toDp() }
    // The width is used for both dimensions, so the item is square and the highlight height has no
    // effect.
    val highlightWidthDp = with(density) { highlightRect.width.toDp() }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(scrimColor, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // With no data, only the scrim and the ring are drawn.
        if (libraryData != null) {
            LibraryItem(
                libraryData,
                itemRect,
                Modifier
                    .padding(start = highlightLeftDp, top = highlightTopDp)
                    .size(highlightWidthDp)
                    .align(Alignment.TopStart),
                interactionSource = interactionSource,
                onClick = { onEvent(it) },
                onClickItem = {},
            )
        }

        // The centre is in pixels, and the full-size Canvas starts at the Box's top-left corner.
        AnimatedProgressBar(
            position = highlightRect.center,
            pressed = pressed.value,
        )
    }
}

@Composable
fun AnimatedProgressBar(
    modifier: Modifier = Modifier,
    position: Offset,
    pressed: Boolean,
) {
    // 进度比例 0.0-1.0
    val progressAnim = remember { Animatable(0f) }
    // Alpha starts at 0, so no ring shows before the first press.
    val alphaAnim = remember { Animatable(0f) }

    val density = LocalDensity.current
    val strokeWidth = remember { dpToPx(12.scaledDp, density) }

    // Keyed on pressed, so any change cancels the running animations. On a press, progress runs in
    // a child coroutine while alpha fades in this one.
    LaunchedEffect(pressed) {
        if (pressed) {
            progressAnim.snapTo(0f)
            alphaAnim.snapTo(1f)
            launch { progressAnim.animateTo(1f) }
            alphaAnim.animateTo(0f)
        }
    }

    Canvas(Modifier.fillMaxSize()) {
        // Radius grows from strokeWidth to twice that: with a 12dp stroke, it goes from 12dp at
        // progress 0 to 24dp at progress 1.
        drawCircle(
            color = Color.White,
            radius = strokeWidth * (1f + progressAnim.value),
            center = position,
            alpha = alphaAnim.value,
            style = Stroke(width = strokeWidth),
        )
    }
}
