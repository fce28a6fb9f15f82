/*
 * Holds composable content, measure, span and cancellation bodies behind one Function3; kind
 * chooses which body invoke runs, and captured and extra carry the values each body reads. Kinds
 * 0, 1, 3, 4, 6 and 7 emit UI through the Composer passed as p2. Kind 2 measures, kind 8 sets a
 * typeface span, and every other kind, 5 included, hands an element to handleUndeliveredElement.
 * The composable kinds keep callbacks in slots checked against Composer.Empty. Each layout node
 * opens with startReusableNode, gets its policy, locals, key hash and modifier through Updater,
 * and closes with endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens2

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl
import androidx.compose.material3.carousel.Strategy
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import app.device.DeviceConfig
import app.resources2.AppDrawables
import app.resources2.AppStrings
import app.settings.toggle.SettingUiState
import app.settings.toggle.SettingsActionLambda
import app.settings.toggle.SettingsViewModel
import app.theme.AppThemeFonts
import app.theme.ThemeColors
import app.ui.unit.UnitConverter
import channels.handleUndeliveredElement
import clickable.itemClickable
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.home.HomeItem
import dailycard.DailySemanticsLambda
import debug.CounterActionLambda
import debug.DebugSwitchItem
import debug.FcmTestContents
import debug.SdkDebugContents
import debugactions.DebugActionLambda
import debugtoggle.DebugToggleLambda
import fcmtest.SendMessageLambda
import kotlin.coroutines.CoroutineContext
import navbar.NavIcon
import navbar.NavLabel
import navclick.NavClickLambda
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt
import overlay.OverlayPointerHandlers
import settingsrow.SettingSwitchRow
import tabclick.TabClickLambda
import tabsemantics.TabSemanticsLambda
import textinput.StateSetterLambda
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// Left out of the build: the kinds of ContentLambda that nothing in the build constructs yet (moved
// unchanged; they wait on classes no file holds).

/**
 * Merged composable content and callback lambdas; [kind] selects which body [invoke] runs.
 */
