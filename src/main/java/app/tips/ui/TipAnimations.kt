/*
 * Plays the gain-tips overlay: GainTipsOverlay lays out hidden anchors that register the screen
 * centre and hint badge bounds in MellaTiaRegistry, then shows GainTipsContent, which dims the
 * screen and reads those bounds. A gain that starts at the centre first pops in an icon and a
 * "+amount" label through AnimatedPanel. When the icon's one-second spin ends, the content
 * switches to the move phase. There the amount is split into up to ten RewardPiece values, each
 * flown by a staggered GainIcon. Every finished piece reports its amount, and the last one reports
 * the whole gain.
 */
@file:JvmName("SheetContentHost")

package app.tips.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseOutSine
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.layout.positionInRoot
import app.mellatia.MellaTiaRegistry
import app.mellatia.Scene
import app.hints.GainData
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.mellatia.MellaTiaParam as ElementBounds
import app.ui.unit.scaledDp
import app.draw.TransitionPresets
import androidx.compose.foundation.layout.statusBarsPadding
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import app.resources2.Res
import app.resources2.ic_sponsor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.activity.compose.BackHandler
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import app.draw.clickableDefaults
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import kotlin.math.abs

/**
 * GainIcon picks its flight easing by index modulo the six entries, so pieces 0 and 6 both use
 * EaseOutSine and neighbouring pieces move with different curves.
 */
private val easings = arrayOf<Easing>(
    EaseOutSine,
    EaseInOut,
    EaseIn,
    EaseOut,
    EaseInOutSine,
    EaseInOut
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
    // Set only after the full sequence has run, so the dispose handler can tell whether
    // onAnimationEnd is still owed.
    val isFinished = remember { mutableStateOf(false) }
    // These hold targets, not drawn values: the launched sequence changes them and the
    // animateFloatAsState wrappers tween the drawn values toward them.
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
    
    // Animates only a vertical pixel distance, so the icon keeps the origin's x position for the
    // whole flight.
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
    
    // Timeline for piece i: it appears at i*100 ms, grows from 0.3 to full scale in 300 ms, and
    // flies and spins once over 500 ms. It then fades over 300 ms and reports its end, so piece 9
    // ends about 1700 ms after composition.
    LaunchedEffect(Unit) {
        // Stagger the icons by their index before they fly to the target
        delay(index * 100L)
        isAnimating.value = true
        onAnimationStart()
        scale.floatValue = 1f
        // Registry positions come from positionInRoot and are in pixels, as is translationY. For
        // example, origin y 900 and target y 120 give -780, an upward flight.
        translationProgress.floatValue = target.position.y - origin.position.y
        rotation.floatValue = 360f
        // Waits out the 500 ms flight before the fade starts.
        delay(500)
        alpha.floatValue = 0f
        delay(300)
        isAnimating.value = false
        isFinished.value = true
        onAnimationEnd()
    }
    
    DisposableEffect(Unit) {
        onDispose {
            // An icon removed mid-sequence still calls onAnimationEnd once, so the caller's
            // per-piece reporting is not lost. After a normal finish, isFinished prevents a second
            // call.
            if (!isFinished.value) onAnimationEnd()
        }
    }
    
    val density = LocalDensity.current
    // The image is composed only during the sequence, so nothing is drawn during the stagger delay
    // or after the fade.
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
                    translationY = animatedTranslation.value
                    rotationZ = animatedRotation.value
                },
            contentScale = ContentScale.FillBounds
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
    // Starts at 0.3 so the panel pops to full size in 200 ms once the effect sets the target.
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
    
    // The 1000 ms spin also works as the panel's timer: onClick runs when the spin finishes, not
    // on a tap.
    val animatedRotation = animateFloatAsState(
        targetValue = rotation.floatValue,
        animationSpec = tween(
            durationMillis = 1000,
            easing = EaseInCubic
        ),
        finishedListener = {
            isRotating.value = false
            onClick?.invoke()
        }
    )
    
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
                // With grayscale false the panel only scales, but the rotation still runs and
                // still fires the finishedListener.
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
        // PanelContent is 80 scaled dp, the same size as the ScreenCenter anchor, so the flying
        // pieces start from the square the icon filled.
        PanelContent(modifier)
    }
}

/**
 * Gain tips overlay container
 */
