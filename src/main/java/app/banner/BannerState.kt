package app.banner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.functions.ExpandSectionAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.mellatia.Scene
import app.mellatia.MellaTiaState
import app.star.state.MellaTiaStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.animation.ScreenDefaults

/** UI state and animations for the banner sequence. */
class BannerState(
    val offset: Float,
    val shown: Boolean,
) {
    val isPressed: MutableState<Boolean> = mutableStateOf(false)

    /** Set by [runTimedSequence] once the fade-in finished. */
    val isHidden: MutableState<Boolean> = mutableStateOf(false)

    /** Starts as `!shown`; set by [runTimedSequence] once the fade-in finished. */
    val isActive: MutableState<Boolean> = mutableStateOf(!shown)

    /** Starts as `!shown`; set by [runTimedSequence] after its 3.5 s delay. */
    val isCollapsed: MutableState<Boolean> = mutableStateOf(!shown)

    val isLoaded: MutableState<Boolean> = mutableStateOf(false)

    /** Starts as `!shown`; set by [runEntrance] before the scale animation starts. */
    val isEntering: MutableState<Boolean> = mutableStateOf(!shown)

    /** Starts as `!shown`; set by [runEntrance] when it proceeds. */
    val isExiting: MutableState<Boolean> = mutableStateOf(!shown)

    /** Set at the end of [runTimedSequence]; [runEntrance] does nothing until it is true. */
    val isCompleted: MutableState<Boolean> = mutableStateOf(false)

    /** Starts as `shown`; cleared by [runEntrance]. */
    val isOpen: MutableState<Boolean> = mutableStateOf(shown)

    /**
     * When shown, alpha starts at 0, so the 500 ms tween fades the banner in from fully
     * transparent.
     */
    val alphaAnimation: Animatable<Float, *> = Animatable(if (shown) 0f else 1f)
    val scaleAnimation: Animatable<Float, *> = Animatable(if (!shown) 1f else 0f)
    val slideAnimation: Animatable<Float, *> = Animatable(1f)
    /**
     * When shown, the offset starts at 0.42 and runEntrance animates it to offset.
     */
    val offsetAnimation: Animatable<Float, *> = Animatable(if (shown) 0.42f else offset)
    val dataFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Fades the banner in, waits 3.5 s, runs [activeContinuation], then waits up to 8 s
     * for [dataFlow] to turn true before marking the sequence completed.
     * Stops early as soon as [dataFlow] is true.
     */
    suspend fun runTimedSequence(
        activeContinuation: ExpandSectionAction,
    ) {
        // When not shown, isCompleted never becomes true, so runEntrance stays a no-op.
        if (!shown) return
        alphaAnimation.animateTo(1f, animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing))

        // Every early return leaves isCompleted false, so the entrance never runs once dataFlow
        // turns true.
        if (dataFlow.value) return

        isHidden.value = true
        isActive.value = true

        delay(3500)

        if (dataFlow.value) return

        isCollapsed.value = true
        activeContinuation()
        // A timeout yields null instead of throwing, so the sequence still falls through to
        // completion.
        withTimeoutOrNull(8000) {
            dataFlow.first { it }
        }

        if (dataFlow.value) return

        if (!isCompleted.value) {
            isCompleted.value = true
        }
    }

    /** Once the timed sequence completed, animates offset and scale and emits any pending star effect. */
    suspend fun runEntrance(scope: CoroutineScope) {
        if (isCompleted.value) {
            isExiting.value = true
            // Launched separately so the offset slide runs at the same time as the scale animation
            // below.
            scope.launch {
                offsetAnimation.animateTo(offset, animationSpec = tween(500))
            }

            // The isEntering guard limits the scale animation to one run, even if runEntrance is
            // called again.
            if (!isEntering.value) {
                isEntering.value = true
                isOpen.value = false
                scaleAnimation.animateTo(
                    1f,
                    animationSpec = tween(500, easing = LinearEasing),
                )
            }

            val starNumber = ScreenDefaults.version
            if (starNumber > 0) {
                // The version is reset before registering, so a later call does not emit the same
                // star effect twice.
                ScreenDefaults.version = 0
                ScreenDefaults.screenItem.register(
                    MellaTiaStateProvider(
                        MellaTiaState(
                            Scene.ScreenCenter,
                            Scene.LibScore,
                            starNumber,
                        ),
                    ),
                )
            }
        }
    }
}
