/*
 * Holds the branch of a daily-item content function for caseIndex 0, as an AnimatedContentFunction
 * whose invoke receives a SharedTransitionScope, a Composer and an Int of changed flags as untyped
 * arguments. The seven constructor values are stored as Any and are cast to their concrete types
 * only when case 0 runs, so a value of the wrong type throws ClassCastException during
 * composition, not at construction. Case 0 reads the flags to decide whether to compose or skip.
 * When it composes, it hands AnimatedVisibilityHost a composable lambda built around
 * SharedTransitionContent and the captured values. Any other caseIndex emits nothing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.color.download

import app.daily.DailyBadgeContent
import app.daily.DailyClickAction
import app.daily.DailyItemSingletons
import app.data.color.ColorDetail
import app.device.LayoutFlags as DeviceInfo
import app.ui.unit.UnitConverter
import app.effects.EffectLambda
import app.functions.AnimatedContentFunction
import app.gesture.zoom.DelegatingGestureListener
import app.indication.ItemIndication
import app.pending.PendingTransition
import app.picture.DailyItemPicture
import app.theme.ThemeColors
import app.theme.Dimens
import app.transition.AnimatedVisibilityHost

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.melnelia.shared.data.model.DailyData
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize

// Left out of the build: case 0 of DailyItemContent (a coloring-screen panel's shared-transition shell),
// which nothing in the build constructs (ScreenContent, out, does); moved unchanged. It waits on the panel's
// classes (SharedTransitionContent, the detail view model) that are out of the build.

// DailyItem 组合内容：caseIndex 为 0 时搭建共享变换外壳，其余情况绘制单个每日卡片
class DailyItemContentUnbuiltCases(
    val contentScope: Any,
    val capturedData: Any,
    val modifier: Any,
    val onFirstClick: Any,
    val onSecondClick: Any,
    val capturedRect: Any,
    val caseIndex: Int
) : AnimatedContentFunction {
    /**
     * p1 is the scope, p2 the Composer and p3 the caller's changed flags. The result is Unit on
     * every path, so callers get nothing back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only case 0 has a branch. For any other caseIndex the when matches nothing and the
        // composer receives no calls at all, not even a skip.
        when (caseIndex) {
            0 -> {
                // All three casts happen before any flag is read, so a call with the wrong
                // argument types fails here before the composer is touched.
                val scope = p1 as SharedTransitionScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // dirty starts as the caller's flags and gains this call's own verdict on the
                // scope when the caller left that verdict open.
                var dirty = changed
                // The mask 6 keeps bits 2 and 4. When both are clear, the caller did not say
                // whether scope changed, so the composer is asked: 4 marks it changed, 2
                // unchanged. Example: changed = 0 and composer.changed(scope) true gives dirty =
                // 4.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // The mask 19 keeps bits 1, 2 and 16. The first argument is false, letting the
                // composer skip, only when those bits equal 18. Example: dirty = 4 gives 4 != 18,
                // so the body composes. dirty = 18 allows a skip.
                if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                    // The captured values are cast here to the parameter types of
                    // SharedTransitionContent. composableLambda gets a fixed key, so the same
                    // lambda group is found again on recomposition instead of being rebuilt.
                    AnimatedVisibilityHost(
                        composableLambda(composer, 859844401, true, SharedTransitionContent(
                                scope,
                                contentScope as ColorDetail,
                                capturedData as CacheEditor,
                                modifier as DelegatingGestureListener,
                                onFirstClick as State<*>,
                                onSecondClick as State<*>,
                                capturedRect as State<*>
                            )),
                        composer, 6
                    )
                } else {
                    // When skipping, the content recorded by the previous composition stays in
                    // place, so the slot table remains aligned with what was emitted before.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned whichever branch ran, because the Any? result carries no value for
        // callers.
        return Unit
    }
}
