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
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.melnelia.shared.data.model.DailyData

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
                    dirty = dirty or if (composer.I11iLlLIiIi1l(scope)) 4 else 2
                }
                // (dirty and 19) != 18 is false for values such as dirty = 18. In that case the
                // body is skipped and composer.Ill1L1lILi1() runs instead.
                if (composer.Il1iIlL1L(dirty and 1, (dirty and 19) != 18)) {
                    // For case 0 the fields must hold a ColorDetail, a CacheEditor, a
                    // DelegatingGestureListener and three State values, in that order.
                    AnimatedVisibilityHost(
                        ComposableLambdaKt.IIILLlIi1IilI(
                            859844401, composer,
                            SharedTransitionContent(
                                scope,
                                contentScope as ColorDetail,
                                capturedData as CacheEditor,
                                modifier as DelegatingGestureListener,
                                onFirstClick as State<*>,
                                onSecondClick as State<*>,
                                capturedRect as State<*>
                            )
                        ),
                        composer, 6
                    )
                } else {
                    composer.Ill1L1lILi1()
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
                val keysChanged = composer.I11iLlLIiIi1l(paintId) or composer.I11iLlLIiIi1l(sourceKey)
                var showState = composer.IiIIL11IIlL1l()
                val empty = Composer.Empty
                // The visibility state is rebuilt when paintId or the source key changes, or when
                // the slot still holds Composer.Empty. Otherwise the stored state is reused on
                // recomposition.
                if (keysChanged || showState === empty) {
                    showState = SnapshotStateKt.iilLiILi(
                        androidx.window.layout.IIILLlIi1IilI_2(15, data, visibilityScope)
                    )
                    composer.Il1LL1lLLIl(showState)
                }
                val visibleState = showState as State<*>

                // 当前条目与 PendingTransition 记录的条目一致时才挂载副作用
                if (data.paintId == PendingTransition.paintId && data.source.key == PendingTransition.sourceKey) {
                    // Each branch opens and closes its own group with a distinct key. The empty
                    // else group keeps the group structure balanced when the match changes.
                    composer.IliiL1LliI1i(-1342417388)
                    var effect = composer.IiIIL11IIlL1l()
                    // The effect is created once and kept in the slot. It does not depend on data,
                    // so a data change does not replace it.
                    if (effect === empty) {
                        effect = EffectLambda(12)
                        composer.Il1LL1lLLIl(effect)
                    }
                    // The effect is keyed on Unit, so it is set up once while this branch stays
                    // composed and disposed when the branch is left.
                    EffectsKt.IIILLlIi1IilI(
                        Unit,
                        effect as (DisposableEffectScope) -> DisposableEffectResult,
                        composer
                    )
                    composer.IlLL1ILilL()
                } else {
                    composer.IliiL1LliI1i(-1342233837)
                    composer.IlLL1ILilL()
                }

                val sharedModifier = SharedTransitionScope.iLIIL1IiL1i(
                    scope, itemModifier, sharedContentState, visibilityScope,
                    androidx.compose.animation.i1iL1ILlll1lL_2(2)
                )
                // Each click lambda is rebuilt when its callback or the data changes. The trailing
                // 0 or 1 goes to DailyClickAction together with the matching callback.
                val firstChanged = composer.I11iLlLIiIi1l(onFirst) or composer.I1ilLlllLLLL(data)
                var firstAction = composer.IiIIL11IIlL1l()
                if (firstChanged || firstAction === empty) {
                    firstAction = DailyClickAction(onFirst, data, 0)
                    composer.Il1LL1lLLIl(firstAction)
                }
                val firstClick = firstAction as () -> Unit
                val secondChanged = composer.I11iLlLIiIi1l(onSecond) or composer.I1ilLlllLLLL(data)
                var secondAction = composer.IiIIL11IIlL1l()
                if (secondChanged || secondAction === empty) {
                    secondAction = DailyClickAction(onSecond, data, 1)
                    composer.Il1LL1lLLIl(secondAction)
                }
                val secondClick = secondAction as () -> Unit

                // 外层 Box：可点击的卡片容器
                val boxModifier = SizeKt.II1IlLi1iL(
                    ClickableKt.iilLiILi(sharedModifier, null, ItemIndication.instance, firstClick, secondClick, 444),
                    1.0f
                )
                val topStart: BiasAlignment = Alignment.Companion.i1lLLiILI
                val policy: MeasurePolicy = BoxKt.IlLL11iiiIlLL(topStart, false)
                val hashCode = composer.iilLiILi().hashCode()
                val map: PersistentCompositionLocalMap = composer.ILill1111LIIi()
                val materialized = ComposedModifierKt.IIILLlIi1IilI(composer, boxModifier)
                val constructor = ComposeUiNode.Companion.i1iL1ILlll1lL
                // A null here throws NullPointerException before any node is emitted. The inner
                // box repeats the same check.
                if (composer.I1IIilIii1l() == null) {
                    ComposablesKt.i1lLLiILI()
                    throw NullPointerException()
                }
                composer.iILLIILii()
                // A node is constructed only in this branch. The other branch keeps the existing
                // node.
                if (composer.iIlIi1LIli()) {
                    composer.IIL11iiiI1(constructor)
                } else {
                    composer.iLlll1lIIL()
                }
                // Updates run in a fixed order: measure policy, locals, key hash, apply, then
                // modifier. The inner box follows the same sequence.
                val setMeasurePolicy = ComposeUiNode.Companion.ILill1111LIIi
                Updater.IlLL11iiiIlLL(composer, policy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.II1IlLi1iL
                Updater.IlLL11iiiIlLL(composer, map, setLocals)
                val setKeyHash = ComposeUiNode.Companion.iLIIL1IiL1i
                Updater.i1lLLiILI(composer, hashCode, setKeyHash)
                val applyNode = ComposeUiNode.Companion.IIiLLLI1IIi11
                Updater.IIILLlIi1IilI(composer, applyNode)
                val setModifier = ComposeUiNode.Companion.IlLL11iiiIlLL
                Updater.IlLL11iiiIlLL(composer, materialized, setModifier)

                // 内层 Box：带阴影、圆角和背景的图片区域
                val shadowElevation = UnitConverter.toPixels(4)
                val shadowShape: RoundedCornerShape = RoundedCornerShapeKt.i1lLLiILI(Dimens.cornerRadius)
                val spotColor = Color.i1iL1ILlll1lL(0.1f, Color.i1iL1ILlll1lL)
                val companion: Modifier.Companion = Modifier.Companion
                // The shadow sits ahead of the clip in the chain, so it is drawn outside the
                // rounded clip. Moving the clip first would cut the shadow off.
                val shadowModifier = ShadowKt.i1iL1ILlll1lL(shadowElevation, 12, 0L, spotColor, companion, shadowShape)
                val fillMaxSize: FillElement = SizeKt.IIILLlIi1IilI
                // Aspect ratio 1.0 keeps the picture box square at full width.
                val pictureBoxModifier = BackgroundKt.i1iL1ILlll1lL(
                    ClipKt.i1lLLiILI(
                        AspectRatioKt.i1lLLiILI(shadowModifier.then(fillMaxSize), 1.0f),
                        RoundedCornerShapeKt.i1lLLiILI(Dimens.cornerRadius)
                    ),
                    ThemeColors.itemBackground,
                    RectangleShapeKt.i1lLLiILI
                )
                val innerPolicy: MeasurePolicy = BoxKt.IlLL11iiiIlLL(topStart, false)
                val innerHashCode = composer.iilLiILi().hashCode()
                val innerMap: PersistentCompositionLocalMap = composer.ILill1111LIIi()
                val innerMaterialized = ComposedModifierKt.IIILLlIi1IilI(composer, pictureBoxModifier)
                if (composer.I1IIilIii1l() == null) {
                    ComposablesKt.i1lLLiILI()
                    throw NullPointerException()
                }
                composer.iILLIILii()
                if (composer.iIlIi1LIli()) {
                    composer.IIL11iiiI1(constructor)
                } else {
                    composer.iLlll1lIIL()
                }
                Updater.IlLL11iiiIlLL(composer, innerPolicy, setMeasurePolicy)
                Updater.IlLL11iiiIlLL(composer, innerMap, setLocals)
                com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(innerHashCode, composer, setKeyHash, composer, applyNode)
                Updater.IlLL11iiiIlLL(composer, innerMaterialized, setModifier)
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
                val easing = EasingKt.IlLL11iiiIlLL
                // Enter and exit use the same easing and differ only in the spec's first value,
                // 500 versus 0.
                val todayEnter: EnterTransition =
                    EnterExitTransitionKt.IlLL11iiiIlLL(AnimationSpecKt.iilLiILi(500, 0, easing, 2), 2)
                val todayExit: ExitTransition =
                    EnterExitTransitionKt.iilLiILi(AnimationSpecKt.iilLiILi(0, 0, easing, 2), 2)
                AnimatedVisibilityKt.IIILLlIi1IilI(
                    showToday, with(BoxScopeInstance) { companion.align(topStart) }, todayEnter,
                    todayExit, null, DailyItemSingletons.todayContent, composer, 196608, 16
                )
                // This closes the clipped inner box. The other-day badge below is therefore added
                // to the outer box and is not clipped by the rounded shape.
                composer.iLIIIIilI1ilI()

                val showOther = (visibleState.value as Boolean) && !data.isToday
                val otherEnter: EnterTransition =
                    EnterExitTransitionKt.IlLL11iiiIlLL(AnimationSpecKt.iilLiILi(500, 0, easing, 2), 2)
                val otherExit: ExitTransition =
                    EnterExitTransitionKt.iilLiILi(AnimationSpecKt.iilLiILi(0, 0, easing, 2), 2)
                AnimatedVisibilityKt.IIILLlIi1IilI(
                    showOther, with(BoxScopeInstance) { companion.align(topStart) }, otherEnter,
                    otherExit, null,
                    ComposableLambdaKt.IIILLlIi1IilI(-1699531667, composer, DailyBadgeContent(data, 0)),
                    composer, 196608, 16
                )
                // This closes the outer clickable box opened above.
                composer.iLIIIIilI1ilI()
            }
        }
        return Unit
    }
}
