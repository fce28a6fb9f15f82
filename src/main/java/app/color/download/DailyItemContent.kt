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

// DailyItem 组合内容：caseIndex 为 0 时搭建共享变换外壳，其余情况绘制单个每日卡片
class DailyItemContent(
    val contentScope: Any,
    val capturedData: Any,
    val modifier: Any,
    val onFirstClick: Any,
    val onSecondClick: Any,
    val capturedRect: Any,
    val caseIndex: Int
) : AnimatedContentFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // caseIndex decides how the seven stored fields and p1..p3 are cast. The same fields hold
        // different types in each branch, so a wrong index fails at the first cast with
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val scope = p1 as SharedTransitionScope
                val composer = p2 as Composer
                val changed = p3 as Int

                var dirty = changed
                // When the bits under mask 6 of changed are clear, dirty gets 4 or 2 from the
                // scope check. Later tests then work on a definite value.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // (dirty and 19) != 18 is false for values such as dirty = 18. In that case the
                // body is skipped and composer.Ill1L1lILi1() runs instead.
                if (composer.shouldExecute((dirty and 19) != 18, dirty and 1)) {
                    // For case 0 the fields must hold a ColorDetail, a CacheEditor, a
                    // DelegatingGestureListener and three State values, in that order.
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
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Here the same fields carry the scope, the DailyData, a Modifier, two callbacks
                // and a Rect. p1 and p2 carry the visibility scope and the Composer, and p3 is not
                // read.
                val scope = contentScope as SharedTransitionScope
                val data = capturedData as DailyData
                val itemModifier = this.modifier as Modifier
                val onFirst = onFirstClick as (DailyData) -> Unit
                val onSecond = onSecondClick as (DailyData) -> Unit
                val rect = capturedRect as Rect
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer

                // data.source.key is the shared-element key, so items with equal source keys share
                // one content state.
                val sharedKey = data.source.key
                val sharedContentState: SharedTransitionScope.SharedContentState =
                    SharedTransitionScope.iLlll1lIIL(sharedKey, composer, 0)
                val paintId = data.paintId
                val sourceKey = data.source.key
                val keysChanged = composer.changed(paintId) or composer.changed(sourceKey)
                var showState = composer.rememberedValue()
                val empty = Composer.Empty
                // The visibility state is rebuilt when paintId or the source key changes, or when
                // the slot still holds Composer.Empty. Otherwise the stored state is reused on
                // recomposition.
                if (keysChanged || showState === empty) {
                    showState = derivedStateOf(androidx.window.layout.IIILLlIi1IilI_2(15, data, visibilityScope))
                    composer.updateRememberedValue(showState)
                }
                val visibleState = showState as State<*>

                // 当前条目与 PendingTransition 记录的条目一致时才挂载副作用
                if (data.paintId == PendingTransition.paintId && data.source.key == PendingTransition.sourceKey) {
                    // Each branch opens and closes its own group with a distinct key. The empty
                    // else group keeps the group structure balanced when the match changes.
                    composer.startReplaceGroup(-1342417388)
                    var effect = composer.rememberedValue()
                    // The effect is created once and kept in the slot. It does not depend on data,
                    // so a data change does not replace it.
                    if (effect === empty) {
                        effect = EffectLambda(12)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on Unit, so it is set up once while this branch stays
                    // composed and disposed when the branch is left.
                    EffectsKt.IIILLlIi1IilI(
                        Unit,
                        effect as (DisposableEffectScope) -> DisposableEffectResult,
                        composer
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1342233837)
                    composer.endReplaceGroup()
                }

                val sharedModifier = SharedTransitionScope.iLIIL1IiL1i(
                    scope, itemModifier, sharedContentState, visibilityScope,
                    androidx.compose.animation.i1iL1ILlll1lL_2(2)
                )
                // Each click lambda is rebuilt when its callback or the data changes. The trailing
                // 0 or 1 goes to DailyClickAction together with the matching callback.
                val firstChanged = composer.changed(onFirst) or composer.changedInstance(data)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = DailyClickAction(onFirst, data, 0)
                    composer.updateRememberedValue(firstAction)
                }
                val firstClick = firstAction as () -> Unit
                val secondChanged = composer.changed(onSecond) or composer.changedInstance(data)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = DailyClickAction(onSecond, data, 1)
                    composer.updateRememberedValue(secondAction)
                }
                val secondClick = secondAction as () -> Unit

                // 外层 Box：可点击的卡片容器
                val boxModifier = sharedModifier.combinedClickable(null, ItemIndication.instance, onLongClick = firstClick, onClick = secondClick).fillMaxWidth(1.0f)
                val topStart: BiasAlignment = Alignment.TopStart
                val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // A null here throws NullPointerException before any node is emitted. The inner
                // box repeats the same check.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A node is constructed only in this branch. The other branch keeps the existing
                // node.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Updates run in a fixed order: measure policy, locals, key hash, apply, then
                // modifier. The inner box follows the same sequence.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(map, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hashCode, setKeyHash)
                val applyNode = ComposeUiNode.Companion.IIiLLLI1IIi11
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)

                // 内层 Box：带阴影、圆角和背景的图片区域
                val shadowElevation = UnitConverter.toPixels(4)
                val shadowShape: RoundedCornerShape = RoundedCornerShape(Dimens.cornerRadius)
                val spotColor = Color.Black.copy(alpha = 0.1f)
                val companion: Modifier.Companion = Modifier.Companion
                // The shadow sits ahead of the clip in the chain, so it is drawn outside the
                // rounded clip. Moving the clip first would cut the shadow off.
                val shadowModifier = companion.shadow(shadowElevation, shadowShape, spotColor = spotColor)
                val fillMaxSize: Modifier = Modifier.fillMaxSize()
                // Aspect ratio 1.0 keeps the picture box square at full width.
                val pictureBoxModifier = BackgroundKt.i1iL1ILlll1lL(
                    shadowModifier.then(fillMaxSize).aspectRatio(1.0f).clip(RoundedCornerShape(Dimens.cornerRadius)),
                    ThemeColors.itemBackground,
                    RectangleShape
                )
                val innerPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHashCode = composer.compositeKeyHashCode.hashCode()
                val innerMap: PersistentCompositionLocalMap = composer.currentCompositionLocalMap
                val innerMaterialized = composer.materialize(pictureBoxModifier)
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerMap, setLocals)
                com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(innerHashCode, composer, setKeyHash, composer, applyNode)
                Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                // For today's item the fourth argument is 3 units on large screens and 2
                // otherwise, and 1 for other items. The fifth argument is 12 or 8 units for today
                // and Dimens.cornerRadius otherwise.
                DailyItemPicture(
                    data, rect, fillMaxSize,
                    if (data.isToday) {
                        if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(3) else UnitConverter.toPixels(2)
                    } else {
                        UnitConverter.toPixels(1)
                    },
                    if (data.isToday) {
                        UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 12 else 8)
                    } else {
                        Dimens.cornerRadius
                    },
                    "daily_color_item_picture_img", composer,
                    196992, 0
                )

                // Both overlays need visibleState to be true, and they split on data.isToday, so
                // at most one is shown. visibleState must hold a Boolean or the cast fails.
                val showToday = (visibleState.value as Boolean) && data.isToday
                val easing = LinearEasing
                // Enter and exit use the same easing and differ only in the spec's first value,
                // 500 versus 0.
                val todayEnter: EnterTransition =
                    fadeIn(tween(500, 0, easing))
                val todayExit: ExitTransition =
                    fadeOut(tween(0, 0, easing))
                AnimatedVisibilityKt.IIILLlIi1IilI(
                    showToday, with(BoxScopeInstance) { companion.align(topStart) }, todayEnter,
                    todayExit, null, DailyItemSingletons.todayContent, composer, 196608, 16
                )
                // This closes the clipped inner box. The other-day badge below is therefore added
                // to the outer box and is not clipped by the rounded shape.
                composer.endNode()

                val showOther = (visibleState.value as Boolean) && !data.isToday
                val otherEnter: EnterTransition =
                    fadeIn(tween(500, 0, easing))
                val otherExit: ExitTransition =
                    fadeOut(tween(0, 0, easing))
                AnimatedVisibilityKt.IIILLlIi1IilI(
                    showOther, with(BoxScopeInstance) { companion.align(topStart) }, otherEnter,
                    otherExit, null,
                    composableLambda(composer, -1699531667, true, DailyBadgeContent(data, 0)),
                    composer, 196608, 16
                )
                // This closes the outer clickable box opened above.
                composer.endNode()
            }
        }
        return Unit
    }
}
