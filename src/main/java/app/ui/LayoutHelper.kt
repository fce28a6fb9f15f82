/*
 * Runs inside a restartable group whose dirty mask, three bits per parameter, merges the caller's
 * changed bits with local change checks to decide whether the body is skipped. When the body runs,
 * defaults flagged in the defaults mask are resolved and the result is passed to
 * StateContentLayout. ContentLayoutRestart is then registered to replay the call with the resolved
 * values.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.runtime.internal.ComposableLambda as AnimatedContentFunction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import lambdas.ContentLayoutRestart
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.composableLambda

/**
 * Fills the available size and hands the slots to [StateContentLayout].
 * Bit 3 of [defaults] makes [scrollable] default to false, bit 5 replaces [errorContent] with its default slot.
 */
fun ContentLayout(
    modifier: Modifier,
    state: PageState,
    onAction: () -> Unit,
    scrollable: Boolean,
    indicatorContent: AnimatedContentFunction,
    errorContent: AnimatedContentFunction,
    emptyContent: AnimatedContentFunction,
    contentComponentBlock: AnimatedContentFunction,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl: Composer = composer.startRestartGroup(943180875)
    // The modifier slot is always marked with 6. State adds 32 when changed and 16 when not, and
    // onAction adds 256 or 128 in the next slot.
    var dirty = changed or 6 or (if (impl.changed(state)) 32 else 16) or
        (if (impl.changedInstance(onAction)) 256 else 128)
    // With defaults bit 3 set, scrollable is not compared and its slot is marked with 0xc00.
    // Otherwise it is checked only when the caller left that slot empty.
    val scrollableDefault = defaults and 8
    if (scrollableDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(scrollable)) 2048 else 1024)
    }
    // 0x6000 marks indicatorContent without a check. The error slot follows the same
    // default-or-check rule as scrollable, in bits 0x30000.
    var dirtyWithSlots = dirty or 0x6000
    val errorDefault = defaults and 0x20
    var currentError = errorContent
    if (errorDefault != 0) {
        dirtyWithSlots = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        dirtyWithSlots = dirtyWithSlots or (if (impl.changedInstance(errorContent)) 131072 else 65536)
    }
    val finalDirty = dirtyWithSlots or 0x180000
    var currentModifier = modifier
    var currentScrollable = scrollable
    val resultModifier: Modifier
    val currentIndicator: AnimatedContentFunction
    val currentEmpty: AnimatedContentFunction
    // Example: with changed = 0x400000 and every check reporting unchanged, finalDirty is
    // 0x596496. Masked with 0x492493 it gives 0x492492, so the body is skipped unless bit 0 is
    // set.
    if (impl.shouldExecute((0x492493 and finalDirty) != 4793490, finalDirty and 1)) {
        impl.startDefaults()
        var resolvedScrollable = false
        // Bit 0 of changed together with valid defaults means the defaults were already resolved,
        // so the passed slots and scrollable are reused.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            currentIndicator = indicatorContent
            resolvedScrollable = scrollable
            currentEmpty = emptyContent
        } else {
            if (scrollableDefault == 0) {
                resolvedScrollable = scrollable
            }
            // Default slots capture resolvedScrollable, which stays false when defaults bit 3 is
            // set.
            val defaultIndicator =
                composableLambda(impl, 1024426178, true, SlotLambda(resolvedScrollable, 0))
            if (errorDefault != 0) {
                currentError = composableLambda(impl, 760883411, true, StateSlotLambda(resolvedScrollable, state, onAction, 0))
            }
            val defaultEmpty = composableLambda(impl, 33800718, true, StateSlotLambda(resolvedScrollable, state, onAction, 1))
            currentModifier = modifier
            currentIndicator = defaultIndicator
            currentEmpty = defaultEmpty
        }
        impl.endDefaults()
        // The last argument keeps the state and onAction bits in place and moves the error bits
        // down one slot with shr 3. It marks the remaining slots with fixed values and leaves the
        // modifier slot empty, because a new modifier is passed.
        StateContentLayout(
            currentModifier.then(Modifier.fillMaxSize()), state, onAction, currentIndicator, currentError,
            currentEmpty, contentComponentBlock, impl,
            ((finalDirty shr 3) and 0xe000) or ((finalDirty and 0x3f0) or 0xc00) or 0x1b0000
        )
        resultModifier = currentModifier
        currentScrollable = resolvedScrollable
    } else {
        impl.skipToGroupEnd()
        resultModifier = currentModifier
        currentIndicator = indicatorContent
        currentEmpty = emptyContent
    }
    // A scope is returned only when recomposition can restart this group. It then replays the
    // resolved arguments with the original changed and defaults.
    val scope: RecomposeScopeImpl? = (impl.endRestartGroup() as RecomposeScopeImpl?)
    if (scope != null) {
        scope.updateScope(ContentLayoutRestart(
            resultModifier, state, onAction, currentScrollable, currentIndicator, currentError,
            currentEmpty, contentComponentBlock, changed, defaults
        ))
    }
}
