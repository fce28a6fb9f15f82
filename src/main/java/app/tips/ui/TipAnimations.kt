package app.tips.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.II1IlLi1iL
import androidx.compose.animation.core.IIILLlIi1IilI
import androidx.compose.animation.core.ILill1111LIIi
import androidx.compose.animation.core.IlLL11iiiIlLL
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.i1iL1ILlll1lL
import androidx.compose.animation.core.iLlll1lIIL
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.II1IlLi1iL
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.i1iL1ILlll1lL
import androidx.compose.foundation.layout.iLlll1lIIL
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import bounds.ElementBounds
import dimens.scaledDp
import effects.enterTransition
import effects.exitTransition
import effects.insetsPadding
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import app.resources2.Res
import app.resources2.ic_sponsor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

/**
 * GainIcon picks an entry by index % size, so with six entries index 6 reuses the first. The
 * second and last entries are the same easing.
 */
private val easings = arrayOf<Easing>(
    II1IlLi1iL,
    IlLL11iiiIlLL,
    IIILLlIi1IilI,
    i1iL1ILlll1lL,
    ILill1111LIIi,
    IlLL11iiiIlLL
)

/**
 * Individual gain icon animation
 */
@Composable
fun GainIcon(
    index: Int,
    origin: ElementBounds,
    target: ElementBounds,
    modifier: Modifier = Modifier,
    onAnimationStart: () -> Unit,
    onAnimationEnd: () -> Unit
) {
    // This is set only after onAnimationEnd has run normally, which lets the dispose handler skip
    // a second call.
    val isFinished = remember { mutableStateOf(false) }
    // It starts at 0.3 so that the change to 1 in the effect animates a grow-in.
    val scale = remember { mutableFloatStateOf(0.3f) }
    val alpha = remember { mutableFloatStateOf(1f) }
    val translationProgress = remember { mutableFloatStateOf(0f) }
    val rotation = remember { mutableFloatStateOf(0f) }
    val isAnimating = remember { mutableStateOf(false) }
    
    val animatedScale = animateFloatAsState(
        scale.floatValue,
        animationSpec = tween(300, easing = LinearEasing)
    )
    
    val animatedAlpha = animateFloatAsState(
        alpha.floatValue,
        animationSpec = tween(300, easing = LinearEasing)
    )
    
    // This is a pixel offset on Y only, so the icon keeps the origin's x. The 500 ms here matches
    // the first delay in the effect.
    val animatedTranslation = animateFloatAsState(
        translationProgress.floatValue,
        animationSpec = tween(
            500,
            easing = easings[index % easings.size]
        )
    )
    
    val animatedRotation = animateFloatAsState(
        rotation.floatValue,
        animationSpec = tween(500, easing = LinearEasing)
    )
    
    // Example timeline for index 3: wait 300 ms, fly and spin for 500 ms, fade for 300 ms, and end
    // at 1100 ms.
    LaunchedEffect(Unit) {
        // Stagger the icons by their index before they fly to the target
        delay(index * 100L)
        isAnimating.value = true
        onAnimationStart()
        scale.floatValue = 1f
        translationProgress.floatValue = target.position.y - origin.position.y
        rotation.floatValue = 360f
        // This matches the 500 ms translation and rotation tweens, so the fade starts once the
        // icon has arrived.
        delay(500)
        alpha.floatValue = 0f
        // This matches the 300 ms alpha tween.
        delay(300)
        isAnimating.value = false
        isFinished.value = true
        onAnimationEnd()
    }
    
    // If the icon leaves composition mid-flight, onAnimationEnd still runs once. If that happens
    // during the stagger delay, it runs without onAnimationStart.
    DisposableEffect(Unit) {
        onDispose {
            if (!isFinished.value) onAnimationEnd()
        }
    }
    
    val density = LocalDensity.current
    // Nothing is drawn during the stagger delay or after the fade.
    if (isAnimating.value) {
        val icon = painterResource(Res.drawable.ic_sponsor)
        
        // The icon starts at the origin's size and position
        val iconModifier = with(density) {
            Modifier
                .size(origin.size.width.toDp(), origin.size.height.toDp())
                .offset(origin.position.x.toDp(), origin.position.y.toDp())
        }
        
        androidx.compose.foundation.Image(
            painter = icon,
            contentDescription = null,
            modifier = iconModifier
                .graphicsLayer {
                    this.alpha = animatedAlpha.value
                    scaleX = animatedScale.value
                    scaleY = animatedScale.value
                    // translationY is in pixels, the same unit as the bounds positions.
                    translationY = animatedTranslation.value
                    rotationZ = animatedRotation.value
                },
            contentScale = ContentScale.ILill1111LIIi
        )
    }
}

