/*
 * Plays a Lottie asset as a Compose image through a chain of remembered coroutine effects. A
 * launched effect on the IO dispatcher fills compositionResult. That value, together with
 * clipState, iterationsState and the composition's speed, keys a second effect that drives
 * animatable. A third effect restarts whenever animatable's playing flag changes, and it receives
 * clipSpec, iterations, onFinished and the three remembered states. The progress read from
 * animatable feeds produceState, whose state is watched by two more effects and wrapped into the
 * painter passed to Image.
 */
package animated.text

import I11ilLLL.iilLiILi_2
import I1I11l11ILl.I11iLlLIiIi1l_2
import I1I11l11ILl.I1iIIilLII1ii
import I1l11ilLiI1.IiIIL11IIlL1l_2
import I1l11ilLiI1.IiIiiiIlLIiLl_2
import I1l11ilLiI1.i1l1I1ili1li_2
import I1l11ilLiI1.iIiIi1lLIl1_2
import I1l11ilLiI1.iIll1i11_2
import I1l11ilLiI1.iL1IlIiI_2
import I1l11ilLiI1.iiIIILl11i_2
import I1l11ilLiI1.iilIilLll_2
import I1l11ilLiI1.ilIiIiIl11llL_2
import IIIl11Liii11.IlLL11iiiIlLL_2
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads the Lottie composition for [assetName] and shows it as an image.
 *
 * @param iterations handed, together with [clipSpec] and [onFinished], to the effect that runs whenever
 * the playing state of the animation changes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LottieAnimation(
    assetName: String,
    iterations: Int = 1,
    modifier: Modifier,
    clipSpec: iilIilLll_2? = null,
    onFinished: () -> Unit
) {
    // Composition loading
    val keys = arrayOf<Any?>()
    // Remembered without keys, so the spec is built from the first assetName and kept for the life
    // of this call site.
    val spec = remember { IlLL11iiiIlLL_2(assetName, null) }
    val provided = IiIiiiIlLIiLl_2.i1lLLiILI.current
    val loadDispatcher = remember { Dispatchers.IO }
    // keys is empty, so the result holder is recreated only when provided changes.
    val compositionResult = remember(*keys, provided) { i1l1I1ili1li_2() }
    val loadEffect = remember(loadDispatcher, spec, provided, compositionResult) {
        iilLiILi_2(loadDispatcher, compositionResult, spec, provided, null, 1)
    }
    // The effect restarts only when compositionResult or provided changes, while the loader block
    // is rebuilt when any of its four keys changes.
    LaunchedEffect(compositionResult, provided, loadEffect as suspend CoroutineScope.() -> Unit)

    // Playback settings, switched by the playback effect below
    val clipState = remember { mutableStateOf<iilIilLll_2?>(null) }
    // Starts at 1 so the iterations check below holds before the playback effect stores a value.
    val iterationsState = remember { mutableIntStateOf(1) }
    val finishedState = remember { mutableStateOf(false) }

    // Animation of the composition progress
    val composition = compositionResult.value as iIll1i11_2?
    val currentClip = clipState.value
    val currentIterations = iterationsState.intValue
    // Falls back to 1 while no composition is loaded; otherwise speed is taken from the
    // composition's IlLL11iiiIlLL.
    val speed = if (composition != null) composition.IlLL11iiiIlLL.floatValue else 1f
    val cancellationBehavior = iiIIILl11i_2.Immediately

    // Both checks run on every recomposition and throw IllegalArgumentException on failure; for
    // example, an iterations state of 0 fails here.
    require(currentIterations > 0) { "Iterations must be a positive number ($currentIterations)." }
    // Infinite speeds fail this check, and so does NaN, because Math.abs(NaN) <= Float.MAX_VALUE
    // is false.
    require(Math.abs(speed) <= Float.MAX_VALUE) { "Speed must be a finite number. It is $speed." }

    val animatable = remember { I1l11ilLiI1.illliIIl_2() }
    val playState = remember { mutableStateOf(true) }
    val animateEffect = remember(animatable, composition, currentIterations, speed, currentClip) {
        I1l11ilLiI1.i1lLLiILI_2(
            animatable, composition, currentIterations, speed, currentClip, cancellationBehavior, playState, null
        )
    }
    LaunchedEffect(
        composition, true, currentClip, speed, currentIterations,
        block = animateEffect as suspend CoroutineScope.() -> Unit
    )

    // A change in this flag between compositions restarts the playback effect, which is keyed on
    // it.
    val isPlaying = animatable.IiIIL11IIlL1l.value as Boolean
    val playbackEffect = remember(animatable, clipSpec, iterations) {
        I1I11l11ILl.illliIIl_2(
            animatable, clipSpec, iterations, onFinished, finishedState, clipState, iterationsState, null
        )
    }
    LaunchedEffect(isPlaying, playbackEffect as suspend CoroutineScope.() -> Unit)

    // Painter for the current progress
    val painterComposition = compositionResult.value as iIll1i11_2?
    val progress = remember(animatable) { IiIIL11IIlL1l_2(animatable, 3) }
    val painterDispatcher = remember { Dispatchers.IO }
    val expressionEngineFactory = remember { I11lliLLiLI1l.i1lLLiILI_2(6) }
    val measurer = rememberTextMeasurer(6)
    // The State object keeps the producer's key stable while its value follows the latest
    // progress.
    val currentProgress = rememberUpdatedState(progress)
    val painterScope = rememberCoroutineScope()
    val painterProducer = remember(painterComposition, painterDispatcher, measurer, currentProgress, painterScope) {
        ilIiIiIl11llL_2(
            painterComposition, painterDispatcher, painterScope, measurer, expressionEngineFactory, currentProgress, null
        )
    }
    // Holds null until the producer sets a value, and restarts its producer when
    // painterComposition or painterScope changes.
    val painterState = produceState<Any?>(
        null,
        painterComposition,
        painterScope,
        painterProducer as suspend ProduceStateScope<Any?>.() -> Unit
    )

    val painterOptionsEffect = remember(painterState) { I1iIIilLII1ii(painterState, null, 1) }
    LaunchedEffect(
        painterState.value as iIiIi1lLIl1_2?, false, true, false, false, true,
        block = painterOptionsEffect as suspend CoroutineScope.() -> Unit
    )

    val painterEffect = remember(painterState) { I1iIIilLII1ii(painterState, null, 2) }
    LaunchedEffect(
        painterState.value as iIiIi1lLIl1_2?,
        null,
        painterEffect as suspend CoroutineScope.() -> Unit
    )

    // Built once with no keys, and it receives the painterState object itself rather than a
    // snapshot of its value.
    val painter = remember { iL1IlIiI_2(I11iLlLIiIi1l_2(painterState, 3)) }

    Image(
        painter = painter,
        contentDescription = "Lottie animation",
        modifier = modifier
    )
}
