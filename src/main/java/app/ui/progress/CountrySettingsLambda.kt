/*
 * Renders a daily-data tile as an animated-content callback. The constructor stores the data,
 * modifier, two click handlers and bounds in generic slots tagged case 3. Invoke casts them back,
 * takes the shared transition scope as receiver, and either composes DailyItemContent inside
 * AnimatedVisibilityHost or skips the group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.internal.composableLambda

import com.melnelia.shared.data.model.DailyData

import app.color.download.DailyItemContent as DailyContentLambda
import app.transition.AnimatedVisibilityHost
import app.functions.AnimatedContentFunction

/** Case 3 (the daily tile) is built; the other cases stand in CountrySettingsLambdaUnbuiltCases (out). */
class CountrySettingsLambda : AnimatedContentFunction {
    /**
     * Selects the branch in invoke; any value other than 3 makes invoke throw
     * IllegalArgumentException.
     */
    val caseIndex: Int
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(
        data: DailyData,
        modifier: Modifier,
        onFirstClick: Function1<*, *>,
        onSecondClick: Function1<*, *>,
        bounds: Rect
    ) {
        this.caseIndex = 3
        this.firstCapture = data
        this.secondCapture = modifier
        this.thirdCapture = onFirstClick
        // Bounds go to fourthCapture and the second handler to fifthCapture; invoke reads the same
        // slots, so both places must change together.
        this.fifthCapture = onSecondClick
        this.fourthCapture = bounds
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val horizontal = Alignment.Start
        val baseModifier = Modifier
        val emptyValue = Composer.Empty
        when (caseIndex) {
            3 -> {
                val data = firstCapture as DailyData
                val modifier = secondCapture as Modifier
                val onFirstClick = thirdCapture as Function1<*, *>
                val onSecondClick = fifthCapture as Function1<*, *>
                val bounds = fourthCapture as Rect
                val transitionScope = receiver as SharedTransitionScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When mask 6 carries no information about the receiver, composer.changed compares
                // the scope and the result is recorded as 4 (changed) or 2 (unchanged).
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(transitionScope)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the body is skipped only when they equal
                // 18: changed = 18 skips, while 19 or 20 runs; changed and 1 is passed as the
                // second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val content = composableLambda(composer, 94674575, true, DailyContentLambda(transitionScope, data, modifier, onFirstClick, onSecondClick, bounds, 1))
                    // The content runs with the visibility host's scope and changed flags 0.
                    composer.call { AnimatedVisibilityHost { content.invoke(it, currentComposer, 0) } }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("CountrySettingsLambda case $caseIndex is not built")
        }
        return Unit
    }
}

// A composable called from this compiled-form body with its Composer.
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
