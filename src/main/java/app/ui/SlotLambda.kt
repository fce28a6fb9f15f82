/*
 * For kind 0, emits a layout node that fills its space and scrolls vertically when enabled, using
 * a remembered ScrollState. The node holds a StateIndicator at the top centre with a fixed top
 * padding. It is opened with startReusableNode, filled by Updater calls that push the measure
 * policy, composition locals, key hash and modifier, and closed with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import app.functions.AnimatedContentFunction
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.theme.ThemeColors
import app.ui.indicator.StateIndicator
import app.theme.Dimens
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.DpSize

/**
 * Kind 0 draws the default indicator slot (scrollable when [enabled]);
 * any other kind decides whether a failed request is retried.
 */
class SlotLambda(
    private val enabled: Boolean,
    private val kind: Int
) : AnimatedContentFunction {
    /**
     * p1 is the BoxScope receiver, p2 the composer and p3 the changed flags. A value of another
     * type fails its cast.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body is skipped only when bit 4 is set and bit 0 is clear: changed = 16
                // skips, while 0 or 17 runs it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val sizeModifier = Modifier.fillMaxSize()
                    val companion = Modifier
                    val scrollModifier: Modifier
                    if (enabled) {
                        // Each branch has its own replace group key, so the slot table stays
                        // consistent when enabled changes between compositions.
                        composer.startReplaceGroup(926050279)
                        // cache with false creates ScrollState(0) on first composition and returns
                        // the stored one afterwards, so the scroll offset survives recomposition.
                        scrollModifier = companion.verticalScroll(composer.cache(false) { ScrollState(0) }, true)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(926051626)
                        composer.endReplaceGroup()
                        scrollModifier = companion
                    }
                    val boxModifier = sizeModifier.then(scrollModifier)
                    // Children are placed at the top start, and min constraints are not passed on
                    // to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // A node can only be emitted through an applier, so without one this path ends
                    // in an exception.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // The node is created from the factory on first insertion and reused on later
                    // compositions.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set applies its setter on insertion or when the value differs
                    // from the stored one, so unchanged values are not pushed again.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val iconSize = 35f
                    val size = DpSize(Dimens.toDp(iconSize), Dimens.toDp(iconSize))
                    val color = ThemeColors.indicatorColor
                    val alignment = Alignment.TopCenter
                    // align comes from BoxScope, so the indicator sits at the top centre before
                    // being padded down.
                    StateIndicator(
                        with(BoxScopeInstance) { companion.align(alignment) }
                            .padding(top = Dimens.toDp(220f)),
                        0, 0, size, color, null, composer, 27648, 38
                    )
                    // Closes the node opened by startReusableNode; the two calls must pair.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The other kinds (the request retry rule) need classes that are missing; they stand in
            // SlotLambdaUnbuiltCases.kt, left out of the build.
            else -> return Unit
        }
    }
}
