package modifiers

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically

/** Written from its caller (SheetScreen's overlay): fades and slides in from below over [durationMillis]. */
fun enterAnimation(durationMillis: Int): EnterTransition =
    fadeIn(tween(durationMillis)) + slideInVertically(tween(durationMillis)) { it / 2 }