class ContentLambdaUnbuiltCases(val kind: Int, val captured: Any?, val extra: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Puts text in extra and the other value in captured. For kind 4 this makes text the label and
     * captured the value, so ("Label", "Value", 4) draws Label above Value.
     */
    constructor(text: String, captured: Any?, kind: Int) : this(kind, captured, text)

    /**
     * Builds the kind 2 measure body, with the strategy provider in captured and clipShape in
     * extra.
     */
    constructor(
        strategy: () -> Any?,
        itemIndex: Int,
        drawInfo: CarouselItemDrawInfoImpl,
        clipShape: Shape
    ) : this(2, strategy, clipShape)

    /**
     * For the composable kinds, p2 is the Composer and p3 the changed flags. Kind 2 reads p1 as a
     * MeasureScope and returns its layout result, kind 8 reads a SpanStyle and a start and end
     * index, and the else branch reads p3 as a CoroutineContext.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both values are read once before dispatch; emptySlot marks a slot never written, and
        // every remember check below compares against it by identity.
        val startAlignment = Alignment.Start
        val emptySlot = Composer.Empty
        when (kind) {
            0 -> {
                // Kind 0 draws one navigation entry per HomeItem in the row scope, using a row
                // layout or a column layout depending on DeviceConfig.isLarge.
                val navItems = captured as Array<HomeItem>
                val currentRoute = extra as String
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Unset scope bits are filled from composer.changed: 4 when the RowScope changed
                // and 2 when it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (!composer.changed(scope)) 2 else 4
                }
                // The loop is skipped only when the masked flags equal 18; flags 18 may skip,
                // while 19 runs because bit 0 is set.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    var index = 0
                    for (navItem in navItems) {
                        val nextIndex = index + 1
                        val destination = navItem.destination
                        val title = navItem.title
                        // An item is selected when currentRoute equals the qualified class name of
                        // its destination, so a route in any other form never matches, and a class
                        // without a qualified name compares as null.
                        val selected = currentRoute == destination::class.qualifiedName
                        // Selected items get 48 on large screens and 44 otherwise, and unselected
                        // items get 44 on large screens and 40 otherwise, each converted by
                        // UnitConverter.toPixels; a selected item on a large screen is drawn at
                        // toPixels(48).
                        var selectedSize = 44
                        val iconSize: Float
                        if (selected) {
                            if (DeviceConfig.isLarge) {
                                selectedSize = 48
                            }
                            iconSize = UnitConverter.toPixels(selectedSize)
                        } else if (DeviceConfig.isLarge) {
                            iconSize = UnitConverter.toPixels(44)
                        } else {
                            iconSize = UnitConverter.toPixels(40)
                        }
                        val isLarge = DeviceConfig.isLarge
                        // The two layouts use different replace-group keys, so when isLarge flips,
                        // the slots of one layout are replaced by the other's instead of being
                        // reused.
                        if (isLarge) {
                            // Large screens: icon and label side by side in a row
                            composer.startReplaceGroup(-1455951663)
                            // Slots inside the loop are positional, so the semantics block is
                            // rebuilt whenever the index at this position changes;
                            // TabSemanticsLambda gets 1 here and 2 in the column layout.
                            val indexChanged = composer.changed(index)
                            var semanticsBlock = composer.rememberedValue()
                            if (indexChanged || semanticsBlock === emptySlot) {
                                semanticsBlock = TabSemanticsLambda(index, 1)
                                composer.updateRememberedValue(semanticsBlock)
                            }
                            // weight(1.0f) from the RowScope gives every entry an equal share of
                            // the row, and fillMaxHeight makes each entry span the row's height.
                            val weighted = with(scope) { SemanticsModifierKt.semantics(
                                        Modifier, false,
                                        semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                                    ).fillMaxHeight(1.0f).weight(1.0f) }
                            // The click lambda is rebuilt when the selection flag or the item's
                            // ordinal changes, so it carries the current selected value.
                            val selectionChanged = composer.changed(selected) or composer.changed(navItem.ordinal)
                            var onClick = composer.rememberedValue()
                            if (selectionChanged || onClick === emptySlot) {
                                onClick = TabClickLambda(selected, navItem, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            // itemClickable wraps the weighted modifier with the remembered
                            // lambda, and the row centers the icon and label horizontally and
                            // vertically.
                            val clickableModifier = itemClickable(weighted, 0L, false, onClick as () -> Unit, 15)
                            val rowPolicy = RowKt.rowMeasurePolicy(
                                Arrangement.Center,
                                Alignment.CenterVertically, composer, 54
                            )
                            // The node inputs are gathered before startReusableNode: the key hash,
                            // the locals and the modifier materialized against this composer.
                            val keyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier)
                            val factory = ComposeUiNode.Constructor
                            // Without an applier, invalidApplier is called, and the throw after it
                            // stops the loop if that call returns.
                            if (composer.applier == null) {
                                ComposablesKt.invalidApplier()
                                throw NullPointerException()
                            }
                            // The node is created on first insertion and reused afterwards;
                            // NavIcon and NavLabel become its children until endNode.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                            val icon = navItem.icon
                            val selectedIcon = navItem.selectedIcon
                            // The icon is sized to iconSize with 2 converted units of padding, and
                            // NavIcon receives both icon variants and the selected flag.
                            NavIcon(
                                icon,
                                PaddingKt.iLIIL1IiL1i(
                                    Modifier.size(iconSize), 0.0f,
                                    UnitConverter.toPixels(2), 0.0f, 0.0f, 13
                                ), selectedIcon, null,
                                selected, false, 0.0f, null, composer, 0
                            )
                            val labelModifier = PaddingKt.iLIIL1IiL1i(
                                Modifier,
                                UnitConverter.toPixels(8), 0.0f, 0.0f, 0.0f, 14
                            )
                            // The label resolves the title resource and both theme fonts in this
                            // composition and is padded by 8 converted units.
                            NavLabel(
                                StringResourcesKt.stringResource(title, composer, 0),
                                labelModifier, selected, false, AppThemeFonts.primaryFont(composer),
                                AppThemeFonts.secondaryFont(composer), null, 0, composer, 0, 456
                            )
                            // endNode closes this entry's node before endReplaceGroup closes its
                            // group, the reverse of the order in which they were opened.
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            // Regular screens: icon above label in a column
                            composer.startReplaceGroup(-1454627095)
                            // The column layout uses the same keyed semantics block, and its
                            // NavClickLambda is rebuilt when the ordinal or currentRoute changes.
                            val indexChanged = composer.changed(index)
                            var semanticsBlock = composer.rememberedValue()
                            if (indexChanged || semanticsBlock === emptySlot) {
                                semanticsBlock = TabSemanticsLambda(index, 2)
                                composer.updateRememberedValue(semanticsBlock)
                            }
                            val weighted = with(scope) { SemanticsModifierKt.semantics(
                                        Modifier, false,
                                        semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                                    ).fillMaxHeight(1.0f).weight(1.0f) }
                            val routeChanged = composer.changed(navItem.ordinal) or composer.changed(currentRoute)
                            var onClick = composer.rememberedValue()
                            if (routeChanged || onClick === emptySlot) {
                                onClick = NavClickLambda(17, navItem, currentRoute)
                                composer.updateRememberedValue(onClick)
                            }
                            val clickableModifier = itemClickable(weighted, 0L, false, onClick as () -> Unit, 15)
                            // The icon sits above the label, both centered; here the icon gets no
                            // extra padding and the label no modifier.
                            val columnPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.Center,
                                Alignment.CenterHorizontally, composer, 54
                            )
                            val keyHash = composer.compositeKeyHashCode.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier)
                            val factory = ComposeUiNode.Constructor
                            if (composer.applier == null) {
                                ComposablesKt.invalidApplier()
                                throw NullPointerException()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                            val icon = navItem.icon
                            val selectedIcon = navItem.selectedIcon
                            NavIcon(
                                icon, Modifier.size(iconSize), selectedIcon,
                                null, selected, false, 0.0f, null, composer, 0
                            )
                            NavLabel(
                                StringResourcesKt.stringResource(title, composer, 0), null,
                                selected, false, AppThemeFonts.primaryFont(composer),
                                AppThemeFonts.secondaryFont(composer), null, 0, composer, 0, 458
                            )
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        // index advances once per item after either layout, so it always equals
                        // the item's position in navItems.
                        index = nextIndex
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Kind 1 renders a context menu from a builder lambda and colors; p1 is not read.
                val menuBuilder = captured as ContextMenuScope.() -> Unit
                val colors = extra as ContextMenuColors
                val composer = p2 as Composer
                val dirty = p3 as Int
                // Only bits 0 and 4 decide skipping, so flags 16 may skip while 17 runs.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    // One ContextMenuScope is kept in this slot and reused on every pass.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope === emptySlot) {
                        rememberedScope = ContextMenuScope()
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val menuScope = rememberedScope as ContextMenuScope
                    // The order is fixed: the scope's i1lLLiILI collection is cleared, then
                    // menuBuilder runs against the scope, and only then is menuScope.i1lLLiILI
                    // called with colors.
                    menuScope.i1lLLiILI.clear()
                    menuBuilder.invoke(menuScope)
                    menuScope.i1lLLiILI(colors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Kind 2 calls the provider on every measure and throws NullPointerException when
                // the returned Strategy has iLlll1lIIL set.
                val strategyProvider = captured as () -> Strategy
                val scope = p1 as MeasureScope
                if (strategyProvider().iLlll1lIIL) {
                    throw NullPointerException()
                }
                // Otherwise it reports a 0 by 0 layout with no alignment lines and places through
                // IlLL11iiiIlLL_2(23).
                return scope.layout(0, 0, emptyMap(), androidx.compose.foundation.lazy.grid.IlLL11iiiIlLL_2(23))
            }

            3 -> {
                // Kind 3 shows an SDK debug switch and, while enabledState holds true, three
                // action buttons below it.
                val enabledState = captured as State<*>
                val counterState = extra as MutableIntState
                val composer = p2 as Composer
                val dirty = p3 as Int
                // The skip rule is the same as in kind 1, with only bits 0 and 4 counting.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, startAlignment, composer,
                        0
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // enabledState must hold a Boolean, and reading it here makes the column
                    // recompose when it flips.
                    val enabled = enabledState.value as Boolean
                    val height = 40f
                    val padding = 0f
                    // The toggle callback has no key, so DebugToggleLambda(24) is created once for
                    // this slot and kept.
                    var onCheckedChange = composer.rememberedValue()
                    if (onCheckedChange === emptySlot) {
                        onCheckedChange = DebugToggleLambda(24)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The switch shows the escaped label, the enabled value, a height of 40 and
                    // padding of 0.
                    DebugSwitchItem(
                        "\u81ea\u6253\u70b9SDK", enabled, height, 0L, padding,
                        onCheckedChange as (Boolean) -> Unit, composer, 221574, 8
                    )
                    // The buttons sit in their own replace group, and the disabled path opens an
                    // empty group with another key, so adding or removing the three buttons does
                    // not shift the slots after them.
                    if (enabledState.value as Boolean) {
                        composer.startReplaceGroup(-168078868)
                        // Each button action is remembered once with no key: the first two wrap
                        // counterState with 0 and 1, and the third is DebugActionLambda(28).
                        var firstAction = composer.rememberedValue()
                        if (firstAction === emptySlot) {
                            firstAction = CounterActionLambda(counterState, 0)
                            composer.updateRememberedValue(firstAction)
                        }
                        // The button labels come from SdkDebugContents, one per button, in the
                        // same order as the actions.
                        ButtonKt.i1lLLiILI(
                            firstAction as () -> Unit, null, false, null, null, null, null,
                            SdkDebugContents.firstButtonLabel, composer, 805306374, 510
                        )
                        var secondAction = composer.rememberedValue()
                        if (secondAction === emptySlot) {
                            secondAction = CounterActionLambda(counterState, 1)
                            composer.updateRememberedValue(secondAction)
                        }
                        ButtonKt.i1lLLiILI(
                            secondAction as () -> Unit, null, false, null, null, null, null,
                            SdkDebugContents.secondButtonLabel, composer, 805306374, 510
                        )
                        var thirdAction = composer.rememberedValue()
                        if (thirdAction === emptySlot) {
                            thirdAction = DebugActionLambda(28)
                            composer.updateRememberedValue(thirdAction)
                        }
                        ButtonKt.i1lLLiILI(
                            thirdAction as () -> Unit, null, false, null, null, null, null,
                            SdkDebugContents.thirdButtonLabel, composer, 805306374, 510
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-166494179)
                        composer.endReplaceGroup()
                    }
                    // endNode closes the column after the optional button group, so the switch and
                    // any buttons are its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val label = extra as String
                // Kind 4 stacks label above value in a column that fills the available width.
                val value = captured as String
                val composer = p2 as Composer
                val dirty = p3 as Int
                // The skip rule is the same as in kind 1, with only bits 0 and 4 counting.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val fillWidth = Modifier.fillMaxWidth(1.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top, startAlignment, composer,
                        0
                    )
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, fillWidth)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val labelWeight = FontWeight.Medium
                    val labelSize = 16.sp
                    // The label is drawn at 16 sp with Medium weight in labelColor, while the
                    // value below uses 16 sp, Normal weight and a different fixed color.
                    val labelColor = Color(4281545523L)
                    TextKt.i1iL1ILlll1lL(
                        label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(labelColor, labelSize, labelWeight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    val valueWeight = FontWeight.Normal
                    val valueSize = 16.sp
                    val valueColor = Color(4284900966L)
                    TextKt.i1iL1ILlll1lL(
                        value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(valueColor, valueSize, valueWeight, null, 0L, null, 0, 0, 0L, 16777208), composer, 0, 0,
                        131070
                    )
                    // endNode closes the column holding both texts.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                // Kind 6 draws a daily card face in a BoxScope, with a caption at TopCenter and
                // the day number at Center.
                val label = extra as String
                val data = captured as DailyData
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var dirty = p3 as Int
                // Scope bits are filled from composer.changed as in kind 0, and the body runs
                // unless the masked flags equal 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, 1 and dirty)) {
                    // Both semantics blocks are remembered once without a key:
                    // DailySemanticsLambda(19) for the caption and DailySemanticsLambda(20) for
                    // the day.
                    var labelSemantics = composer.rememberedValue()
                    if (labelSemantics === emptySlot) {
                        labelSemantics = DailySemanticsLambda(19)
                        composer.updateRememberedValue(labelSemantics)
                    }
                    val alignedLabel = with(scope) { SemanticsModifierKt.semantics(
                            Modifier, false,
                            labelSemantics as SemanticsPropertyReceiver.() -> Unit
                        ).align(Alignment.TopCenter) }
                    val labelModifier = PaddingKt.iLIIL1IiL1i(
                        alignedLabel, 0.0f,
                        UnitConverter.toPixels(4), 0.0f, 0.0f, 13
                    )
                    val labelFamily = AppThemeFonts.displayFont(composer)
                    val boldWeight = FontWeight.Bold
                    // The caption size is 18 on large screens and 12 otherwise, both through
                    // dpToTextUnit; the day uses 51 and 34 in the same way.
                    val labelSize = if (DeviceConfig.isLarge) UnitConverter.dpToTextUnit(18)
                    else UnitConverter.dpToTextUnit(12)
                    val labelColor = ThemeColors.captionColor
                    // The caption and the day both use the display font in bold, the caption in
                    // captionColor and the day in numberColor.
                    TextKt.i1iL1ILlll1lL(
                        label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(labelColor, labelSize, boldWeight, labelFamily, 0L, null, 0, 0, 0L, 16777176), composer,
                        0, 0, 131068
                    )
                    // Day of month, padded to two characters
                    val dayText = data.day.toString().padStart(2)
                    // padStart pads with spaces by default, so day 7 shows as " 7" while 15 stays
                    // "15", and a longer value is left unchanged.
                    var daySemantics = composer.rememberedValue()
                    if (daySemantics === emptySlot) {
                        daySemantics = DailySemanticsLambda(20)
                        composer.updateRememberedValue(daySemantics)
                    }
                    // The day is aligned to Center with 12 converted units of padding, on its own
                    // remembered semantics modifier.
                    val dayModifier = PaddingKt.iLIIL1IiL1i(
                        with(scope) { SemanticsModifierKt.semantics(
                                Modifier,
                                false, daySemantics as SemanticsPropertyReceiver.() -> Unit
                            ).align(Alignment.Center) }, 0.0f,
                        UnitConverter.toPixels(12), 0.0f, 0.0f, 13
                    )
                    val dayFamily = AppThemeFonts.displayFont(composer)
                    val daySize = UnitConverter.dpToTextUnit(if (DeviceConfig.isLarge) 51 else 34)
                    val dayColor = ThemeColors.numberColor
                    TextKt.i1iL1ILlll1lL(
                        dayText, dayModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle(dayColor, daySize, boldWeight, dayFamily, 0L, null, 0, 0, 0L, 16777176),
                        composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                // Kind 7 wraps content in a TopStart box that carries pointer input on the
                // captured modifier.
                val modifier = captured as Modifier
                val content = extra as ComposableLambdaImpl
                val composer = p2 as Composer
                val result = Unit
                // The handler is remembered once and pointerInput is keyed on Unit, which never
                // changes, so recomposition does not restart the pointer handling.
                var pointerHandler = composer.rememberedValue()
                if (pointerHandler === emptySlot) {
                    pointerHandler = OverlayPointerHandlers.overlayHandler
                    composer.updateRememberedValue(pointerHandler)
                }
                val inputModifier = SuspendingPointerInputFilterKt.pointerInput(
                    modifier, result,
                    pointerHandler as PointerInputEventHandler
                )
                // The box policy does not propagate minimum constraints, and content is invoked
                // inside the open node with flags 0, which makes it the box's child.
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifierKt.materializeModifier(composer, inputModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                content.invoke(composer, 0)
                composer.endNode()
                // Returns Unit, the same object used as the pointerInput key.
                return result
            }

            8 -> {
                // Kind 8 sets a typeface span, with p1 as the SpanStyle and p2 and p3 as the start
                // and end of the range.
                val spannable = captured as Spannable
                val resolveTypeface = extra as androidx.compose.ui.text.platform.i1lLLiILI_2
                val style = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val family = style.II1IlLi1iL
                val weight = style.IIILLlIi1IilI
                // Missing style parts fall back before resolving: weight to FontWeight.Normal,
                // font style to 0 and synthesis to 65535, so a style with only a family set still
                // resolves.
                val resolvedWeight = weight ?: FontWeight.Normal
                val fontStyle = style.IlLL11iiiIlLL
                val styleValue = if (fontStyle != null) fontStyle.i1lLLiILI else 0
                val resolvedStyle = FontStyle(styleValue)
                val synthesis = style.iilLiILi
                val synthesisValue = if (synthesis != null) synthesis.i1lLLiILI else 65535
                // resolveTypeface gets the family, weight, style and synthesis, and its result
                // must be a Typeface or the cast throws.
                val typeface = resolveTypeface.invoke(family, resolvedWeight, resolvedStyle, FontSynthesis(synthesisValue)) as Typeface
                // setSpan attaches a TypefaceSpan over start to end with flags 33.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }

            else -> {
                // Cancellation handler: passes the captured element to the undelivered-element callback
                val onUndelivered = captured as (Any?) -> Unit
                // Kind 5 and any other unlisted kind land here; extra is the element handed over,
                // and p3 must be a CoroutineContext.
                handleUndeliveredElement(onUndelivered, extra, p3 as CoroutineContext)
                return Unit
            }
        }
    }
}
