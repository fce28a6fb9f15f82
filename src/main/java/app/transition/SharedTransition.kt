/*
 * Passes animation scopes down the tree through composition locals. The Content extensions provide
 * their receiver scope to the content lambda, and the Host functions read it back and hand it to a
 * block. A Host call needs a matching Content call above it, or the local's default factory throws
 * during composition.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * There is no usable default; reading this local without a provider throws IllegalStateException.
 */
val LocalAnimatedVisibilityScope: ProvidableCompositionLocal<AnimatedVisibilityScope> = compositionLocalOf {
    error("Must be provided first")
}

val LocalSharedTransitionScope: ProvidableCompositionLocal<SharedTransitionScope> =
    compositionLocalOf {
        error("Must be provided first")
    }


/**
 * 读取由 AnimatedVisibilityContent 提供的 AnimatedVisibilityScope 并交给 block
 */
@Composable
fun AnimatedVisibilityHost(
    block: @Composable (AnimatedVisibilityScope) -> Unit
) {
    // This throws if no AnimatedVisibilityContent encloses the call.
    block(LocalAnimatedVisibilityScope.current)
}

/**
 * 读取由 SharedTransitionContent 提供的 SharedTransitionScope 并交给 block
 * 未提供时抛出异常
 */
@Composable
fun SharedTransitionHost(
    block: @Composable (SharedTransitionScope) -> Unit
) {
    block(LocalSharedTransitionScope.current)
}


@Composable
fun SharedTransitionScope.SharedTransitionContent(
    content: @Composable () -> Unit
) {
    // When providers are nested, readers inside see the innermost scope.
    CompositionLocalProvider(LocalSharedTransitionScope provides this, content = content)
}

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    content: @Composable () -> Unit
) {
    // Content composed here resolves LocalAnimatedVisibilityScope to this receiver.
    CompositionLocalProvider(LocalAnimatedVisibilityScope provides this, content = content)
}
