/*
 * Draws a one-shot particle burst. On first composition it builds a particle list from the seed,
 * then animates a progress value from 0 to 1 that ParticleDrawer reads on each frame to move and
 * shrink the particles. A shared flag makes the end callback fire exactly once, either when the
 * tween finishes or when the composable leaves composition first.
 */
package ui.spinner

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources2.Res
import app.resources2.spinner
import kotlin.math.roundToInt
import kotlin.random.Random
import org.jetbrains.compose.resources.imageResource

@Composable
fun drawSpinner(
    endCentreX: Dp,
    endCentreY: Dp,
    duration: Int,
    seed: Long,
    baseImageId: Int,
    onAnimationEnd: (() -> Unit)? = null,
) {

    val density = LocalDensity.current

    val bitMap: ImageBitmap = imageResource(Res.drawable.spinner)
    // remember has no keys, so these pixel values are fixed at first composition and later density
    // or argument changes are ignored.
    val pointSize: Int = remember {
        with(density) {
            20.dp.toPx()
        }.roundToInt()
    }

    val pointRadius: Int = remember{
        with(density) {
            endCentreX.toPx()
        }.roundToInt()
    }
    val pointStartRound: Int = remember{
        with(density) {
            endCentreY.toPx()
        }.roundToInt()
    }
    // The same seed always gives the same particle layout.
    val particles = remember { mutableStateOf(listOf<ParticleState>()) }
    // Set once the end callback has been delivered
    val animationFinished = remember { mutableStateOf(false) }
    val animationEnabled = remember { mutableStateOf(false) }
    // The target moves from 0 to 1 only after the particles exist, so the tween always starts from
    // 0 and runs for duration milliseconds.
    val progress = animateFloatAsState(
        targetValue = if (animationEnabled.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = duration,
            easing = FastOutSlowInEasing
        ),
        finishedListener = remember(onAnimationEnd) {
            { _: Float ->
                if (!animationFinished.value) {
                    animationFinished.value = true
                    onAnimationEnd?.invoke()
                }
            }
        }
    )

    // Runs once. Particles are assigned before the animation is enabled, so the first frame that
    // is drawn already has them.
    LaunchedEffect(Unit) {
        particles.value = getRandomPointRange(Random(seed), pointRadius, pointStartRound, baseImageId)
        animationEnabled.value = true
    }

    // Covers removal before the tween ends, so the caller still gets its single callback.
    DisposableEffect(Unit) {
        onDispose {
            if (!animationFinished.value) {
                animationFinished.value = true
                onAnimationEnd?.invoke()
            }
        }
    }

    // No Canvas is composed until the effect has enabled the animation.
    if(animationEnabled.value) {
        Canvas(
            modifier = Modifier
                .fillMaxSize(),
            onDraw = remember(progress, bitMap) {
                // The drawer holds State objects rather than their values, so each redraw reads
                // the current progress without rebuilding the lambda.
                ParticleDrawer(particles, pointSize, bitMap, progress)
            }
        )
    }
}
