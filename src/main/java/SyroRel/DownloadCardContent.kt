/*
 * Builds the body of a constraint layout for a finished download card: a top bar tied to
 * headerRef, a middle card tied to contentRef below a horizontal guideline, and a bottom column
 * tied to bottomRef. BannerState supplies the guideline percent, the four graphics-layer binders
 * and the watermark, loader and details branches, while downloadStatus picks between the animated
 * progress bar and the playback controls. Callbacks are cached in the composer's slot table and
 * rebuilt only when the values they capture change. Each pass resets the scope's id counter and
 * hash, mixes the guideline into the hash, and records onFinished as a side effect when the hash
 * differs from the one read at the start.
 */
package SyroRel

import app.ui.progress.SetFlagAction
import shared.StateCallback
import shared.StateEffect
import shared.StatePairEffect

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PrimitiveSnapshotStateKt
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.GraphicsLayerModifierKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.LayoutReferenceImpl
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLString

import app.action.AnimationCommand
import app.action.CompleteUiState
import app.serialization.DeferredAction
import app.banner.BannerState
import ValneLix.InteractionButtons
import controls.LayoutFlags
import app.device.LayoutFlags as DeviceInfo
import effects.CounterEffect
import app.gesture.zoom.DelegatingGestureListener
import gesture.InteractionButtonsHelper
import animated.text.AnimatedLoader
import image.showColorPaint
import listing.ItemListState
import app.data.color.ColorDetail
import modifiers.ThrottledModifiers
import app.resources2.AppDrawables
import settings.SettingsToggles
import app.theme.Dimens
import app.theme.ThemeColors
import app.ui.unit.UnitConverter

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.compose.resources.ImageResourcesKt

/**
 * Carries every input of the card as a constructor property and implements (Composer, Int) ->
 * Unit, so the instance itself is the composable content. State-typed properties are read inside
 * invoke, which makes this content recompose when they change; apart from refreshTrigger, the
 * MutableState ones are not written here but handed on to callbacks and effects.
 */
