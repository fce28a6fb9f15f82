/*
 * Shows content above a full-screen scrim. The scrim fades to black while the content enters by
 * scaling, fading or sliding in from one side, picked by the ordinal of properties.direction. The
 * visible parameter, a scrim tap and the back gesture all feed one flag, reversed. That flag
 * drives both the AnimatedVisibility of the content and the scrim colour animation. Hiding always
 * runs the exit transition and the scrim fade first, and onDismiss runs only after that fade ends
 * and only once the dialog has been opened. Dialog forwards its arguments straight to
 * AnimatedDialog.
 */
package app.dialog

import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AnimatedDialog(
    visible: Boolean = false,
    onDismiss: () -> Unit,
    properties: AnimationConfig,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Becomes true the first time visible is true and is never reset, so it marks that the dialog
    // has been opened at least once.
    var show by remember { mutableStateOf(false) }
    // True while the content is shown or entering; every open and close goes through this flag.
    var reversed by remember { mutableStateOf(!properties.reversed) }

    // Keyed on visible: showing opens the dialog; hiding it after that takes the same way out as a
    // dismiss (the content hides, onDismiss follows once the scrim has faded out).
    LaunchedEffect(visible) {
        if (visible) show = true
        reversed = visible
    }

    // Starts hiding the content; onDismiss follows once the scrim has faded out
    val requestDismiss: () -> Unit = remember {
        {
            reversed = false
        }
    }

    // Runs after each composition: until show is set, reversed is forced false, so a starting
    // value taken from properties cannot show content that was never opened.
    SideEffect {
        if (!show && reversed) reversed = false
    }

    // Direction ordinals: 0 scale, 1 fade, 2 top, 3 start, 4 end, otherwise bottom
    val contentAlignment = when (properties.direction.ordinal) {
        0, 1 -> Alignment.Center
        2 -> Alignment.TopCenter
        3 -> Alignment.CenterStart
        4 -> Alignment.CenterEnd
        else -> Alignment.BottomCenter
    }
    val durationMillis = properties.durationMillis

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = contentAlignment
    ) {
        // The scrim colour lives in one remembered Animatable, so a new fade starts from wherever
        // the previous one stopped.
        val animatable = remember { Animatable(Color.Transparent) }

        // Each change of reversed cancels any running fade and starts a new one toward black at the
        // threshold alpha or transparent, over the same duration as the content transition.
        LaunchedEffect(reversed) {
            // Example: threshold 0.5 and durationMillis 300 fade the scrim to half-alpha black
            // over 300 ms while the content enters over the same 300 ms.
            animatable.animateTo(
                if (reversed) Color.Black.copy(alpha = properties.threshold) else Color.Transparent,
                tween(properties.durationMillis)
            )
            // Reached only when the fade finishes without being cancelled; reopening during the
            // fade-out restarts the effect and skips onDismiss.
            if (!reversed && show) onDismiss()
        }

        val dismissOnClickOutside = properties.clipToBounds
        Spacer(
            Modifier.fillMaxSize()
                .drawBehind { drawRect(animatable.value) }
                .then(
                    if (reversed) Modifier.pointerInput(Unit) {
                        detectTapGestures { if (dismissOnClickOutside) requestDismiss() }
                    } else Modifier
                )
        )

        // Insets go on the caller's modifier, which sizes the content box and not the full-screen
        // scrim.
        var contentModifier = modifier
        if (!properties.showIndicator) {
            contentModifier = contentModifier.statusBarsPadding()
        }
        if (!properties.autoHide) {
            contentModifier = contentModifier.navigationBarsPadding()
        }

        val enterTransition: EnterTransition = when (properties.direction.ordinal) {
            0 -> scaleIn(tween(durationMillis), initialScale = 0.2f)
            1 -> fadeIn(tween(durationMillis))
            // The lambda turns the content's own size into the start offset: for a 400 px tall
            // box, -it starts it 400 px up, fully above its final place.
            2 -> slideInVertically(tween(durationMillis)) { -it }
            3 -> slideInHorizontally(tween(durationMillis)) { -it }
            4 -> slideInHorizontally(tween(durationMillis)) { it }
            else -> slideInVertically(tween(durationMillis)) { it }
        }

        // Every exit except the default bottom slide also fades out; the default only slides down
        // by its full height.
        val exitTransition: ExitTransition = when (properties.direction.ordinal) {
            0 -> fadeOut(tween(durationMillis)) + scaleOut(tween(durationMillis))
            1 -> fadeOut(tween(durationMillis))
            2 -> fadeOut(tween(durationMillis)) + slideOutVertically(tween(durationMillis)) { -it }
            3 -> fadeOut(tween(durationMillis)) + slideOutHorizontally(tween(durationMillis)) { -it }
            4 -> fadeOut(tween(durationMillis)) + slideOutHorizontally(tween(durationMillis)) { it }
            else -> slideOutVertically(tween(durationMillis)) { it }
        }
        AnimatedVisibility(
            visible = reversed,
            enter = enterTransition,
            exit = exitTransition
        ) {

            Box(
                modifier = contentModifier
            ) {
                content()
            }
        }

        // Back is intercepted only while the content is showing and properties.enabled is true; it
        // then takes the same path as a scrim tap.
        BackHandler(enabled = properties.enabled && reversed, onBack = requestDismiss)
    }
}


@Composable
fun Dialog(
    modifier: Modifier,
    visible: Boolean,
    properties: AnimationConfig,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Wraps content in a new lambda and forwards every other argument unchanged.
    AnimatedDialog(
        modifier = modifier,
        visible = visible,
        properties = properties,
        onDismiss = onDismiss,
        content = { content() }
    )
}
