package app.draw

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically

/*
 * Written from their caller (PaintDetailScreen): the enter and exit of the coloring screen's controls.
 */

/** Fades in over [durationMillis]. */
fun defaultEnter(durationMillis: Int): EnterTransition = fadeIn(tween(durationMillis))

fun defaultExit(): ExitTransition = fadeOut(tween(300))

/** Slides up from below its full height over [durationMillis] with [easing]. */
fun easedEnter(durationMillis: Int, easing: Easing = FastOutSlowInEasing): EnterTransition =
    slideInVertically(tween(durationMillis, easing = easing)) { it }
