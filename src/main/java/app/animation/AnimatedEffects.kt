/*
 * Plays a star-score effect over a dimmed full-screen overlay. In the first phase a radial burst
 * and a pulsing logo appear at screen center. When the logo's fade-in ends, or the logo leaves
 * composition, the phase switches away from ScaleMode.Scale. Up to ten star particles then fly,
 * 100 ms apart, from the ScreenCenter param to the LibScore param. The last particle's completion
 * reports back through onAction and onClick. Each child composable reports completion once when
 * its animation ends and also from onDispose, so removing one early still moves the flow on.
 */
package app.animation

import app.device.DeviceConfig
import app.draw.clickableDefaults
import app.effects.RadialBurst
import app.layer.AppColorLayer
import app.resources2.Res
import app.resources2.logo
import app.resources2.star
import app.mellatia.Scene
import app.mellatia.MellaTiaParam
import app.mellatia.MellaTiaRegistry
import app.mellatia.MellaTiaState
import app.theme.OverlayColor
import app.ui.unit.scaledDp
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.EaseOutSine
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import kotlin.math.min
import kotlin.math.roundToInt

// 按粒子序号轮换使用的缓动曲线
val easings: Array<Easing> = arrayOf(
    EaseOutSine,
    EaseInOut,
    EaseIn,
    EaseOut,
    EaseInOutSine,
    EaseInOut
)

// 脉冲 Logo，透明度动画结束或离开组合时回调 onTap（只回调一次）
@Composable
fun showPulsingLogo(modifier: Modifier, onTap: () -> Unit) {
    // Scale starts at 0.3 and is raised to 1 by the LaunchedEffect below, so the logo grows over
    // the 200 ms linear tween.
    val scaleFactor = remember { mutableFloatStateOf(0.3f) }
    val alpha = remember { mutableFloatStateOf(0f) } // 呼吸透明度
    // A one-shot guard shared by the finished listener and onDispose, so onTap runs at most once
    // whichever of the two fires first.
    val clickEffectActive = remember { mutableStateOf(false) }
    val animatedScale = animateFloatAsState(
        targetValue = scaleFactor.floatValue,
        animationSpec = tween(200, easing = LinearEasing),
        label = "scale"
    )

    // The finished listener fires when the 1000 ms EaseInCubic fade from 0 to 1 completes, and
    // that completion is what advances the caller's phase.
    val animatedAlpha = animateFloatAsState(
        targetValue = alpha.floatValue,
        animationSpec = tween(1000, easing = EaseInCubic),
        label = "alpha",
        // 监听动画完成
        finishedListener = {
            if (!clickEffectActive.value) {
                clickEffectActive.value = true
                onTap()
            }
        }
    )

    // The targets change only after the first composition, so both tweens actually animate from
    // their remembered start values instead of beginning at the end values.
    LaunchedEffect(Unit) {
        scaleFactor.floatValue = 1f
        alpha.floatValue = 1f
    }
    // If the logo is removed before its fade finishes, onTap still fires here so the caller's
    // phase change is not lost.
    DisposableEffect(Unit) {
        onDispose {
            if (!clickEffectActive.value) {
                clickEffectActive.value = true
                onTap()
            }
        }
    }
    Image(
        painter = painterResource(Res.drawable.logo),
        contentDescription = null,
        modifier = modifier
            .size(120.scaledDp)
            .graphicsLayer {
                scaleX = animatedScale.value
                scaleY = animatedScale.value
                this.alpha = animatedAlpha.value
            },
    )
}

/**
 * Shows one star particle. After index × 100 ms it appears at param1.position, fades in to 0.9 and
 * scales to 1.1 over 300 ms, and translates by the param2 − param1 difference over 500 ms. It then
 * fades out over 300 ms, is removed, and calls onComplete. For example, index 3 starts at 300 ms
 * and completes at about 300 + 500 + 300 = 1100 ms.
 */