class DownloadCardContent(
    val refreshTrigger: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val onFinished: () -> Unit,
    val downloadState: BannerState,
    val cancelRequested: MutableState<Boolean>,
    val sharedTransitionScope: SharedTransitionScope,
    val downloadItem: ColorDetail,
    val animatedVisibilityScope: AnimatedVisibilityScope,
    val mediaController: ColorDetailViewModel,
    val artworkState: DelegatingGestureListener,
    val progressState: State<ItemListState>,
    val horizontalPaddingState: State<Dp>,
    val downloadStatus: MutableState<CompleteUiState>,
    val animationVisible: MutableState<Boolean>,
    val measuredSize: MutableState<IntSize>,
    val accentColor: Long,
    val isActive: State<Boolean>,
    val playRequested: MutableState<Boolean>,
    val stopRequested: MutableState<Boolean>,
    val pausedState: MutableState<Boolean>,
    val progressValue: MutableState<Float>
) : (Composer, Int) -> Unit {

    /**
     * Runs one composition pass. changedFlags carries the caller's change bits; when its low two
     * bits equal 2 and the composer is skipping, nothing this content depends on is reported as
     * changed, so the whole group is skipped and earlier nodes and remembered values stay as they
     * are.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only the State object is taken here; its value is read later by both the watermark
        // condition and the playback branch, so the two follow the same state.
        val enteringState = downloadState.isEntering
        if ((changedFlags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writes Unit into refreshTrigger on every pass that is not skipped, before any
            // constraint is declared; whether readers see a change depends on the equality policy
            // that state was created with.
            refreshTrigger.value = Unit

            // Layout invalidation & state preparation
            val prevLayoutHash = constraintScope.i1iL1ILlll1lL
            // Reset before declaring anything: the collection reached through
            // i1lLLiILI.I1iIIilLII1ii is cleared, the id counter IlLL11iiiIlLL restarts from
            // IIILLlIi1IilI, and i1iL1ILlll1lL and II1IlLi1iL drop to 0. A pass that declares the
            // same guideline therefore gets the same ids and ends with the same hash as the last
            // one.
            constraintScope.i1lLLiILI.I1iIIilLII1ii.clear()
            constraintScope.IlLL11iiiIlLL = constraintScope.IIILLlIi1IilI
            constraintScope.i1iL1ILlll1lL = 0
            constraintScope.II1IlLi1iL = 0

            // Opens the group that holds all three regions; it is closed by the endReplaceGroup
            // just before the hash check.
            composer.startReplaceGroup(-1424623760)

            // ConstraintReferences
            var refs = constraintScope.iilLiILi
            // The references object is created on the first pass and stored back on the scope, so
            // later passes reuse it.
            if (refs == null) {
                refs = constraintScope.ConstrainedLayoutReferences()
                constraintScope.iilLiILi = refs
            }
            // headerRef positions the top bar, contentRef the middle card, and bottomRef the
            // bottom column, which is in turn constrained against contentRef.
            val headerRef = constraintScope.IIILLlIi1IilI()
            val contentRef = constraintScope.IIILLlIi1IilI()
            val bottomRef = constraintScope.IIILLlIi1IilI()

            // The guideline's percent is taken from downloadState.offsetAnimation on each pass,
            // and the same value feeds the hash below.
            val guidelinePercent: Float = downloadState.offsetAnimation.iilLiILi()

            // Post-increment: the guideline takes the counter's current value as its id and the
            // counter moves on, so any later helper on this pass gets a distinct id.
            val progressId = constraintScope.IlLL11iiiIlLL++
            val progressGuideline = LayoutReferenceImpl(progressId)
            val progressConstrained = constraintScope.i1lLLiILI(progressGuideline)

            // Horizontal guideline constraint
            val type = CLString("hGuideline".toCharArray())
            type.ILIlLiLl1I = 0L
            type.iilLiILi(9)
            progressConstrained.Iililli1lI("type", type)
            progressConstrained.Iililli1lI("percent", CLNumber(guidelinePercent))
            // Mixes a fixed 8 and then the percent's hash into the running hash, each step as h *
            // 1009 + x modulo 1_000_000_007. From 0 this gives 8, then 8072 + hash; for 0.5f,
            // whose hashCode is 1056964608, the sum 1056972680 reduces to 56972673, so a different
            // percent changes the hash compared at the end.
            constraintScope.i1iL1ILlll1lL =
                (constraintScope.i1iL1ILlll1lL * 1009 + 8) % 1_000_000_007
            val percentHash = guidelinePercent.hashCode()
            constraintScope.i1iL1ILlll1lL =
                (constraintScope.i1iL1ILlll1lL * 1009 + percentHash) % 1_000_000_007
            // Anchor at index 0 of the guideline; AnchorConstraintBlock below ties the middle card
            // to it.
            val guidelineAnchor = ConstraintLayoutBaseScope.HorizontalAnchor(progressId, 0, progressGuideline)

            // Root layout
            val companion = Modifier
            val rootModifier = SizeKt.I1iIIilLII1ii(SizeKt.II1IlLi1iL(companion, 1.0f), 3)
            // The header's constraint block is a singleton, so it is remembered once with no key
            // and reused on every pass.
            var policy = composer.rememberedValue()
            val empty = Composer.Empty
            if (policy === empty) {
                policy = DefaultMeasurePolicy.INSTANCE
                composer.updateRememberedValue(policy)
            }
            val layoutModifier = ConstraintLayoutScope.i1iL1ILlll1lL(
                rootModifier,
                headerRef,
                policy as (ConstrainScope) -> Unit
            )

            // Rebuilt only when downloadState compares unequal to the previous pass; otherwise the
            // remembered binder is reused. The integer differs at each of the four uses: 0 for the
            // top bar, 1 for the thumbnail, 2 for the overlay image and 3 for the play button.
            val invalidate = composer.changed(downloadState)
            policy = composer.rememberedValue()
            if (invalidate || policy === empty) {
                policy = GraphicsAlphaBinder(downloadState, 0)
                composer.updateRememberedValue(policy)
            }
            val graphicsModifier = GraphicsLayerModifierKt.i1lLLiILI(
                layoutModifier,
                policy as (GraphicsLayerScope) -> Unit
            )

            // ExitClickLambda.INSTANCE and SetFlagAction over cancelRequested are remembered once
            // with no keys, so both stay the instances created on the first pass; the second is
            // the top bar's other callback.
            policy = composer.rememberedValue()
            if (policy === empty) {
                policy = ExitClickLambda.INSTANCE
                composer.updateRememberedValue(policy)
            }
            val clickHandler = policy as () -> Unit

            policy = composer.rememberedValue()
            if (policy === empty) {
                policy = SetFlagAction(cancelRequested, 1)
                composer.updateRememberedValue(policy)
            }

            LayoutFlags.TopBar(
                graphicsModifier,
                clickHandler,
                policy as () -> Unit,
                composer,
                432
            )

            // Side content (preview/artwork)
            val sideContentModifier = SizeKt.I1IIilIii1l(companion, null, 3)
            // The middle card's constraint block is rebuilt whenever the anchor compares unequal
            // to the last pass's, and reused otherwise.
            val invalid2 = composer.changed(guidelineAnchor)
            policy = composer.rememberedValue()
            if (invalid2 || policy === empty) {
                policy = AnchorConstraintBlock(guidelineAnchor)
                composer.updateRememberedValue(policy)
            }
            val baseModifier3 = PaddingKt.iLlll1lIIL(
                ConstraintLayoutScope.i1iL1ILlll1lL(
                    sideContentModifier,
                    contentRef,
                    policy as (ConstrainScope) -> Unit
                ),
                Dimens.heightHuge(),
                0.0f,
                2
            )

            // Emitting a layout node follows one fixed sequence, repeated for each node below:
            // take the measure policy, key hash, composition locals and materialised modifier;
            // start a reusable node; create it while inserting or reuse the existing one
            // otherwise; then write policy, locals, hash and modifier through the ComposeUiNode
            // setters. The node stays open until its matching endNode, and everything emitted in
            // between becomes its children.
            val align = Alignment.i1lLLiILI
            val boxMeasurePolicy = BoxKt.IlLL11iiiIlLL(align, false)
            // The hash of composer.iilLiILi() becomes the node's composite key hash through
            // SetCompositeKeyHash.
            val hashBox = composer.iilLiILi().hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier20 = ComposedModifierKt.IIILLlIi1IilI(composer, baseModifier3)

            val createNode = ComposeUiNode.Constructor
            // A null applier aborts composition here, before any node is started.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition the composer is inserting and builds a new node; on later
            // passes it reuses the node already in the slot table.
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }

            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater.IlLL11iiiIlLL(composer, boxMeasurePolicy, setPolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater.IlLL11iiiIlLL(composer, localMap, setLocalMap)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            Updater.i1lLLiILI(composer, hashBox, setHash)
            val setModeImpl = ComposeUiNode.IIiLLLI1IIi11
            Updater.IIILLlIi1IilI(composer, setModeImpl)
            val setModifier = ComposeUiNode.SetModifier
            Updater.IlLL11iiiIlLL(composer, modifier20, setModifier)

            // Inner column
            val innerColumnModifier = SizeKt.I1iIIilLII1ii(SizeKt.II1IlLi1iL(companion, 1.0f), 3)
            val vertical = Arrangement.IIILLlIi1IilI
            // The inner column is the outer box's only child and holds the preview card; its
            // measure policy uses Alignment.ilLLiIilIIl.
            val sLay = ColumnKt.i1lLLiILI(vertical, Alignment.ilLLiIilIIl, composer, 48)
            val hashColumn = composer.iilLiILi().hashCode()
            val sMap = composer.currentCompositionLocalMap
            val colModifier = ComposedModifierKt.IIILLlIi1IilI(composer, innerColumnModifier)

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }

            Updater.IlLL11iiiIlLL(composer, sLay, setPolicy)
            Updater.IlLL11iiiIlLL(composer, sMap, setLocalMap)
            // Receives the column's key hash together with setHash and setModeImpl, where the
            // outer box applied those two setters through separate Updater calls.
            com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hashColumn, composer, setHash, composer, setModeImpl)
            Updater.IlLL11iiiIlLL(composer, colModifier, setModifier)

            // Preview card
            val previewKey = downloadItem.source.id + "completed"
            val previewSharedState = SharedTransitionScope.iLlll1lIIL(previewKey, composer, 0)
            val aspectRatio = AspectRatioKt.i1lLLiILI(SizeKt.II1IlLi1iL(companion, 1.0f), 1.0f)
            val aspectTransform = androidx.compose.animation.i1iL1ILlll1lL_2(2)
            // The card, given aspect ratio 1.0, is wrapped by the shared-transition modifier using
            // both animation scopes passed to this class.
            val previewCardModifier = SharedTransitionScope.iLIIL1IiL1i(
                sharedTransitionScope,
                aspectRatio,
                previewSharedState,
                animatedVisibilityScope,
                aspectTransform
            )

            // The preview card node stays open through the overlay box, watermark, loader and
            // final image, and is the first of the three nodes closed together after the image.
            val cardPolicy2 = BoxKt.IlLL11iiiIlLL(align, false)
            val hashCard = composer.iilLiILi().hashCode()
            val sMap2 = composer.currentCompositionLocalMap
            val modifier5 = ComposedModifierKt.IIILLlIi1IilI(composer, previewCardModifier)

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }

            Updater.IlLL11iiiIlLL(composer, cardPolicy2, setPolicy)
            Updater.IlLL11iiiIlLL(composer, sMap2, setLocalMap)
            com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hashCard, composer, setHash, composer, setModeImpl)
            Updater.IlLL11iiiIlLL(composer, modifier5, setModifier)

            // Artwork
            val artRoundedModifier = PaddingKt.II1IlLi1iL(companion, Dimens.spacingTiny())
            val fillElement = SizeKt.IIILLlIi1IilI
            val artFilled = artRoundedModifier.then(fillElement)
            // Artwork and thumbnail share the same clip recipe: padding, then fillElement, then a
            // rounded shape whose corner is UnitConverter.toPixels(2f).
            val cornerSize = 2f
            val imageBase = ClipKt.i1lLLiILI(
                artFilled,
                RoundedCornerShapeKt.i1lLLiILI(UnitConverter.toPixels(cornerSize))
            )

            // progressState.value is read during composition, so a new list state recomposes this
            // content and hands the new value to Artwork.
            val state = progressState.value
            val baseColor = ThemeColors.colorWhite
            val colorSource = mediaController.colorSource
            val paintState = mediaController.paintState
            val style = SettingsToggles.currentStyle()

            InteractionButtonsHelper.Artwork(
                artworkState,
                state,
                baseColor,
                style,
                true,
                colorSource,
                paintState,
                imageBase,
                composer,
                25032
            )

            // Thumbnail image
            val thumbWithSize = ClipKt.i1lLLiILI(
                PaddingKt.II1IlLi1iL(companion, horizontalPaddingState.value.value).then(fillElement),
                RoundedCornerShapeKt.i1lLLiILI(UnitConverter.toPixels(cornerSize))
            )

            val thumbReady = composer.changed(downloadState)
            policy = composer.rememberedValue()
            if (thumbReady || policy === empty) {
                policy = GraphicsAlphaBinder(downloadState, 1)
                composer.updateRememberedValue(policy)
            }

            val thumbWithTransform = GraphicsLayerModifierKt.i1lLLiILI(
                thumbWithSize,
                policy as (GraphicsLayerScope) -> Unit
            )

            // Draws the item itself through showColorPaint, using the thumbnail modifier bound to
            // alpha binder 1.
            showColorPaint(
                downloadItem,
                thumbWithTransform,
                false,
                false,
                null,
                null,
                composer,
                0,
                60
            )

            // An empty spacer over the same padded, filled area, emitted after the artwork and
            // thumbnail in the same card, acts as the tap target through a throttled click.
            val resolvedModifier = PaddingKt.II1IlLi1iL(companion, Dimens.spacingTiny())
                .then(fillElement)

            // changed compares downloadState by equality, while changedInstance compares
            // mediaController by identity, so DeferredAction is rebuilt for a new controller
            // object even if it would compare equal.
            val recompute = composer.changed(downloadState) or composer.changedInstance(mediaController)
            policy = composer.rememberedValue()
            if (recompute || policy === empty) {
                policy = DeferredAction(1, downloadState, mediaController)
                composer.updateRememberedValue(policy)
            }

            SpacerKt.i1lLLiILI(
                composer,
                ThrottledModifiers.throttledClick(resolvedModifier, 0L, false, policy as () -> Unit, 15)
            )

            // Overlay box
            val boxScope = BoxScopeInstance
            // The overlay box is aligned inside the card with align and sized from
            // UnitConverter.toPixels(70) on large screens or toPixels(56) otherwise, then padded
            // by Dimens.spacingTiny().
            val coloredBackground = PaddingKt.II1IlLi1iL(
                SizeKt.IliiL1LliI1i(
                    boxScope.i1lLLiILI(companion, align),
                    UnitConverter.toPixels(if (DeviceInfo.isLargeScreen) 70 else 56)
                ),
                Dimens.spacingTiny()
            )

            val boxLayoutPolicy = BoxKt.IlLL11iiiIlLL(align, false)
            val hashBoxLayout = composer.iilLiILi().hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val modifier8 = ComposedModifierKt.IIILLlIi1IilI(composer, coloredBackground)

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }

            Updater.IlLL11iiiIlLL(composer, boxLayoutPolicy, setPolicy)
            Updater.IlLL11iiiIlLL(composer, localMap2, setLocalMap)
            com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hashBoxLayout, composer, setHash, composer, setModeImpl)
            Updater.IlLL11iiiIlLL(composer, modifier8, setModifier)

            // Download progress (animated)
            if (downloadStatus.value.buttonState == AnimationCommand.Download) {
                composer.startReplaceGroup(-1756343764)

                // The target starts at 0 and lives in this branch's group, so leaving and
                // re-entering the Download state starts it from 0 again.
                var animatable = composer.rememberedValue()
                if (animatable === empty) {
                    animatable = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(animatable)
                }

                val progressAnim = animatable as MutableFloatState
                // The displayed value follows the target through a 3000 ms animation spec.
                val animatedProgress = AnimateAsStateKt.IlLL11iiiIlLL(
                    progressAnim.i1lLLiILI(),
                    AnimationSpecKt.iilLiILi(3000, 0, EasingFunctionsKt.i1lLLiILI, 2),
                    null,
                    composer,
                    3072,
                    20
                )

                // StateEffect is created once and passed to the effect call with the constant key
                // Unit, so recomposition within this branch does not restart it.
                policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = StateEffect(progressAnim, null, 2)
                    composer.updateRememberedValue(policy)
                }

                EffectsKt.iilLiILi(composer, Unit, policy as suspend CoroutineScope.() -> Unit)

                // Keyed on the State object returned by the animation, not its current value, so
                // animation frames do not rebuild the provider handed to the indicator.
                val progressChanged = composer.changed(animatedProgress)
                policy = composer.rememberedValue()
                if (progressChanged || policy === empty) {
                    policy = ShowLoadingLambda(animatedProgress, 0)
                    composer.updateRememberedValue(policy)
                }

                // The indicator gets the provider, fillElement, baseColor and
                // ThemeColors.gradientHeader.
                ProgressIndicatorKt.i1iL1ILlll1lL(
                    policy as () -> Float,
                    fillElement,
                    baseColor,
                    0.0f,
                    ThemeColors.gradientHeader,
                    0,
                    0,
                    composer,
                    1597872,
                    8
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1755056985)
                composer.endReplaceGroup()
            }
            // Closes the overlay box; the watermark, loader and final image that follow are
            // children of the preview card.
            composer.endNode()

            // Watermark section
            if (downloadStatus.value.waterMark) {
                composer.startReplaceGroup(1942918869)

                // Shown only when the card is entering and slideAnimation reports exactly 1.0f, so
                // a value such as 0.99f keeps the watermark hidden; it enters with a 500 ms
                // transition and leaves with ExitTransition.i1lLLiILI.
                val visible2 = enteringState.value && downloadState.slideAnimation.iilLiILi() == 1.0f
                val enter = EnterExitTransitionKt.IlLL11iiiIlLL(AnimationSpecKt.iilLiILi(500, 0, null, 6), 2)
                val exit = ExitTransition.i1lLLiILI
                val alignModifier = boxScope.i1lLLiILI(companion, Alignment.iLIIIIilI1ilI)

                AnimatedVisibilityKt.IIILLlIi1IilI(
                    visible2,
                    alignModifier,
                    enter,
                    exit,
                    null,
                    ComposableLambdaKt.IIILLlIi1IilI(
                        1163228520,
                        composer,
                        WatermarkContent(downloadItem, animationVisible)
                    ),
                    composer,
                    196992,
                    16
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1944482509)
                composer.endReplaceGroup()
            }

            // Loading animation
            if (downloadState.isHidden.value) {
                composer.startReplaceGroup(1944552879)

                val shouldContinue = composer.changed(downloadState)
                policy = composer.rememberedValue()
                if (shouldContinue || policy === empty) {
                    policy = ShowLoadingLambda(downloadState, 1)
                    composer.updateRememberedValue(policy)
                }

                AnimatedLoader(fillElement, 0L, policy as () -> Unit, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1944766221)
                composer.endReplaceGroup()
            }

            // Final artwork image
            val draw = ImageResourcesKt.painterResource(AppDrawables.overlayImage.value, composer, 0)

            val overlayChanged = composer.changed(downloadState)
            policy = composer.rememberedValue()
            if (overlayChanged || policy === empty) {
                policy = GraphicsAlphaBinder(downloadState, 2)
                composer.updateRememberedValue(policy)
            }

            ImageKt.Image(
                draw,
                null,
                GraphicsLayerModifierKt.i1lLLiILI(fillElement, policy as (GraphicsLayerScope) -> Unit),
                null,
                ContentScale.ILill1111LIIi,
                0.0f,
                null,
                composer,
                24632,
                104
            )

            // Closes, in order, the preview card, the inner column and the outer box opened for
            // the middle region.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // Bottom row / buttons
            val bottomRowModifier = SizeKt.I1IIilIii1l(companion, null, 3)
            val contentChanged = composer.changed(contentRef)
            policy = composer.rememberedValue()
            if (contentChanged || policy === empty) {
                policy = BelowConstraintBlock(contentRef)
                composer.updateRememberedValue(policy)
            }

            val heightPad = PaddingKt.iLlll1lIIL(
                ConstraintLayoutScope.i1iL1ILlll1lL(
                    bottomRowModifier,
                    bottomRef,
                    policy as (ConstrainScope) -> Unit
                ),
                Dimens.heightHuge(),
                0.0f,
                2
            )

            // StateCallback over measuredSize is remembered once without keys and receives the
            // column's LayoutCoordinates each time its global position is reported.
            policy = composer.rememberedValue()
            if (policy === empty) {
                policy = StateCallback(measuredSize, 4)
                composer.updateRememberedValue(policy)
            }

            val measureModifier = OnGloballyPositionedModifierKt.i1lLLiILI(
                heightPad,
                policy as (LayoutCoordinates) -> Unit
            )

            // This column's measure policy uses Alignment.Ill1L1lILi1; its children are the
            // details block and the playback controls.
            val measurePolicy = ColumnKt.i1lLLiILI(vertical, Alignment.Ill1L1lILi1, composer, 0)
            val hashMeasureRow = composer.iilLiILi().hashCode()
            val measureState = composer.currentCompositionLocalMap
            val measureContainer = ComposedModifierKt.IIILLlIi1IilI(composer, measureModifier)

            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }

            Updater.IlLL11iiiIlLL(composer, measurePolicy, setPolicy)
            Updater.IlLL11iiiIlLL(composer, measureState, setLocalMap)
            com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hashMeasureRow, composer, setHash, composer, setModeImpl)
            Updater.IlLL11iiiIlLL(composer, measureContainer, setModifier)

            // Details section
            if (downloadState.isInfoVisible.value) {
                composer.startReplaceGroup(253346860)

                var flag = composer.rememberedValue()
                if (flag === empty) {
                    flag = SnapshotStateKt.ILill1111LIIi(false)
                    composer.updateRememberedValue(flag)
                }
                val infoShown = flag as MutableState<Boolean>

                var counter = composer.rememberedValue()
                if (counter === empty) {
                    counter = SnapshotIntStateKt.mutableIntStateOf(0)
                    composer.updateRememberedValue(counter)
                }
                val counterState = counter as MutableIntState

                // CounterEffect over the counter is passed with key Unit, so recomposition does
                // not restart it while the branch stays.
                policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = CounterEffect(counterState, null, 5)
                    composer.updateRememberedValue(policy)
                }
                EffectsKt.iilLiILi(composer, Unit, policy as suspend CoroutineScope.() -> Unit)

                // StatePairEffect is rebuilt when downloadStatus compares unequal, while
                // buttonState is the effect's key, so a new button state cancels the running
                // effect and starts it again.
                val buttonState = downloadStatus.value.buttonState
                val statusChanged = composer.changed(downloadStatus)
                policy = composer.rememberedValue()
                if (statusChanged || policy === empty) {
                    policy = StatePairEffect(infoShown, downloadStatus, null, 10)
                    composer.updateRememberedValue(policy)
                }
                EffectsKt.iilLiILi(composer, buttonState, policy as suspend CoroutineScope.() -> Unit)

                // Visibility of the details follows infoShown, which starts false and is handed to
                // StatePairEffect, rather than isInfoVisible directly; enter and exit both run 500
                // ms transitions.
                val infoVisible = infoShown.value
                val enter = EnterExitTransitionKt.IlLL11iiiIlLL(AnimationSpecKt.iilLiILi(500, 0, null, 6), 2)
                val exit = EnterExitTransitionKt.iilLiILi(AnimationSpecKt.iilLiILi(500, 0, null, 6), 2)

                AnimatedVisibilityKt.i1iL1ILlll1lL(
                    infoVisible,
                    null,
                    enter,
                    exit,
                    null,
                    ComposableLambdaKt.IIILLlIi1IilI(
                        50727900,
                        composer,
                        DetailsContent(downloadState, artworkState, downloadItem, counterState, accentColor)
                    ),
                    composer,
                    1600518
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(257234105)
                composer.endReplaceGroup()
            }

            // Playback controls
            if (enteringState.value) {
                composer.startReplaceGroup(257389043)
                SpacerKt.i1lLLiILI(composer, SizeKt.iLlll1lIIL(companion, UnitConverter.toPixels(20)))

                val sizeModifier = SizeKt.iLlll1lIIL(
                    SizeKt.II1IlLi1iL(companion, 1.0f),
                    UnitConverter.toPixels(105)
                )

                val boxLayoutPolicy2 = BoxKt.IlLL11iiiIlLL(align, false)
                val hBox2 = composer.iilLiILi().hashCode()
                val lMap2 = composer.currentCompositionLocalMap
                val modifierBox = ComposedModifierKt.IIILLlIi1IilI(composer, sizeModifier)

                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }

                Updater.IlLL11iiiIlLL(composer, boxLayoutPolicy2, setPolicy)
                Updater.IlLL11iiiIlLL(composer, lMap2, setLocalMap)
                com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(hBox2, composer, setHash, composer, setModeImpl)
                Updater.IlLL11iiiIlLL(composer, modifierBox, setModifier)

                val playButton = boxScope.i1lLLiILI(companion, Alignment.iilLiILi)
                val isOpen = composer.changed(downloadState)
                policy = composer.rememberedValue()
                if (isOpen || policy === empty) {
                    policy = GraphicsAlphaBinder(downloadState, 3)
                    composer.updateRememberedValue(policy)
                }

                val playButtonModifier = GraphicsLayerModifierKt.i1lLLiILI(
                    playButton,
                    policy as (GraphicsLayerScope) -> Unit
                )

                // isActive.value is read here, so a change recomposes the row with the new flag;
                // the row is also told whether buttonState is Play.
                val isActiveFlag = isActive.value
                val invalid5 = downloadStatus.value.buttonState == AnimationCommand.Play

                // ControlLambda flag 0 and flag 1 both capture mediaController, playRequested and
                // stopRequested but are keyed only on mediaController by identity, so they are
                // rebuilt only for a different controller instance.
                val playChanged = composer.changedInstance(mediaController)
                policy = composer.rememberedValue()
                if (playChanged || policy === empty) {
                    policy = ControlLambda(mediaController, playRequested, stopRequested, 0)
                    composer.updateRememberedValue(policy)
                }
                val playAction = policy as () -> Unit

                // The three-argument ControlLambda is rebuilt when downloadStatus or downloadState
                // compares unequal or the controller instance changes.
                val recompute6 = composer.changed(downloadStatus) or composer.changed(downloadState) or
                    composer.changedInstance(mediaController)
                policy = composer.rememberedValue()
                if (recompute6 || policy === empty) {
                    policy = ControlLambda(downloadState, mediaController, downloadStatus)
                    composer.updateRememberedValue(policy)
                }
                val stopActionState = policy as () -> Unit

                val pauseChanged = composer.changedInstance(mediaController)
                policy = composer.rememberedValue()
                if (pauseChanged || policy === empty) {
                    policy = ControlLambda(mediaController, playRequested, stopRequested, 1)
                    composer.updateRememberedValue(policy)
                }
                val pauseActionState = policy as () -> Unit

                // ProgressCallback takes a Float; it is rebuilt for a different item or controller
                // instance, while isActive, pausedState and progressValue stay as captured at that
                // point.
                val progressChanged = composer.changedInstance(downloadItem) or
                    composer.changedInstance(mediaController)
                policy = composer.rememberedValue()
                if (progressChanged || policy === empty) {
                    policy = ProgressCallback(
                        downloadItem,
                        mediaController,
                        isActive,
                        pausedState,
                        progressValue
                    )
                    composer.updateRememberedValue(policy)
                }

                InteractionButtons.ButtonRow(
                    playButtonModifier,
                    isActiveFlag,
                    invalid5,
                    playAction,
                    stopActionState,
                    pauseActionState,
                    policy as (Float) -> Unit,
                    composer,
                    0
                )

                // Closes the controls box before the branch's replace group, keeping node and
                // group nesting aligned.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(260408505)
                composer.endReplaceGroup()
            }

            // Closes the bottom column and then the group opened at the start of the pass.
            composer.endNode()
            composer.endReplaceGroup()

            // recordSideEffect defers onFinished until the composition's changes are applied, and
            // only when the hash built on this pass differs from the one read at the start; with
            // an unchanged guideline percent the hash repeats and nothing is recorded.
            if (constraintScope.i1iL1ILlll1lL != prevLayoutHash) {
                composer.recordSideEffect(onFinished)
            }
        }
    }
}
