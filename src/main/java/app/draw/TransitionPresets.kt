package app.draw

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Examples: exitTween(2) lasts 300 ms because only bit 0 is read; enterWithDelay(300, 0) fades for
 * 300 ms after a 500 ms wait; enterWithDelay(300, 3) fades for 500 ms at once.
 */
object TransitionPresets {
    fun enterTween(
        durationMillis: Int,
        easing: CubicBezierEasing = FastOutSlowInEasing as CubicBezierEasing
    ): EnterTransition =
        slideInHorizontally(
            animationSpec = tween(
                durationMillis = durationMillis,
                delayMillis = 0,
                easing = easing
            ),
            initialOffsetX = { it }
        )

    fun enterDefault(): EnterTransition = slideInVertically(
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        initialOffsetY = { it }
    )

    // Bit 0 of type selects 500 ms, otherwise 300 ms.
    fun exitTween(type: Int): ExitTransition = fadeOut(
        animationSpec = tween(
            durationMillis = if ((type and 1) != 0) 500 else 300,
            delayMillis = 0,
            easing = LinearEasing
        )
    )

    // Bit 0 of defaults replaces the duration with 500 ms; bit 1 drops the 500 ms delay.
    fun enterWithDelay(durationMillis: Int, defaults: Int): EnterTransition =
        fadeIn(
            animationSpec = tween(
                durationMillis = if ((defaults and 1) != 0) 500 else durationMillis,
                delayMillis = if ((defaults and 2) != 0) 0 else 500,
                easing = LinearEasing
            )
        )

    /**
     * Same duration, easing and offset source as enterDefault, so a view leaves along the path it
     * entered by.
     */
    fun exitDefault(): ExitTransition = slideOutVertically(
        animationSpec = tween(
            durationMillis = 500,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        targetOffsetY = { it }
    )

    /** A screen entering: it slides in from the right in 500 ms. */
    fun enter(): EnterTransition = enterTween(500)

    /** A screen entering after the coloring screen: it fades in over 500 ms, at once. */
    fun enterAfterColoring(): EnterTransition = enterWithDelay(500, 2)

    /** A screen leaving when popped: it fades out over 500 ms. */
    fun exit(): ExitTransition = exitTween(1)
}
