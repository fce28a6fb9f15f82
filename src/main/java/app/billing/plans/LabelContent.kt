package app.billing.plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import ComposeFunctions.AnimatedContentFunction

import app.device.LayoutFlags
import app.theme.AppThemeFonts
import app.ui.unit.UnitConverter

import com.smaato.sdk.ng.i1lLLiILI_2

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.StringResourcesKt

class LabelContent(
    val text: String,
    val selected: Boolean,
    val colorState: State<Color>,
    val labelResource: StringResource,
) : AnimatedContentFunction<BoxScope, Composer, Int, Unit> {
    /**
     * Lays out a full-size row holding a title box that takes the remaining width and a label box
     * of fixed height. Only the title size depends on selected; the label weight also changes with
     * it.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Content is emitted unless the composer lets this group be skipped
        if (composer.Il1iIlL1L(changed and 1, (changed and 0x11) != 16)) {
            // Row that fills the box
            val fillElement = SizeKt.IIILLlIi1IilI
            val rowPolicy = RowKt.i1lLLiILI(Arrangement.i1lLLiILI, Alignment.Companion.iLIIL1IiL1i, composer, 0)
            // The key hash is taken before the node starts and is applied through setKeyHash once
            // the node exists.
            val rowKeyHash = composer.iilLiILi().hashCode()
            val rowLocals = composer.ILill1111LIIi()
            val rowModifier = ComposedModifierKt.IIILLlIi1IilI(composer, fillElement)
            val createNode = ComposeUiNode.Companion.i1iL1ILlll1lL
            // A null here throws before any node is started, so nothing is left half-open.
            if (composer.I1IIilIii1l() == null) {
                ComposablesKt.i1lLLiILI()
                throw NullPointerException()
            }
            composer.iILLIILii()
            // Only this branch is handed createNode. The other branch takes no node factory.
            if (composer.iIlIi1LIli()) {
                composer.IIL11iiiI1(createNode)
            } else {
                composer.iLlll1lIIL()
            }
            // These setters are reused for both inner boxes, each applied in the same order:
            // policy, locals, key hash, modifier.
            val setMeasurePolicy = ComposeUiNode.Companion.ILill1111LIIi
            Updater.IlLL11iiiIlLL(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.II1IlLi1iL
            Updater.IlLL11iiiIlLL(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.iLIIL1IiL1i
            Updater.i1lLLiILI(composer, rowKeyHash, setKeyHash)
            val updateKeyHash = ComposeUiNode.Companion.IIiLLLI1IIi11
            Updater.IIILLlIi1IilI(composer, updateKeyHash)
            val setModifier = ComposeUiNode.Companion.IlLL11iiiIlLL
            Updater.IlLL11iiiIlLL(composer, rowModifier, setModifier)

            // Title box taking the remaining width
            val rowScope = RowScopeInstance.i1lLLiILI
            val companion = Modifier.Companion.IiLlLiL
            val titleBoxModifier = rowScope.i1lLLiILI(SizeKt.IIILLlIi1IilI(companion, 1.0f), 1.0f)
            val center = Alignment.Companion.iilLiILi
            val titleBoxPolicy = BoxKt.IlLL11iiiIlLL(center, false)
            val titleKeyHash = composer.iilLiILi().hashCode()
            val titleLocals = composer.ILill1111LIIi()
            val titleModifier = ComposedModifierKt.IIILLlIi1IilI(composer, titleBoxModifier)
            if (composer.I1IIilIii1l() == null) {
                ComposablesKt.i1lLLiILI()
                throw NullPointerException()
            }
            composer.iILLIILii()
            if (composer.iIlIi1LIli()) {
                composer.IIL11iiiI1(createNode)
            } else {
                composer.iLlll1lIIL()
            }
            Updater.IlLL11iiiIlLL(composer, titleBoxPolicy, setMeasurePolicy)
            Updater.IlLL11iiiIlLL(composer, titleLocals, setLocals)
            i1lLLiILI_2.IILiiIiLIi1i(titleKeyHash, composer, setKeyHash, composer, updateKeyHash)
            Updater.IlLL11iiiIlLL(composer, titleModifier, setModifier)
            val titleFamily = AppThemeFonts.titleFontFamily(composer)
            val titleWeight = FontWeight.Il1iIlL1L
            // Title sizes: selected gives 32.5 on large screens and 26 otherwise, unselected gives
            // 27.5 and 22. Selected is always 5 or 4 larger than unselected on the same screen.
            val titleSize = if (selected) {
                if (LayoutFlags.isLargeScreen) {
                    UnitConverter.doubleToTextUnit(32.5)
                } else {
                    UnitConverter.dpToTextUnit(26)
                }
            } else {
                if (LayoutFlags.isLargeScreen) {
                    UnitConverter.doubleToTextUnit(27.5)
                } else {
                    UnitConverter.dpToTextUnit(22)
                }
            }
            // Title and label both read colorState.value, so one colour change restyles both
            // texts.
            val titleColor = colorState.value.i1lLLiILI
            val titleStyle = TextStyle(titleColor, titleSize, titleWeight, titleFamily, 0L, null, 0, 0, 0L, 16777176)
            TextKt.i1iL1ILlll1lL(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                0, 0, 131070)
            // Ends the title box before the label box starts, so the two boxes are siblings in the
            // row.
            composer.iLIIIIilI1ilI()

            // Label box of fixed height below the title
            val labelBoxModifier = SizeKt.ILIlLiLl1I(SizeKt.IIILLlIi1IilI(companion, 1.0f),
                UnitConverter.toPixels(100))
            val labelBoxPolicy = BoxKt.IlLL11iiiIlLL(center, false)
            val labelKeyHash = composer.iilLiILi().hashCode()
            val labelLocals = composer.ILill1111LIIi()
            val labelModifier = ComposedModifierKt.IIILLlIi1IilI(composer, labelBoxModifier)
            if (composer.I1IIilIii1l() == null) {
                ComposablesKt.i1lLLiILI()
                throw NullPointerException()
            }
            composer.iILLIILii()
            if (composer.iIlIi1LIli()) {
                composer.IIL11iiiI1(createNode)
            } else {
                composer.iLlll1lIIL()
            }
            Updater.IlLL11iiiIlLL(composer, labelBoxPolicy, setMeasurePolicy)
            Updater.IlLL11iiiIlLL(composer, labelLocals, setLocals)
            i1lLLiILI_2.IILiiIiLIi1i(labelKeyHash, composer, setKeyHash, composer, updateKeyHash)
            Updater.IlLL11iiiIlLL(composer, labelModifier, setModifier)
            val label = StringResourcesKt.stringResource(labelResource, composer, 0)
            val labelFamily = AppThemeFonts.labelFontFamily(composer)
            // A selected label takes the same weight as the title, so both lines match only while
            // selected.
            val labelWeight = if (!selected) FontWeight.i1i1I11iii1 else titleWeight
            // Label size ignores selected: 20 on large screens and 16 otherwise.
            val labelSize = if (LayoutFlags.isLargeScreen) {
                UnitConverter.dpToTextUnit(20)
            } else {
                UnitConverter.dpToTextUnit(16)
            }
            val labelColor = colorState.value.i1lLLiILI
            TextKt.i1iL1ILlll1lL(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                TextStyle(labelColor, labelSize, labelWeight, labelFamily, 0L, null, 0, 0, 0L, 16777176), composer, 0,
                24576, 114686)
            // Each node started above is ended once, innermost first. This call ends the label box
            // and the next ends the row. Dropping or reordering them breaks the nesting.
            composer.iLIIIIilI1ilI()
            composer.iLIIIIilI1ilI()
        } else {
            composer.Ill1L1lILi1()
        }
    }
}
