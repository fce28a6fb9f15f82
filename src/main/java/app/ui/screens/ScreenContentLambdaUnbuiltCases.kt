/*
 * Runs one of seven lambda bodies picked by branch, each reading its inputs by cast from the three
 * captured fields and the three invoke arguments. Branches 0, 2, 5 and 6 build card, section,
 * debug and transition content. Branch 1 records screen metrics before running nested content,
 * branch 3 returns a clickable Modifier, and branch 4 forwards its values to d.a. The composable
 * branches share one pattern: a remembered value is rebuilt only when composer.changed reports a
 * new key. Each layout node is opened with startReusableNode, configured through Updater and
 * closed with endNode, so nodes nest in call order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import ads.AdConfig
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.II1IlLi1iL_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import callbacks.ItemClickLambda
import colorsection.ColorSection
import com.melnelia.shared.data.model.RelatedRecommendData
import com.moloco.sdk.internal.d
import common.TriFunction
import debug.DebugRows
import effects.ScreenSizeEffect
import items.ColorItem
import kotlin.collections.CollectionsKt
import lambdas.SemanticsLambda
import metrics.ScreenMetrics
import modifiers.ClickModifiers
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import randomness.RandomProvider
import recommend.RecommendItemContent
import app.resources2.DrawableResources
import app.resources2.StringResources
import scaling.AdaptiveSize
import screensize.ScreenSizeHandler
import sections.SectionLambdas
import settings.SettingsController
import settings.SettingsToggleLambda
import settings.SettingsUiState
import settingsrows.SettingsRows
import statelambdas.StateSetLambda
import theme.AppColors
import thumbnails.Thumbnails
import timefmt.TimeFormatter
import titles.SectionTitle
import transitions.TransitionHost
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

// Left out of the build: the branches of ScreenContentLambda that nothing in the build constructs yet
// (moved unchanged; they wait on classes no file holds).

// Several lambda bodies share this class; branch selects which one runs.
class ScreenContentLambdaUnbuiltCases(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val branch: Int,
) : TriFunction {

    /**
     * Fills the slots that branch 2 reads, in an order that differs from the parameter order: the
     * item goes to captured1, the title to captured2 and the state to captured3. Branch 2 casts
     * the item and the state to non-null types, so a null for either makes that cast fail when the
     * body runs.
     */
    constructor(sectionTitle: SectionTitle?, state: MutableState<*>?, item: ColorItem?) :
        this(item, sectionTitle, state, 2)

    /**
     * Builds a branch 6 instance: data becomes captured1, onItemClick becomes captured2 and rect
     * becomes captured3, matching the casts there, and all three may be null.
     */
    constructor(onItemClick: Function1<*, *>?, data: RelatedRecommendData?, rect: Rect?) :
        this(data, onItemClick, rect, 6)

    /**
     * For the composable bodies, p1 is the receiver scope, p2 the Composer and p3 the
     * changed-flags Int. Branch 3 reads p1 as a Modifier and returns a Modifier, and branch 4
     * reads a Context and two AdConfig values and returns what d.a returns. A capture or argument
     * of the wrong type throws ClassCastException before any composition work, and a branch
     * outside 0 to 6 throws IllegalArgumentException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> {
                // Branch 0 draws a progress card for a ColorItem: a clickable row holding a square
                // thumbnail and a text box with a message, the progress value and a badge.
                val self = captured1 as ColorItem
                val navigateToPage = captured2 as Function1<*, *>?
                val rect = captured3 as Rect?
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // The message is cached in the slot table and picked again only when progress
                // changes, so recompositions with the same progress keep the same entry. Progress
                // 70 or more selects ProgressMessages.high and 69 or less selects
                // ProgressMessages.low; that list and RandomProvider.shared go to
                // CollectionsKt.ILl1iliLili1.
                val progressChanged = composer.changed(self.colorAttribute.progress)
                var rememberedMessage = composer.rememberedValue()
                if (progressChanged || rememberedMessage === Composer.Empty) {
                    rememberedMessage = CollectionsKt.ILl1iliLili1(
                        (if (self.colorAttribute.progress >= 70) ProgressMessages.high else ProgressMessages.low)
                            as Collection<*>,
                        RandomProvider.shared,
                    ) as StringResource
                    composer.updateRememberedValue(rememberedMessage)
                }
                val message = rememberedMessage as StringResource
                // Sizes go through AdaptiveSize; spacing, which is 8, is reused for the card end
                // padding, the card corner radius, the image padding and the text box padding.
                val bottomPadding = AdaptiveSize.dp(20f)
                val spacing = 8f
                val endPadding = AdaptiveSize.dp(spacing)
                val companion = Modifier
                // The padding comes before the fixed 237 by 112 size, so it lies outside the
                // clickable, shadowed and filled area built on this chain.
                val cardSize = PaddingKt.iLIIL1IiL1i(companion, 0.0f, 0.0f, endPadding, bottomPadding, 3).width(AdaptiveSize.dp(237f)).height(AdaptiveSize.dp(112f))
                // The click lambda is rebuilt when navigateToPage changes or self is a different
                // instance; otherwise the remembered ItemClickLambda is reused and the modifier
                // chain stays the same object.
                val clickChanged = composer.changed(navigateToPage) or composer.changedInstance(self)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = ItemClickLambda(2, navigateToPage, self)
                    composer.updateRememberedValue(onClick)
                }
                // throttledClickable wraps the sized card with the remembered lambda, and shadow
                // and background are then added on top of it, with the background rounded by
                // spacing.
                val clickableCard = ClickModifiers.throttledClickable(cardSize, 0L, false, onClick as Function0<Unit>, 7)
                val cardModifier = clickableCard.shadow(AdaptiveSize.dp(4f)).background(AppColors.cardBackground, RoundedCornerShape(AdaptiveSize.dp(spacing)))

                // Row holding the artwork and the text column
                val rowPolicy = RowKt.i1lLLiILI(Arrangement.Start, Alignment.Top, composer, 0)
                // The row node's inputs are gathered before it opens: the measure policy, the
                // composite key hash, the current locals and the card modifier materialized
                // against this composer.
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = composer.materialize(cardModifier)
                val nodeFactory = ComposeUiNode.Companion.Constructor
                // Without an applier, invalidApplier is called, and the throw after it stops the
                // branch if that call returns.
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // A new node is created from nodeFactory only while inserting; later passes reuse
                // the existing node with useNode. Every node emitted before the matching endNode
                // becomes a child of this row.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                // Each Updater.set writes the value and runs its setter only when inserting or
                // when the value differs from the stored one, so unchanged inputs cost no node
                // update.
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                Updater<ComposeUiNode>(composer).set(rowHash, setKeyHash)
                // nodeCheck is read once and passed, together with setKeyHash, to the IILiiIiLIi1i
                // call that both box nodes below use in place of a direct key-hash Updater.set.
                val nodeCheck = ComposeUiNode.Companion.IIiLLLI1IIi11
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

                // Square artwork box
                val imageSquare = companion.padding(AdaptiveSize.dp(spacing)).fillMaxHeight(1.0f).aspectRatio(1.0f)
                // The 3-unit value is both the corner radius and the border width. Clip comes
                // before border, so the border is drawn on the clipped square.
                val imageCorner = 3f
                val imageModifier = imageSquare.clip(RoundedCornerShape(AdaptiveSize.dp(imageCorner))).border(AdaptiveSize.dp(imageCorner), AppColors.imageBorder, RoundedCornerShape(AdaptiveSize.dp(imageCorner)))
                val boxAlignment = Alignment.TopStart
                // TopStart box policy without propagated minimum constraints; the text box below
                // builds the same policy.
                val imageBoxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val imageBoxHash = composer.compositeKeyHashCode.hashCode()
                val imageBoxLocals = composer.currentCompositionLocalMap
                val imageBoxModifier = composer.materialize(imageModifier)
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(imageBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(imageBoxLocals, setLocals)
                com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(imageBoxHash, composer, setKeyHash, composer, nodeCheck)
                Updater<ComposeUiNode>(composer).set(imageBoxModifier, setModifier)
                // The semantics block has no key, so SemanticsLambda(23) is built once for this
                // slot and kept while the slot lives.
                var semantics = composer.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = SemanticsLambda(23)
                    composer.updateRememberedValue(semantics)
                }
                // The semantics modifier starts from a fresh Modifier and gets fillMaxSize
                // appended, so the thumbnail fills the clipped artwork box.
                val imageSemantics = companion.semantics(false, semantics as Function1<*, *>)
                val fill = Modifier.fillMaxSize()
                // The thumbnail gets the item and the captured rect, and the endNode that follows
                // closes the artwork box, making the next node its sibling inside the row.
                Thumbnails.colorItemThumbnail(self, imageSemantics.then(fill), false, false, rect, null, composer, 0, 44)
                composer.endNode()

                // Text box with message, progress and badge
                val textBoxModifier = PaddingKt.iLIIL1IiL1i(
                    PaddingKt.iLlll1lIIL(companion, 0.0f, AdaptiveSize.dp(spacing), 1),
                    0.0f,
                    0.0f,
                    AdaptiveSize.dp(spacing),
                    0.0f,
                    11,
                ).then(fill)
                // The text box fills the rest of the row after its spacing padding and holds three
                // children placed by align: the message at TopStart, the progress at BottomStart
                // and the badge at BottomEnd.
                val textBoxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val textBoxHash = composer.compositeKeyHashCode.hashCode()
                val textBoxLocals = composer.currentCompositionLocalMap
                val textBoxNodeModifier = composer.materialize(textBoxModifier)
                if (composer.applier == null) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(textBoxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(textBoxLocals, setLocals)
                com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(textBoxHash, composer, setKeyHash, composer, nodeCheck)
                Updater<ComposeUiNode>(composer).set(textBoxNodeModifier, setModifier)
                val boxScope = BoxScopeInstance
                // align comes from BoxScopeInstance so the child is positioned within this box,
                // and wrapContentSize keeps the text at its own measured size.
                val messageModifier = with(boxScope) { companion.align(boxAlignment) }.wrapContentSize()
                // The remembered resource is resolved here each pass and rendered at 16 scaled sp
                // in cardText; the variable named bold holds FontWeight.Normal.
                val messageText = StringResourcesKt.stringResource(message, composer, 0)
                val bold = FontWeight.Normal
                val messageSize = AdaptiveSize.sp(16f)
                val textColor = AppColors.cardText
                TextKt.i1iL1ILlll1lL(
                    messageText, messageModifier, textColor, messageSize, bold, null, 0L, null, null, 0L, 0,
                    false, 3, 0, null, composer, 1597824, 24576, 245672,
                )
                // The progress text is anchored at BottomStart with 24 scaled units of padding.
                val progressModifier = PaddingKt.iLIIL1IiL1i(
                        with(boxScope) { companion.align(Alignment.BottomStart) },
                        0.0f,
                        AdaptiveSize.dp(24f),
                        0.0f,
                        0.0f,
                        13,
                    ).wrapContentSize()
                // The progress label is built on every pass from the progress value and "%"
                // through iLIIL1IiL1i and is not remembered.
                val progressText = androidx.datastore.preferences.protobuf.i1lLLiILI_2.iLIIL1IiL1i(
                    self.colorAttribute.progress,
                    "%",
                )
                val progressWeight = FontWeight.Medium
                // Progress is drawn larger than the message, at 28 against 16 scaled sp, with
                // Medium weight.
                TextKt.i1iL1ILlll1lL(
                    progressText, progressModifier, textColor, AdaptiveSize.sp(28f), progressWeight, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 24576, 245672,
                )
                // The badge is a 32-unit square at BottomEnd drawn from
                // DrawableResources.progressBadge.
                val badgeModifier = with(boxScope) { companion.align(Alignment.BottomEnd) }.size(AdaptiveSize.dp(32f))
                Thumbnails.resourceImage(
                    DrawableResources.progressBadge.value as DrawableResource,
                    badgeModifier,
                    null,
                    composer,
                    0,
                )
                // The two endNode calls close the text box and then the row, matching the two
                // nodes still open; dropping either leaves the node tree unbalanced.
                composer.endNode()
                composer.endNode()
                Unit
            }

            1 -> {
                // Branch 1 wraps a box-with-constraints body: it publishes the measured size to
                // ScreenMetrics, hands an effect the size values, and then runs innerContent in
                // the same scope.
                val density = captured1 as Density
                val screenSizeHandler = captured2 as ScreenSizeHandler?
                val innerContent = captured3 as ComposableLambdaImpl
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // If the caller left bits 1 and 2 unset, the scope is checked here, with 4 meaning
                // changed and 2 unchanged; for example, flags 0 with an unchanged scope become 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                // Skipping is possible only when the masked flags equal 18, that is, an unchanged
                // scope (2) and bit 16 set, with bit 0 clear. Flags 20 give 20 and 0x13 = 16, so
                // the body runs. When shouldExecute returns false, the whole group is skipped.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val widthPx = Constraints.iLIIIIilI1ilI(boxScope.constraints)
                    val heightPx = Constraints.iLlll1lIIL(boxScope.constraints)
                    // Cache the measured screen size for the scaling helpers
                    ScreenMetrics.widthPx = widthPx
                    // The ScreenMetrics fields are shared and overwritten on every execution, so
                    // readers see the values from the latest pass that ran.
                    ScreenMetrics.heightPx = heightPx
                    ScreenMetrics.density = density.density
                    // The Dp values convert the same two constraint readings through density, so
                    // widthDp is the reading divided by density.density; for example, 1080 at
                    // density 2.75 gives about 392.7 dp.
                    ScreenMetrics.widthDp = density.run { Constraints.iLIIIIilI1ilI(boxScope.constraints).toDp() }
                    ScreenMetrics.heightDp = density.run { Constraints.iLlll1lIIL(boxScope.constraints).toDp() }
                    val densityKey = density.density
                    // ScreenSizeEffect is rebuilt only when screenSizeHandler is a different
                    // instance, so the effect block stays the same object while the handler is
                    // unchanged.
                    val handlerChanged = composer.changedInstance(screenSizeHandler)
                    var effect = composer.rememberedValue()
                    if (handlerChanged || effect === Composer.Empty) {
                        effect = ScreenSizeEffect(screenSizeHandler, null, 4)
                        composer.updateRememberedValue(effect)
                    }
                    // EffectsKt.II1IlLi1iL receives both constraint readings, density.density and
                    // the remembered effect block.
                    EffectsKt.II1IlLi1iL(widthPx, heightPx, densityKey, effect as Function2<*, *, *>, composer)
                    // Passing changed and 0xe keeps only bits 1 to 3 for innerContent; for
                    // example, flags 20 are passed on as 4.
                    innerContent.invoke(boxScope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val colorItem = captured1 as ColorItem
                val sectionTitleRes = captured2 as SectionTitle?
                val minHeightState = captured3 as MutableState<*>
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int

                // Branch 2 reads the height from minHeightState during composition, so a change to
                // that state recomposes this body. The value must be a Number, and toInt truncates
                // it, turning 2.7 into 2.
                ColorSection.content(
                    sectionTitleRes,
                    (minHeightState.value as Number).toInt(),
                    colorItem.colorBean,
                    SectionLambdas.defaultContent,
                    composer,
                    3072,
                )
                Unit
            }

            3 -> {
                val onClickLabel = captured1 as String?
                val role = captured2 as Role?
                val onClick = captured3 as Function0<Unit>?
                val modifier = p1 as Modifier?
                val composer = p2 as Composer
                p3 as Int

                // Branch 3 remembers an interaction source only when the current LocalIndication
                // is not an IndicationNodeFactory; for a node factory the source stays null.
                var mutableInteractionSource: MutableInteractionSource? = null
                // The outer replace group and the two inner groups with their own keys let the
                // remembered source appear or disappear when the indication type changes, without
                // shifting the slots that follow.
                composer.startReplaceGroup(-756081143)
                val indication = composer.consume(LocalIndication) as Indication?
                if (indication is IndicationNodeFactory) {
                    composer.startReplaceGroup(-1604682242)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1604549624)
                    var value = composer.rememberedValue()
                    if (value === Composer.Empty) {
                        value = MutableInteractionSource()
                        composer.updateRememberedValue(value)
                    }
                    mutableInteractionSource = value as MutableInteractionSource?
                    composer.endReplaceGroup()
                }
                // The clickable is enabled and takes the label, role and callback captured at
                // construction, any of which may be null.
                val clickableModifier = Modifier.clickable(mutableInteractionSource, indication, true, onClickLabel, role, onClick)
                composer.endReplaceGroup()
                clickableModifier
            }

            4 -> {
                // Branch 4 casts the captured values to Int? and the arguments to Context? and
                // AdConfig?, then returns the result of d.a.
                d.a(
                    captured1 as Int?,
                    captured2 as Int?,
                    captured3 as Int?,
                    p1 as Context?,
                    p2 as AdConfig?,
                    p3 as AdConfig?,
                )
            }

            5 -> {
                // Branch 5 shows a debug column of three values read from State objects; because
                // they are read during composition, a change to any of them recomposes the column.
                val requestCountState = captured1 as State<*>
                val lastRequestTimeState = captured2 as State<*>
                val remoteConfigState = captured3 as State<*>
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Only bits 0 and 4 decide skipping and the BoxScope bits are not consulted, so
                // flags 16 may skip while 17 always runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy = ColumnKt.i1lLLiILI(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column gets a plain Modifier and Top/Start arrangement, so it takes only
                    // the space its rows need.
                    val columnModifier = composer.materialize(Modifier)
                    val nodeFactory = ComposeUiNode.Companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.Companion.SetModifier)
                    // Each row pairs a fixed escaped label with a value: the request count passes
                    // through II1IlLi1iL_2.Ill1L1lILi1, the time through TimeFormatter.format, and
                    // the config text is shown directly.
                    val requestCountText = II1IlLi1iL_2.Ill1L1lILi1(
                        requestCountState.value,
                        "\u8bf7\u6c42\u6b21\u6570\uff1a",
                    )
                    val bold = FontWeight.Normal
                    val fontSize = 16.sp
                    TextKt.i1iL1ILlll1lL(
                        requestCountText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(0L, fontSize, bold, null, 0L, null, 0, 0, 0L, 16777209), composer, 0, 0,
                        131070,
                    )
                    // lastRequestTimeState must hold a Number; toLong accepts Int and Long values
                    // alike before formatting.
                    val lastRequestText = "\u4e0a\u4e00\u6b21\u8bf7\u6c42\u7684\u65f6\u95f4\uff1a" + TimeFormatter.format((lastRequestTimeState.value as Number).toLong())
                    val lastRequestFontSize = 16.sp
                    TextKt.i1iL1ILlll1lL(
                        lastRequestText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(0L, lastRequestFontSize, bold, null, 0L, null, 0, 0, 0L, 16777209), composer, 0, 0,
                        131070,
                    )
                    // While the config state is still null, labeledValue shows the second escaped
                    // string in its place.
                    val remoteConfig = remoteConfigState.value as String?
                    DebugRows.labeledValue(
                        "\u4e91\u63a7\u6570\u636e\uff1a",
                        remoteConfig ?: "\u83b7\u53d6\u4e2d...",
                        composer,
                        6,
                    )
                    // endNode closes the column, so all three rows end up as its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val related = captured1 as RelatedRecommendData?
                val onItemClick = captured2 as Function1<*, *>?
                val rect = captured3 as Rect?
                val sharedTransitionScope = p1 as SharedTransitionScope
                val composer = p2 as Composer
                var changed = p3 as Int

                // The flag check is the same as in branch 1, applied here to the
                // SharedTransitionScope.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(sharedTransitionScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // composableLambda with a fixed key and tracking on keeps one remembered
                    // wrapper across recompositions and stores in it the fresh
                    // RecommendItemContent built with the current captures.
                    TransitionHost.content(
                        composableLambda(composer, 452295937, true, RecommendItemContent(sharedTransitionScope, onItemClick, related, rect)),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> throw IllegalArgumentException("ScreenContentLambda branch $branch is built")
        }
    }
}
