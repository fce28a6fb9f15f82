/*
 * Picks one of several composable bodies by caseIndex: an entry row (0), an animated colour image
 * inside a shared transition (1), a column of country details with a switch and a dropdown (2), a
 * two-column card grid (4), and, for any other index, a sheet with an icon-and-title header above
 * a colour edit sheet. Each constructor fills the same five untyped capture slots, and each case
 * casts those slots back to its own types, so a slot's meaning depends on caseIndex. invoke gets
 * its receiver, composer and changed flags untyped and always returns Unit. Cases 1, 2, 4 and the
 * sheet case test the changed flags and skip their group when nothing changed. Cases 2 and the
 * sheet case build their layout nodes directly through the composer's node calls.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

// Left out of the build: the cases of CountrySettingsLambda other than 3 (the debug country section, a
// colour entry row and sheet, a detail layer), moved unchanged; they wait on classes no file holds.

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutIdKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.DailyData

import callbacks.CheckedChangeLambda
import cards.CardGridContent
import app.data.color.ColorDetail
import colordata.ColorEntry
import colorimage.ColorImages
import components.CallbackLambda
import components.CountryDropdownContent
import components.SwitchItems
import config.CountryConfig
import container.Containers
import daily.DailyContentLambda
import app.device.LayoutFlags as DeviceInfo
import edit.ColorEditSheets
import entries.ListEntry
import grid.GridState
import grid.VerticalGrids
import item.ItemType
import modifiers.SheetModifiers
import app.resources2.DrawableResources
import app.resources2.StringResources
import scale.DpScale
import semantics.SemanticsLambda
import sharedkeys.SharedKeys
import theme.AppColors
import app.theme.Dimens

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ImageResourcesKt
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

/**
 * The five capture slots are vals, set once by whichever constructor runs. Their types are known
 * only per case, so a slot filled with the wrong type fails at its cast in invoke.
 */
class CountrySettingsLambdaUnbuiltCases : ComposeFunctions.AnimatedContentFunction {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 4 each have their own branch, and every other
     * value runs the sheet branch.
     */
    val caseIndex: Int
    /**
     * Holds a ListEntry in case 0, the ColorDetail in case 1, the IP-country state in case 2, the
     * GridState in case 4 and the ColorEntry in the sheet case.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?

    constructor(
        firstCapture: ColorDetail,
        secondCapture: Animatable<*, *>,
        thirdCapture: Animatable<*, *>,
        fourthCapture: AnimatedVisibilityScope,
        fifthCapture: State<*>
    ) {
        // Case 1 fixes its slot order here. The ColorDetail, the two Animatables, the
        // AnimatedVisibilityScope and the State are read back from these same slots by case 1 of
        // invoke.
        this.caseIndex = 1
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
    }

    /**
     * Case 2's captures are stored out of parameter order: businessCountry goes to the fourth slot
     * and ipCountry to the first, matching the casts in case 2 of invoke. Changing one side
     * without the other swaps the country lines that are shown.
     */
    constructor(
        businessCountry: MutableState<*>,
        ipCountry: MutableState<*>,
        afCountry: MutableState<*>,
        requestCountrySource: MutableState<*>,
        customCountryEnabled: MutableState<*>
    ) {
        this.caseIndex = 2
        this.fourthCapture = businessCountry
        this.firstCapture = ipCountry
        this.secondCapture = afCountry
        this.thirdCapture = requestCountrySource
        this.fifthCapture = customCountryEnabled
    }

    /**
     * Serves case 0, case 4 and the sheet case. Its parameters run first, second, fifth, third,
     * fourth, so a caller passes the fifth slot's value in third position.
     */
    constructor(first: Any?, second: Any?, fifth: Any?, third: Any?, fourth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstCapture = first
        this.secondCapture = second
        this.fifthCapture = fifth
        this.thirdCapture = third
        this.fourthCapture = fourth
    }