@Composable
fun GainTipsOverlay(
    visible: Boolean,
    gainData: () -> GainData?,
    totalTipsProvider: () -> Int,
    onTipsChange: (Int) -> Unit,
    onGainClick: (GainData) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Invisible 80 scaled dp square whose root bounds become Scene.ScreenCenter, the origin
        // and glow centre for gains that start at the screen centre.
        Spacer(
            modifier = Modifier
                .align(Alignment.Center)
                .size(80.scaledDp)
                .onGloballyPositioned { MellaTiaRegistry.setPosition(Scene.ScreenCenter, it.positionInRoot(), it.size) }
        )
        
        // Laid out but fully transparent
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .statusBarsPadding()
                .height(70.scaledDp)
                .alpha(0f)
        ) {
            // Registers the hint badge bounds as Scene.HintCount, 16 scaled dp in from the end of
            // a 70 scaled dp bar below the status bar. The count passed here never shows, because
            // the bar is not drawn.
            CountBadge(
                0,
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(0.dp, 0.dp, 16.scaledDp, 0.dp)
                    .onGloballyPositioned { MellaTiaRegistry.setPosition(Scene.HintCount, it.positionInRoot(), it.size) },
                false,
                false,
                onTap = {},
                onCountChange = {},
                onLongPress = {}
            )
        }
        
        // Both anchors stay composed whatever visible is, so their registered bounds stay current
        // while the content is hidden.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxSize(),
            enter = TransitionPresets.enterWithDelay(200, 2),
            exit = TransitionPresets.exitTween(0)
        ) {
            // Arguments are positional: totalTipsProvider gives the badge count, gainData the tip,
            // onGainClick the finish callback and onTipsChange the per-piece callback.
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
    AnimatedPanel(
        onClick = null,
        modifier = modifier,
        grayscale = false
    ) {
        BasicText(label)
    }
}

/**
 * The gain-tips overlay's content: the gain [tipProvider] gives (read once) pops in at the screen
 * centre, then flies to the hint badge in pieces; each collected piece's amount goes to
 * [onPieceCollected], and [onFinished] gets the gain when the last piece arrives.
 */
@Composable
fun GainTipsContent(
    currentCount: () -> Int,
    tipProvider: () -> GainData?,
    onFinished: ((GainData) -> Unit)?,
    onPieceCollected: (Int) -> Unit,
) {
    // The provider is read once for the content's lifetime. A null gain composes nothing, and no
    // callback fires.
    val tip = remember { tipProvider() } ?: return
    val reward = tip
    // Read on every recomposition, so the badge follows the current total as pieces land.
    val count = currentCount()
    val from = tip.from
    val to = tip.to
    val fromBounds = MellaTiaRegistry.getParam(from)
    val toBounds = MellaTiaRegistry.getParam(to)
    // Gains starting at the screen centre play the pop-in phase first; any other origin goes
    // straight to the flight.
    var mode by remember {
        mutableStateOf(
            if (from == Scene.ScreenCenter) TipAnimationMode.Scale else TipAnimationMode.Move
        )
    }
    var showBurst by remember { mutableStateOf(false) }
    // Starts transparent and is then set to 60% black, so animateColorAsState fades the backdrop
    // in.
    var backdropColor by remember { mutableStateOf(ThemeColors.colorTransparent) }
    val animatedBackdrop by animateColorAsState(backdropColor, label = "tips_gain")
    LaunchedEffect(Unit) {
        backdropColor = Color.Black.copy(alpha = 0.6f)
    }
    // An enabled handler with an empty body swallows back presses while the content is shown.
    BackHandler(enabled = true) {}
    Box(
        Modifier.fillMaxSize()
            .drawBehind { drawRect(animatedBackdrop) }
            .clickableDefaults {}
    ) {
        CountBadge(
            count,
            Modifier.offset { MellaTiaRegistry.getParam(to).center.round() },
            false,
            false,
            onTap = {},
        )
        if (mode != TipAnimationMode.Scale) {
            // A zero or negative size means an anchor has no usable layout. In that case the gain
            // is reported finished once, and no pieces fly and no per-piece amounts are reported.
            if (fromBounds.size.width <= 0 || fromBounds.size.height <= 0 ||
                toBounds.size.width <= 0 || toBounds.size.height <= 0
            ) {
                LaunchedEffect(Unit) {
                    onFinished?.invoke(tip)
                }
                return
            }
            // Splits the reward into up to ten pieces; the last piece carries the remainder.
            val amount = reward.amount
            // Amounts 1 to 10 get one piece per unit, so 7 gives seven pieces of 1; any other
            // amount, 0 included, gets ten pieces. For 25, perPiece is 2 and given reaches 20 at
            // the last index, so the last piece is 25 - 20 + 2 = 7 and nine 2s plus a 7 sum to 25.
            val pieceCount = if (abs(amount) in 1..10) amount else 10
            val perPiece = amount / pieceCount
            val pieces = ArrayList<RewardPiece>()
            var given = 0
            for (index in 0 until pieceCount) {
                given += perPiece
                pieces.add(
                    if (index == pieceCount - 1) RewardPiece(amount - given + perPiece)
                    else RewardPiece(perPiece)
                )
            }
            val total = pieces.size
            for (index in pieces.indices) {
                val piece = pieces[index]
                // The start callback evaluates the amount and discards it. Each end callback
                // reports its piece, and only the last index also reports the whole gain; its
                // stagger normally makes it the last to land.
                GainIcon(index, fromBounds, toBounds, Modifier, { piece.amount }) {
                    onPieceCollected(piece.amount)
                    if (index == total - 1) {
                        onFinished?.invoke(tip)
                    }
                }
            }
            if (showBurst) {
                RadialGlow(60.scaledDp, 60.scaledDp * 2, 500, toBounds.center, {
                    showBurst = false
                    onFinished?.invoke(tip)
                })
            }
        } else {
            // Glows at the from anchor's centre over 800 ms, behind the popping icon.
            RadialGlow(
                UnitConverter.toPixels(80),
                UnitConverter.toPixels(220),
                800,
                MellaTiaRegistry.getParam(from).center,
            )
            // When the panel's spin ends, mode becomes Move and this branch is replaced by the
            // flying pieces.
            DefaultAnimatedPanel(Modifier.align(Alignment.Center)) {
                mode = TipAnimationMode.Move
            }
            // The label pops in with the panel but is not rotated, because grayscale is false. It
            // has no callback.
            LabeledText(
                Modifier.align(Alignment.Center).wrapContentSize(),
                "+" + reward.amount,
            )
        }
    }
}

