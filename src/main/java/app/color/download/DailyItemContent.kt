/*
 * Renders one daily color item as a shared-element card inside an animated content transition.
 * invoke takes the AnimatedVisibilityScope and the Composer, casts the captured constructor values
 * to their real types, and drives the Composer directly. It remembers a shared content state keyed
 * by the source key, a derived visibility state keyed by paintId and source key, and two click
 * lambdas. It then emits an outer clickable Box that holds an inner shadowed, clipped square
 * picture Box, plus two fade overlays that appear only once the derived state is true. While the
 * item matches PendingTransition, a disposable effect calls PendingTransition.clear() when it
 * leaves composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.color.download

import app.daily.DailyBadgeContent
import app.daily.DailyItemSingletons
import app.device.LayoutFlags as DeviceInfo
import app.ui.unit.UnitConverter
import app.functions.AnimatedContentFunction
import app.ripple.DefaultIndicationFactory as ItemIndication
import app.transition.SharedTransitionTarget as PendingTransition
import animated.text.ColorDetailCard as DailyItemPicture
import app.theme.ThemeColors
import app.theme.Dimens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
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

// DailyItem 组合内容：caseIndex 为 0 时搭建共享变换外壳，其余情况绘制单个每日卡片 (case 0 stands in
// DailyItemContentUnbuiltCases, out)
class DailyItemContent(
    val contentScope: Any,
    val capturedData: Any,
    val modifier: Any,
    val onFirstClick: Any,
    val onSecondClick: Any,
    val capturedRect: Any,
    val caseIndex: Int
) : AnimatedContentFunction {
    /**
     * p1 must be the AnimatedVisibilityScope and p2 the Composer, and p3 is not read. Each
     * rememberedValue call reads the next slot of the current group, so every remember step below
     * must run in the same order on every pass.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when has only an else branch, so every caseIndex value takes this path.
        when (caseIndex) {
            else -> {
                // A captured value of the wrong type throws ClassCastException here, before
                // anything is composed.
                val scope = contentScope as SharedTransitionScope
                val data = capturedData as DailyData
                val itemModifier = this.modifier as Modifier
                val onFirst = onFirstClick as (DailyData) -> Unit
                val onSecond = onSecondClick as (DailyData) -> Unit
                val rect = capturedRect as Rect
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer

                val sharedKey = data.source.key
                // rememberSharedContentState pairs this card with the element that has the same
                // source key on the other side of the transition.
                val sharedContentState: SharedTransitionScope.SharedContentState =
                    composer.call { with(scope) { rememberSharedContentState(sharedKey) } }
                val paintId = data.paintId
                val sourceKey = data.source.key
                // The non-short-circuit or makes both changed() calls run every time. Each call
                // records its value in a slot, and skipping one would shift the slots read after
                // it.
                val keysChanged = composer.changed(paintId) or composer.changed(sourceKey)
                var showState = composer.rememberedValue()
                val empty = Composer.Empty
                // The derived state is rebuilt when paintId or the source key differs from the
                // last pass, or on the first pass when the slot holds Composer.Empty. Otherwise
                // the stored state is reused.
                if (keysChanged || showState === empty) {
                    showState = derivedStateOf(androidx.window.layout.IIILLlIi1IilI_2(15, data, visibilityScope))
                    composer.updateRememberedValue(showState)
                }
                val visibleState = showState as State<*>

                // 当前条目与 PendingTransition 记录的条目一致时才挂载副作用
                if (data.paintId == PendingTransition.paintId && data.source.key == PendingTransition.sourceKey) {
                    // Separate replace groups for the matched and unmatched cases keep the
                    // effect's remembered lambda only in the matched branch's slots.
                    composer.startReplaceGroup(-1342417388)
                    var effect = composer.rememberedValue()
                    if (effect === empty) {
                        // The lambda is remembered once and never rebuilt, and it captures nothing
                        // from this pass.
                        effect = { effectScope: DisposableEffectScope -> effectScope.onDispose { PendingTransition.clear() } }
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, the effect starts when the matched branch enters composition.
                    // It is disposed when the branch leaves, including when the item stops
                    // matching PendingTransition.
                    composer.call { DisposableEffect(Unit, effect as DisposableEffectScope.() -> DisposableEffectResult) }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1342233837)
                    composer.endReplaceGroup()
                }

                // sharedElement links the caller's modifier to sharedContentState for the
                // transition that visibilityScope drives.
                val sharedModifier = with(scope) { itemModifier.sharedElement(sharedContentState, visibilityScope) }
                // Each click lambda is rebuilt when its callback or the data changes; it hands the
                // data to its callback.
                val firstChanged = composer.changed(onFirst) or composer.changedInstance(data)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = { onFirst(data) }
                    composer.updateRememberedValue(firstAction)
                }
                val firstClick = firstAction as () -> Unit
                // changedInstance compares data by reference, so a new but equal DailyData object
                // still rebuilds the lambda.
                val secondChanged = composer.changed(onSecond) or composer.changedInstance(data)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = { onSecond(data) }
                    composer.updateRememberedValue(secondAction)
                }
                val secondClick = secondAction as () -> Unit

                // 外层 Box：可点击的卡片容器
                val boxModifier = sharedModifier.combinedClickable(null, ItemIndication, onLongClick = firstClick, onClick = secondClick).fillMaxWidth(1.0f)
                // The modifier above maps a long press to onFirst and a plain click to onSecond,
                // and fills the full width. Both boxes align children at TopStart and pass false
                // so minimum constraints are not propagated to children.
                val topStart: Alignment = Alignment.TopStart
                val policy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                // The key hash, the local map and the materialized modifier are read before the
                // node is started, then written into it below.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // Nodes can only be emitted with a non-null applier; otherwise invalidApplier is
                // called and the body stops with an exception.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // On the first pass, while inserting, a new layout node is created. Later passes
                // reuse the existing node, and each Updater.set applies its value only when
                // inserting or when it differs from the last one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(map, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(hashCode, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)

                // 内层 Box：带阴影、圆角和背景的图片区域
                val shadowElevation = UnitConverter.toPixels(4)
                val shadowShape: RoundedCornerShape = RoundedCornerShape(Dimens.cornerRadius)
                val spotColor = Color.Black.copy(alpha = 0.1f)
                val companion: Modifier.Companion = Modifier.Companion
                val shadowModifier = companion.shadow(shadowElevation, shadowShape, spotColor = spotColor)
                val fillMaxSize: Modifier = Modifier.fillMaxSize()
                val pictureBoxModifier = shadowModifier.then(fillMaxSize).aspectRatio(1.0f).clip(RoundedCornerShape(Dimens.cornerRadius))
                    .background(ThemeColors.itemBackground, RectangleShape)
                // This follows the same emit sequence as the outer box and reuses its constructor
                // and setter keys.
                val innerPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHashCode = composer.compositeKeyHashCode.hashCode()
                val innerMap = composer.currentCompositionLocalMap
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
                Updater<ComposeUiNode>(composer).set(innerHashCode, setKeyHash)
                Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)
                // The fourth and fifth arguments depend on isToday and screen size. Today's item
                // gets toPixels(3) and toPixels(12) on a large screen, or toPixels(2) and
                // toPixels(8) otherwise. Other days get toPixels(1) and Dimens.cornerRadius. The
                // fifth argument is passed as its raw value.
                composer.call { DailyItemPicture(
                    data, rect, fillMaxSize,
                    if (data.isToday) {
                        if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(3) else UnitConverter.toPixels(2)
                    } else {
                        UnitConverter.toPixels(1)
                    },
                    (if (data.isToday) {
                        UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 12 else 8)
                    } else {
                        Dimens.cornerRadius
                    }).value,
                    "daily_color_item_picture_img"
                ) }

                // Both overlays need visibleState to be true, and they split on data.isToday, so
                // at most one is shown. visibleState must hold a Boolean or the cast fails.
                val showToday = (visibleState.value as Boolean) && data.isToday
                // Both overlays use linear easing with a 500 ms fade-in and a 0 ms fade-out, so
                // they appear gradually and vanish at once.
                val easing = LinearEasing
                val todayEnter: EnterTransition =
                    fadeIn(tween(500, 0, easing))
                val todayExit: ExitTransition =
                    fadeOut(tween(0, 0, easing))
                // This overlay is a child of the inner picture box, aligned at TopStart, and shows
                // DailyItemSingletons.todayContent.
                composer.call { AnimatedVisibility(
                    showToday, with(BoxScopeInstance) { companion.align(topStart) }, todayEnter,
                    todayExit, "AnimatedVisibility", DailyItemSingletons.todayContent
                ) }
                // This closes the inner picture box, so the badge overlay below becomes a child of
                // the outer box and is laid over the picture.
                composer.endNode()

                val showOther = (visibleState.value as Boolean) && !data.isToday
                // DailyBadgeContent is wrapped with composableLambda so the AnimatedVisibility
                // content can invoke it with the current composer.
                val badge = composableLambda(composer, -1699531667, true, DailyBadgeContent(data, 0))
                val otherEnter: EnterTransition =
                    fadeIn(tween(500, 0, easing))
                val otherExit: ExitTransition =
                    fadeOut(tween(0, 0, easing))
                // This overlay uses the same fades and TopStart alignment as the today overlay,
                // and it never shows together with it.
                composer.call { AnimatedVisibility(
                    showOther, with(BoxScopeInstance) { companion.align(topStart) }, otherEnter,
                    otherExit, "AnimatedVisibility",
                ) { badge.invoke(this, currentComposer, 0) } }
                // This closes the outer clickable box. Each startReusableNode must be matched by
                // one endNode in the same nesting order.
                composer.endNode()
            }
        }
        // The UI comes from calls made on the composer; the returned Unit carries nothing.
        return Unit
    }
}

// A composable called from this compiled-form body with its Composer.
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