@Composable
fun showParticles(
    index: Int,
    param1: MellaTiaParam,
    param2: MellaTiaParam,
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
) {
    val finished = remember { mutableStateOf(false) }
    val alphaFactor = remember { mutableFloatStateOf(0.3f) }
    val scaleFactor = remember { mutableFloatStateOf(1f) }
    // offsetStartFactor holds the x translation and offsetEndFactor the y translation.
    val offsetStartFactor = remember { mutableFloatStateOf(0f) }
    val offsetEndFactor = remember { mutableFloatStateOf(0f) }
    val trigger = remember { mutableStateOf(false) }

    val easing = LinearEasing

    val animatedAlpha = animateFloatAsState(
        targetValue = alphaFactor.floatValue,
        animationSpec = tween(300, easing = easing),
        label = "alpha"
    )

    val animatedScale = animateFloatAsState(
        targetValue = scaleFactor.floatValue,
        animationSpec = tween(300, easing = easing),
        label = "scale"
    )

    // Only the x tween uses the rotating easing, while y stays linear, so paths curve differently
    // per index: index 7 gives 7 % 6 = 1, which is EaseInOut.
    val animatedOffsetStart = animateFloatAsState(
        targetValue = offsetStartFactor.floatValue,
        animationSpec = tween(500, easing = easings[index % easings.size]),
        label = "animatedOffsetStart"
    )

    val animatedOffsetEnd = animateFloatAsState(
        targetValue = offsetEndFactor.floatValue,
        animationSpec = tween(500, easing = easing),
        label = "animatedOffsetEnd"
    )

    LaunchedEffect(Unit) {
        // Staggers the particles; until this delay passes, trigger stays false and nothing is
        // drawn.
        delay(index * 100L)
        trigger.value = true
        alphaFactor.floatValue = 0.9f
        scaleFactor.floatValue = 1.1f
        // 从起点飞向终点
        offsetStartFactor.floatValue = param2.position.x - param1.position.x
        // The translation is the target minus the start, e.g. start x 100 and target x 400 animate
        // translationX from 0 to 300.
        offsetEndFactor.floatValue = param2.position.y - param1.position.y
        // Waits the full 500 ms flight so the fade-out begins on arrival.
        delay(500)
        alphaFactor.floatValue = 0f
        delay(300)
        trigger.value = false
        // finished is set before onComplete so the onDispose below will not report a second time.
        finished.value = true
        onComplete()
    }

    // Reports completion if the particle is disposed before its sequence ends.
    DisposableEffect(Unit) {
        onDispose {
            if (!finished.value) {
                onComplete()
            }
        }
    }
    if (trigger.value) {
        //获取Density
        val density = LocalDensity.current
        // Size and offset come from param1 in pixels, converted to dp through the current density.
        val image = painterResource(Res.drawable.star)
        Image(
            painter = image,
            contentDescription = null,
            modifier = modifier
                .size(
                    width = with(density) { param1.size.width.toDp() },
                    height = with(density) { param1.size.height.toDp() }
                )
                .offset(
                    x = with(density) { param1.position.x.toDp() },
                    y = with(density) { param1.position.y.toDp() }
                )
                .graphicsLayer {
                    scaleX = animatedScale.value
                    scaleY = animatedScale.value
                    alpha = animatedAlpha.value
                    // Shadow grows with scale: at 1.1 the elevation is 8 + 4.4 = 12.4.
                    shadowElevation = 8 + 4 * animatedScale.value
                    translationX = animatedOffsetStart.value
                    translationY = animatedOffsetEnd.value
                }
        )
    }
}

/**
 * 显示星级效果
 */
@Composable
fun showStarScore(
    trigger: Boolean,
    starState: () -> MellaTiaState,
    onClick: (() -> Unit)?,
    onAction: ((MellaTiaState) -> Unit)?,
) {
    if (trigger) {
        // starState is read only while trigger is true.
        val state = starState()
        val param1 = MellaTiaRegistry.getParam(Scene.ScreenCenter)
        val param2 = MellaTiaRegistry.getParam(Scene.LibScore)
        // ScaleMode.Scale marks the intro phase; the logo's onTap switches to ScaleUp1, which
        // selects the star phase.
        val scaleFactor = remember { mutableStateOf(ScaleMode.Scale) }
        val triggerParam = remember { mutableStateOf(false) }
        // The overlay animates from OverlayColor to 60% black once the Box first composes.
        val targetColor = remember { mutableStateOf(OverlayColor) }
        val animatedColor = animateColorAsState(
            targetValue = targetColor.value,
            label = "color"
        )
        Box(
            Modifier
                .fillMaxSize()
                .drawBehind { drawRect(animatedColor.value) }
                .clickableDefaults { },
            contentAlignment = Alignment.TopStart
        ) {
            LaunchedEffect(Unit) {
                targetColor.value = Color.Black.copy(alpha = 0.6f)
            }
            // The LibScore color layer is drawn at param2's position rounded to whole pixels.
            AppColorLayer(
                Scene.LibScore,
                Modifier.offset {
                    IntOffset(
                        param2.position.x.roundToInt(),
                        param2.position.y.roundToInt()
                    )
                }
            )
            if (scaleFactor.value != ScaleMode.Scale) {
                // 起点或终点尺寸无效时直接结束
                if (param1.size.width <= 0 || param1.size.height <= 0 ||
                    param2.size.width <= 0 || param2.size.height <= 0
                ) {
                    LaunchedEffect(Unit) {
                        onAction?.invoke(state)
                    }
                    // Returns from showStarScore after registering the effect, so no particles are
                    // composed when either rectangle has a non-positive width or height.
                    return
                }
                // 最多显示 10 个星星
                val count = min(state.starNumber, 10)
                // With zero or negative stars, both callbacks run at once instead of waiting for a
                // particle.
                if (count <= 0) {
                    LaunchedEffect(Unit) {
                        onAction?.invoke(state)
                        onClick?.invoke()
                    }
                }
                // Every particle starts 100 ms after the previous one and runs the same duration,
                // so the last index normally finishes last; only its completion invokes the
                // callbacks.
                for (index in 0 until count) {
                    showParticles(
                        index,
                        param1,
                        param2,
                        onComplete = {
                            if (index == count - 1) {
                                onAction?.invoke(state)
                                onClick?.invoke()
                            }
                        }
                    )
                }
                if (triggerParam.value) {
                    RadialBurst(60.scaledDp, 60.scaledDp * 2, 500, param2.center, 10) {
                        triggerParam.value = false
                        onAction?.invoke(state)
                    }
                }
            } else {
                // The intro burst is centred at half the DeviceConfig screen width and height.
                RadialBurst(
                    120.scaledDp,
                    250.scaledDp,
                    800,
                    Offset(DeviceConfig.screenWidth / 2.0f, DeviceConfig.screenHeight / 2.0f),
                    15,
                    null
                )
                // Switching the mode recomposes into the star branch, which drops the logo; its
                // dispose path is guarded and does not call onTap again.
                showPulsingLogo(Modifier.align(Alignment.Center)) {
                    scaleFactor.value = ScaleMode.ScaleUp1
                }
            }
        }
    }
}