/** One piece of a gain that flies to the hint badge. */
data class RewardPiece(val amount: Int)

/** The gain-tips content's phase: the gain pops in at the centre, then its pieces move. */
enum class TipAnimationMode { Scale, Move }

/**
 * The icon of the gain that pops in at the screen centre (the size of the centre anchor).
 */
@Composable
fun PanelContent(modifier: Modifier) {
    androidx.compose.foundation.Image(
        painter = painterResource(Res.drawable.ic_sponsor),
        contentDescription = null,
        modifier = modifier.size(80.scaledDp)
    )
}

/**
 * The hint badge: the hint icon with the number of hints; [onCountChange] hears each count it shows.
 * Every caller passes no-op [onTap] and [onLongPress], so the badge takes no input: the overlay's
 * hidden anchor badge, at the top right of every screen, leaves taps to the screen beneath.
 * [flag1] and [flag2] are passed false by every caller; the badge draws the same either way.
 */
@Composable
fun CountBadge(
    count: Int,
    modifier: Modifier,
    flag1: Boolean,
    flag2: Boolean,
    onTap: () -> Unit = {},
    onCountChange: (Int) -> Unit = {},
    onLongPress: () -> Unit = {}
) {
    // Keyed on count, so onCountChange also hears the value from the first composition.
    LaunchedEffect(count) { onCountChange(count) }
    Box(
        modifier = modifier
            .size(40.scaledDp)
    ) {
        androidx.compose.foundation.Image(
            painter = painterResource(Res.drawable.ic_sponsor),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        BasicText(
            count.toString(),
            Modifier.align(Alignment.TopEnd),
            style = TextStyle(color = ThemeColors.colorWhite, fontSize = 12.sp, background = ThemeColors.colorRed)
        )
    }
}

/**
 * A glow at [center] that grows from [startRadius] to [endRadius] and fades out over
 * [durationMillis], then calls [onFinished].
 */
@Composable
fun RadialGlow(
    startRadius: Dp,
    endRadius: Dp,
    durationMillis: Int,
    center: Offset,
    onFinished: (() -> Unit)? = null
) {
    // onFinished runs only after progress reaches 1. If the glow leaves composition first, the
    // cancelled animation skips the callback.
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(durationMillis, easing = LinearEasing))
        onFinished?.invoke()
    }
    Canvas(Modifier.fillMaxSize()) {
        // Interpolates in dp and then converts. For example, 60 to 120 dp at progress 0.5 gives 90
        // dp, with the centre white at alpha 0.5 fading to transparent at the rim.
        val radius = (startRadius + (endRadius - startRadius) * progress.value).toPx()
        // Nothing is drawn for a zero or negative radius, so no gradient is built with a
        // degenerate radius.
        if (radius > 0f) {
            drawCircle(
                Brush.radialGradient(listOf(Color.White.copy(alpha = 1f - progress.value), Color.Transparent), center, radius),
                radius,
                center
            )
        }
    }
}
