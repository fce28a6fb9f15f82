/*
 * Overlays fading image copies on a white fade canvas, shown after a delay. ShowAfterDelay gives
 * its visible flag to DelayedResetLambda and composes AnimatedImageStrip only while that flag is
 * true. AnimatedImageStrip shares its measured size, rectangle list, cursor index and a snapshot
 * list of AnimatedArea with ComposeStateLambda. addRevealRect takes the rectangle at the cursor,
 * picks a random point near its middle, packs that point into a Long, appends an AnimatedArea and
 * launches its animation. DrawFadedBitmap unpacks the point and draws the image with an alpha
 * taken from that area's progress.
 */
package animated.text

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.unit.IntSize
import app.resources2.AppResources
import app.resources2.revealImage
import app.ui.progress.AnimationRunner
import app.animation.scroll.AnimationSuspendLambda
import interpolation.lerpScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.imageResource
import kotlin.random.Random

@Composable
fun ShowAfterDelay(
    modifier: Modifier,
    durationMillis: Long = 3500L,
    onTimeout: () -> Unit
) {
    // whether the image strip is shown
    val visible = remember { mutableStateOf(value = false) }

    val delayedReset = remember(onTimeout, durationMillis) { DelayedResetLambda(durationMillis, onTimeout, visible, null) }
    // The only key is Unit, so delayedReset runs once when this enters composition; a later lambda
    // rebuilt by remember does not restart the effect.
    LaunchedEffect(Unit, delayedReset)

    // The fade canvas is drawn first, so it lies beneath the image strip, and clipping keeps strip
    // drawings inside the box.
    Box(modifier = modifier.clipToBounds()) {
        FadeInCanvas()
        if (visible.value) {
            AnimatedImageStrip(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun FadeInCanvas(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    durationMillis: Int = 1000,
    onFinished: (() -> Unit)? = null
) {
    // Wraps the nullable callback so AnimationRunner always gets a non-null function; with null it
    // does nothing.
    val finishRunner = remember(onFinished) { { onFinished?.invoke() } }
    val progress = remember { Animatable(initialValue = 0f) }
    val playTime = remember { Animatable(initialValue = 1f) }

    // Keyed on Unit, so only the runner built in the first composition is launched.
    LaunchedEffect(Unit, AnimationRunner(progress, playTime, finishRunner))

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer { },
        onDraw = FadeAnimationEffect(progress, color, playTime)
    )
}


@Composable
fun AnimatedImageStrip(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    durationMillis: Int = 800
) {
    // measured size of the composable
    val size = remember { mutableStateOf(value = IntSize(0, 0)) }
    // rectangles to reveal, taken in order by addRevealRect
    val strips = remember { mutableStateOf(emptyList<Rect>()) }
    // Cursor into strips; addRevealRect reads it and then increments it.
    val index = remember { mutableIntStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    // A snapshot list, so adding or removing an AnimatedArea recomposes the drawing loop below.
    val animations = remember { mutableStateListOf<AnimatedArea>() }

    val image = imageResource(AppResources.AppDrawables.revealImage)

    // restarted whenever the measured size changes
    LaunchedEffect(size.value, ComposeStateLambda(animations, size, strips, coroutineScope, index))

    // Writing the new size here changes the LaunchedEffect key above and restarts
    // ComposeStateLambda.
    Box(
        modifier = modifier.onRemeasured { size.value = it }
    ) {

        for (animation in animations) {
            // The height field carries the packed top-left offset, not a height; each area gets
            // its own full-size canvas.
            DrawFadedBitmap(bitmap = image, t01 = animation.progress.value, constantDraw01 = animation.height)
        }
    }
}

/**
 * Draws [bitmap] at the offset packed in [constantDraw01]; the whole layer gets the alpha `1 - t01`.
 */
@Composable
fun DrawFadedBitmap(
    modifier: Modifier = Modifier,
    bitmap: ImageBitmap,
    t01: Float,
    constantDraw01: Long,
) {
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(alpha = 1 - t01)
            .graphicsLayer { }
    ) {
        // x is stored in the high 32 bits, y in the low 32 bits
        val topLeft = Offset(
            Float.fromBits((constantDraw01 shr 32).toInt()),
            Float.fromBits(constantDraw01.toInt())
        )

        // The layer alpha (1 - t01) multiplies this alpha t01, so the visible alpha is t01(1 -
        // t01): 0 at t01 = 0 and 1, and a peak of 0.25 at t01 = 0.5.
        drawImage(
            image = bitmap,
            topLeft = topLeft,
            alpha = t01
        )

    }
}


fun addRevealRect(
    animations: SnapshotStateList<AnimatedArea>,
    coroutineScope: CoroutineScope,
    strips: MutableState<List<Rect>>,
    index: MutableIntState
) {
    // stop if we've already added all strips
    val nextRect = strips.value.getOrNull(index.intValue++) ?: return

    // The quarter insets bound a central half of the rect. For left 0 and right 100, minX is 25
    // and the stop is 75.
    val maxx = nextRect.right
    val left = nextRect.left
    val quarterWidth = (maxx - left) * 0.25f
    val maxy = nextRect.bottom
    val top = nextRect.top
    val quarterHeight = (maxy - top) * 0.25f
    val minX = left + quarterWidth
    val minY = top + quarterHeight
    // The bounds of the central half and a random fraction go to lerpScale, with minX also as
    // maxValue.
    val x = lerpScale(stop = maxx - quarterWidth,
        start = minX,
        progress01 = Random.nextFloat(),
        maxValue = minX)
    val y = lerpScale(stop = maxy - quarterHeight,
        start = minY,
        progress01 = Random.nextFloat(),
        maxValue = minY)
    // packed like an Offset: x in the high 32 bits, y in the low 32 bits
    val startPoint01 = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    // A fresh Animatable per area, starting at 0, so a new image begins fully transparent.
    val progress = Animatable(initialValue = 0f)
    val animationItem = AnimatedArea(progress = progress, item = nextRect, height = startPoint01)
    animations.add(element = animationItem)

    // Runs in the given scope with the list and item, so the animation can reach this area in
    // animations.
    coroutineScope.launch(block = AnimationSuspendLambda(progress, animations, animationItem))
}