/**
 * Panel that pops its content in with a scale and rotation animation
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    grayscale: Boolean = true,
    content: @Composable () -> Unit
) {
    val scale = remember { mutableFloatStateOf(0.3f) }
    val rotation = remember { mutableFloatStateOf(0f) }
    val isRotating = remember { mutableStateOf(false) }
    
    val animatedScale = animateFloatAsState(
        targetValue = scale.floatValue,
        animationSpec = tween(
            durationMillis = 200,
            easing = LinearEasing
        )
    )
    
    // onClick fires when the 1000 ms rotation completes, not on touch. The 200 ms scale has
    // already finished by then.
    val animatedRotation = animateFloatAsState(
        targetValue = rotation.floatValue,
        animationSpec = tween(
            durationMillis = 1000,
            easing = iLlll1lIIL
        ),
        finishedListener = {
            isRotating.value = false
            onClick?.invoke()
        }
    )
    
    // This runs once on entry. Moving the targets away from 0.3 and 0 starts both animations.
    LaunchedEffect(Unit) {
        scale.floatValue = 1f
        rotation.floatValue = 360f
    }
    
    DisposableEffect(Unit) {
        onDispose {
            if (isRotating.value) onClick?.invoke()
        }
    }
    
    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = animatedScale.value
                scaleY = animatedScale.value
                // The rotation still animates and its listener still fires when grayscale is
                // false; only the drawing is skipped.
                if (grayscale) rotationZ = animatedRotation.value
            }
    ) {
        content()
    }
}

/**
 * Default animated panel
 */
@Composable
fun DefaultAnimatedPanel(
    modifier: Modifier,
    onClick: () -> Unit
) {
    AnimatedPanel(
        onClick = onClick,
        modifier = modifier,
        grayscale = true
    ) {
        PanelContent(modifier)
    }
}

/**
 * Gain tips overlay container
 */
@Composable
fun GainTipsOverlay(
    visible: Boolean,
    gainData: () -> List<GainData>,
    totalTipsProvider: () -> Int,
    onTipsChange: (Int) -> Unit,
    onGainClick: (GainData) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Spacer(
            modifier = Modifier
                .align(Alignment.Center)
                .size(80.scaledDp)
                .onGloballyPositioned { }
        )
        
        // Laid out but fully transparent
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .insetsPadding()
                .height(70.scaledDp)
                .alpha(0f)
        ) {
            // The callbacks are no-ops, so this hidden badge reacts to nothing.
            CountBadge(
                0,
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(0.dp, 0.dp, 16.scaledDp, 0.dp),
                false,
                false,
                onTap = {},
                onCountChange = {},
                onLongPress = {}
            )
        }
        
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxSize(),
            enter = enterTransition(200),
            exit = exitTransition()
        ) {
            // The providers are passed as lambdas, so their values are read inside the content
            // rather than here.
            GainTipsContent(totalTipsProvider, gainData, onGainClick, onTipsChange)
        }
    }
}

/**
 * Labeled text component
 */
@Composable
fun LabeledText(
    modifier: Modifier,
    label: String
) {
    // With grayscale false the label only scales in, and with onClick null the finished rotation
    // triggers nothing.
    AnimatedPanel(
        onClick = null,
        modifier = modifier,
        grayscale = false
    ) {
        BasicText(label)
    }
}