    /**
     * Each case casts composerArg to Composer and changedArg to Int. A slot holding the wrong type
     * throws ClassCastException at its cast, before anything is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Start alignment used by the two columns built in case 2 and the sheet case.
        val horizontal = Alignment.Start
        val baseModifier = Modifier
        // This is the value rememberedValue returns for a slot that was never written. Every
        // remember block below compares against it by identity to decide whether to build and
        // store a new value.
        val emptyValue = Composer.Empty
        when (caseIndex) {
            // Draws one entry row and runs without any changed-flag check. The row's first flag is
            // (previous entry present and same id) or expanded. For example, ids 7 and 7 give true
            // even when collapsed. The expanded value is also passed on by itself.
            0 -> {
                val entry = firstCapture as ListEntry
                val previousEntry = secondCapture as ListEntry?
                val state = fifthCapture as State<*>
                val function = thirdCapture as (Any?) -> Unit
                val expandedState = fourthCapture as MutableState<*>
                val composer = composerArg as Composer
                EntryItems.EntryItem(
                    entry,
                    previousEntry != null && entry.id == previousEntry.id || expandedState.value as Boolean,
                    null,
                    expandedState.value as Boolean,
                    state,
                    function,
                    composer,
                    8
                )
            }
            1 -> {
                val colorDetail = firstCapture as ColorDetail
                val colorProgressState = secondCapture as Animatable<*, *>
                val colorAlphaState = thirdCapture as Animatable<*, *>
                val animatedVisibilityScope = fourthCapture as AnimatedVisibilityScope
                val state = fifthCapture as State<*>
                val transitionScope = receiver as SharedTransitionScope
                val composer = composerArg as Composer
                // When the caller left the receiver's bits (mask 6) at zero, the composer is asked
                // whether transitionScope changed. It then ORs in 4 for changed or 2 for same, so
                // the skip test below gets a definite answer.
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(transitionScope)) 4 else 2)
                }
                // The body runs unless the bits under mask 0x13 equal 18. For example, changed =
                // 18 (receiver same, bit 16 set, bit 1 clear) skips to the group end, while 20
                // gives 16 under the mask and runs. Bit 1 is passed on as the force flag.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = LayoutIdKt.i1iL1ILlll1lL(baseModifier, "colorImg")
                    val animatablesChanged =
                        composer.changedInstance(colorProgressState) or composer.changedInstance(colorAlphaState)
                    // The layer block is remembered and is rebuilt only when either Animatable
                    // differs by identity from the last composition. Otherwise the same lambda
                    // object is reused.
                    var layerBlock = composer.rememberedValue()
                    if (animatablesChanged || layerBlock === emptyValue) {
                        layerBlock = AnimatableLayerLambda(colorProgressState, colorAlphaState, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val modifier1 = modifier.graphicsLayer(layerBlock as (Any?) -> Unit)
                    val key = SharedKeys.colorImage
                    // Passes the layered modifier, the key from SharedKeys.colorImage, the
                    // animatedVisibilityScope and the receiver to the shared-transition call. The
                    // expression changed shl 3 and 0x70 moves the bits under mask 0x0E into mask
                    // 0x70.
                    val modifier2 = SharedTransitionScope.iLIIL1IiL1i(
                        transitionScope,
                        modifier1,
                        SharedTransitionScope.iLlll1lIIL(key, composer, changed shl 3 and 0x70),
                        animatedVisibilityScope,
                        androidx.compose.animation.i1iL1ILlll1lL_2(2)
                    )
                    // The image side is 312 scaled on large screens and 208 scaled otherwise.
                    val modifier3 = modifier2.size(DpScale.scaled(if (DeviceInfo.isLargeScreen) 312f else 208f))
                    // This second layer block depends only on the State object and is rebuilt when
                    // composer.changed(state) reports a different one.
                    val stateChanged = composer.changed(state)
                    var stateLayerBlock = composer.rememberedValue()
                    if (stateChanged || stateLayerBlock === emptyValue) {
                        stateLayerBlock = StateLayerLambda(state, 3)
                        composer.updateRememberedValue(stateLayerBlock)
                    }
                    ColorImages.ColorImage(
                        colorDetail,
                        modifier3.graphicsLayer(stateLayerBlock as (Any?) -> Unit),
                        false,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        60
                    )
                } else {
                    // Skipping leaves the output this group produced last time in place.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val businessCountry = fourthCapture as MutableState<*>
                val ipCountry = firstCapture as MutableState<*>
                val afCountry = secondCapture as MutableState<*>
                val requestCountrySource = thirdCapture as MutableState<*>
                val customCountryEnabled = fifthCapture as State<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Skips when the bits under mask 0x11 equal 16, which means bit 16 is set and bit
                // 1 is clear. For example, changed = 16 skips and changed = 0 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column node holding the country details, the custom-country switch and its dropdown
                    val policy = ColumnKt.i1lLLiILI(Arrangement.Top, horizontal, composer, 0)
                    // The column node is set up by hand: the measure policy, composition locals,
                    // key hash and materialized modifier are gathered before the node starts.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(baseModifier)
                    val factory = ComposeUiNode.Constructor
                    // Without an applier there is no node tree to attach to, so invalidApplier is
                    // called and the throw ends invoke.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition the node is created from the factory. On later passes
                    // the existing node is reused, and the Updater.set calls below write only
                    // values that differ from the stored ones.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    // Each of the four text lines joins a state's current value with a fixed
                    // label. All four are drawn in medium weight at 16 sp in the same colour.
                    val businessText = androidx.compose.foundation.gestures.II1IlLi1iL_2.Ill1L1lILi1(
                        businessCountry.value,
                        "业务国家:"
                    )
                    val weight = FontWeight.Medium
                    val fontSize = 16.sp
                    val color = Color(4281545523L)
                    TextKt.i1iL1ILlll1lL(
                        businessText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color, fontSize, weight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    val ipText = androidx.compose.foundation.gestures.II1IlLi1iL_2.Ill1L1lILi1(
                        ipCountry.value,
                        "IP国家:"
                    )
                    val fontSize1 = 16.sp
                    val color1 = Color(4281545523L)
                    TextKt.i1iL1ILlll1lL(
                        ipText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color1, fontSize1, weight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    val afText = androidx.compose.foundation.gestures.II1IlLi1iL_2.Ill1L1lILi1(
                        afCountry.value,
                        "AF国家:"
                    )
                    val fontSize2 = 16.sp
                    val color2 = Color(4281545523L)
                    TextKt.i1iL1ILlll1lL(
                        afText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color2, fontSize2, weight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    val sourceText = androidx.compose.foundation.gestures.II1IlLi1iL_2.Ill1L1lILi1(
                        requestCountrySource.value,
                        "请求接口使用国家来源:"
                    )
                    val fontSize3 = 16.sp
                    val color3 = Color(4281545523L)
                    TextKt.i1iL1ILlll1lL(
                        sourceText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(color3, fontSize3, weight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    // The same spacing of 12 sits between the text lines and the switch, and
                    // between the switch and the dropdown.
                    val spacing = 12f
                    SpacerKt.i1lLLiILI(composer, baseModifier.height(spacing))
                    val enabled = customCountryEnabled.value as Boolean
                    // The switch's change handler is remembered with no key, so a single
                    // CheckedChangeLambda(22) object serves every recomposition.
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === emptyValue) {
                        onCheckedChange = CheckedChangeLambda(22)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    SwitchItems.SwitchItem(
                        "开启自定义国家",
                        enabled,
                        50f,
                        0L,
                        0f,
                        onCheckedChange as (Any?) -> Unit,
                        composer,
                        221574,
                        8
                    )
                    SpacerKt.i1lLLiILI(composer, baseModifier.height(spacing))
                    // The two branches open replace groups with different keys. As a result, the
                    // dropdown's remembered states exist only while the switch value is true and
                    // are dropped when it turns false. Turning it on again builds fresh states.
                    if (customCountryEnabled.value as Boolean) {
                        composer.startReplaceGroup(1771629547)
                        var expandedValue = composer.rememberedValue()
                        if (expandedValue === emptyValue) {
                            expandedValue = mutableStateOf(false)
                            composer.updateRememberedValue(expandedValue)
                        }
                        val expanded = expandedValue as MutableState<*>
                        var selectedValue = composer.rememberedValue()
                        // The first selection is the current country's label, or an empty string
                        // when the label map has none. It is read only when the slot is first
                        // filled, so later changes to the current country do not update the
                        // selection.
                        if (selectedValue === emptyValue) {
                            val label = CountryConfig.countryLabels.get(CountryConfig.currentCountry.value) as String?
                            selectedValue = mutableStateOf(label ?: "")
                            composer.updateRememberedValue(selectedValue)
                        }
                        val selectedOption = selectedValue as MutableState<*>
                        var optionsValue = composer.rememberedValue()
                        if (optionsValue === emptyValue) {
                            // The option set is the key set of countryOptions. It is stored on the
                            // first pass and reused on later ones.
                            optionsValue = (CountryConfig.countryOptions as Map<*, *>).keys
                            composer.updateRememberedValue(optionsValue)
                        }
                        val options = optionsValue as Set<*>
                        val isExpanded = expanded.value as Boolean
                        var onExpandedChange = composer.rememberedValue()
                        if (onExpandedChange === emptyValue) {
                            // The expanded toggle is remembered once and is tied to the same
                            // expanded state the menu reads.
                            onExpandedChange = MutableStateLambda(expanded, 14)
                            composer.updateRememberedValue(onExpandedChange)
                        }
                        // The menu content is built through composableLambda with a fixed key. It
                        // shares the selected-option and expanded states with the dropdown
                        // content.
                        ExposedDropdownMenuKt.i1lLLiILI(
                            isExpanded,
                            onExpandedChange as (Any?) -> Unit,
                            null,
                            composableLambda(composer, 243396678, true, CountryDropdownContent(selectedOption, expanded, options)),
                            composer,
                            3120
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1773568845)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node started above; a missing endNode would leave the node
                    // open for whatever is composed next.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val gridState = firstCapture as GridState
                val items = secondCapture as List<*>
                val itemType = fifthCapture as ItemType
                val onClick = thirdCapture as () -> Unit
                val bounds = fourthCapture as Rect
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Uses the same skip rule as case 2: the bits under mask 0x11 equal to 16 skip the
                // body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The grid has two fixed columns.
                    val fixed = GridCells.Fixed(2)
                    val element = Modifier.fillMaxSize()
                    // The semantics block is remembered once with no key.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === emptyValue) {
                        semanticsBlock = SemanticsLambda(11)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val modifier = element.semantics(false, semanticsBlock as (Any?) -> Unit)
                    val topPadding = Dimens.topPadding()
                    val padding = PaddingValues(start = Dimens.horizontalPadding(), top = topPadding, end = Dimens.horizontalPadding())
                    // Row and column spacing are both 16.8 scaled on large screens and 12 scaled
                    // otherwise.
                    val rowSpacing = Arrangement.spacedBy(if (DeviceInfo.isLargeScreen) DpScale.scaled(16.8f) else DpScale.scaled(12f))
                    val columnSpacing = Arrangement.spacedBy(if (DeviceInfo.isLargeScreen) DpScale.scaled(16.8f) else DpScale.scaled(12f))
                    // The content block is keyed on items, itemType.ordinal, onClick and bounds. A change
                    // to any of these four rebuilds it; otherwise the stored block is reused.
                    val contentChanged = composer.changedInstance(items) or composer.changed(itemType.ordinal) or
                        composer.changed(onClick) or composer.changed(bounds)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === emptyValue) {
                        content = CardGridContent(10, items, bounds, onClick, itemType)
                        composer.updateRememberedValue(content)
                    }
                    VerticalGrids.VerticalGrid(
                        fixed,
                        modifier,
                        padding,
                        columnSpacing,
                        rowSpacing,
                        null,
                        false,
                        gridState,
                        0,
                        content as (Any?) -> Unit,
                        composer,
                        221184
                    )
                } else {
                    // Skipping leaves the grid as it was last composed.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any caseIndex other than 0, 1, 2 and 4 lands here. It expects a ColorEntry, a
                // ColorBean, a LazyGridState, a close callback and a hex String in the slots.
                val colorEntry = firstCapture as ColorEntry
                val colorBean = secondCapture as ColorBean
                val hex = fifthCapture as String
                val gridState = thirdCapture as LazyGridState
                val onClose = fourthCapture as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The sheet column fills the full width and 80 percent of the height.
                    val modifier = SheetModifiers.sheetModifier().fillMaxWidth(1f).fillMaxHeight(0.8f)
                    val policy = ColumnKt.i1lLLiILI(Arrangement.Top, horizontal, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals so the nested row below reuses them.
                    val policySetter = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(policy, policySetter)
                    val localMapSetter = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(map, localMapSetter)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(hashCode, keyHashSetter)
                    val nodeUpdate = ComposeUiNode.Companion.IIiLLLI1IIi11
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(modifier1, modifierSetter)
                    // Header row: icon and title
                    val modifier2 = PaddingKt.iLlll1lIIL(baseModifier, Dimens.horizontalPadding(), 0f, 2)
                    // A row node is started inside the still-open column, so the endNode calls
                    // must pair in reverse order: the first one closes the row and the last one
                    // closes the column.
                    val rowPolicy = RowKt.i1lLLiILI(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowMap = composer.currentCompositionLocalMap
                    val modifier3 = composer.materialize(modifier2)
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, policySetter)
                    Updater<ComposeUiNode>(composer).set(rowMap, localMapSetter)
                    // The row's key hash is set through a helper call that takes the row hash and
                    // the stored nodeUpdate, instead of through Updater like the other three
                    // values.
                    com.smaato.sdk.ng.i1lLLiILI_2.IILiiIiLIi1i(rowHashCode, composer, keyHashSetter, composer, nodeUpdate)
                    Updater<ComposeUiNode>(composer).set(modifier3, modifierSetter)
                    // The title icon is square at iconSize and carries the description
                    // "title_start".
                    ImageKt.i1lLLiILI(
                        ImageResourcesKt.painterResource(DrawableResources.titleIcon.value as DrawableResource, composer, 0),
                        "title_start",
                        baseModifier.size(Dimens.iconSize(), Dimens.iconSize()),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    SpacerKt.i1lLLiILI(
                        composer,
                        baseModifier.width(if (DeviceInfo.isLargeScreen) DpScale.scaled(5.6f) else DpScale.scaled(4f))
                    )
                    // The title string is resolved from StringResources and drawn in the title
                    // colour at the title font size.
                    val title = StringResourcesKt.stringResource(StringResources.sheetTitle.value as StringResource, composer, 0)
                    val titleFontSize = Dimens.titleFontSize()
                    TextKt.i1iL1ILlll1lL(
                        title, null, AppColors.titleColor, titleFontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, composer, 24960, 24960, 241642
                    )
                    // Ends the row. The spacer and edit sheet that follow are children of the
                    // column.
                    composer.endNode()
                    SpacerKt.i1lLLiILI(composer, baseModifier.height(DpScale.scaled(0f)))
                    // valueOf throws IllegalArgumentException when typeName matches no ItemType
                    // constant, which ends invoke with the column still open.
                    val itemType = ItemType.valueOf(colorEntry.typeName)
                    // The dismiss handler wraps onClose and is rebuilt only when onClose compares
                    // as changed.
                    val closeChanged = composer.changed(onClose)
                    var onDismiss = composer.rememberedValue()
                    if (closeChanged || onDismiss === emptyValue) {
                        onDismiss = CallbackLambda(3, onClose)
                        composer.updateRememberedValue(onDismiss)
                    }
                    ColorEditSheets.ColorEditSheet(
                        colorBean,
                        itemType,
                        hex,
                        gridState,
                        onDismiss as () -> Unit,
                        composer,
                        3072,
                        0
                    )
                    // Closes the sheet column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // All branches fall through to here, so invoke always returns Unit.
        return Unit
    }
}
