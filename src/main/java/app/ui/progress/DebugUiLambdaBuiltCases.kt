/*
 * Renders pieces of a debug page's ad-test and version sections through Compose's low-level
 * Composer API, choosing the piece by the index a DebugUiLambda holds. invoke casts its second
 * argument to the Composer and its third to change flags, then either emits content or skips the
 * group. Indexes 23 and 24 emit one centered text. 25 opens a column with a title, a spacer and a
 * full-width row of two buttons whose actions live in remembered slots. 26 opens a column with a
 * version line and a build-time line. In 25 and 26 each startReusableNode needs a matching
 * endNode, innermost first.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.CachedSvgPainter
import app.gesture.zoom.TaskThunk
import app.env.InstallInfo
import app.functions.AnimatedContentFunction
import app.time.DateFormatter

/**
 * The cases of the merged [DebugUiLambda] that the build constructs: 23 to 25, the debug page's ad
 * test (its two button labels and the section), and 26, the page's version section, moved here from
 * DebugUiLambda.kt, which holds the other cases and stays out of the build; the Compose calls are
 * mapped to their public names.
 */
class DebugUiLambda(@JvmField val index: Int) : AnimatedContentFunction {

    /**
     * arg1 is not read by any shown case; the casts of arg2 and arg3 throw ClassCastException if
     * the caller passes anything other than a Composer and an Int. Each handled index returns
     * Unit, and any index outside 23 to 26 throws IllegalArgumentException instead of emitting
     * nothing.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val startAlignment = Alignment.Start
        // Composer.Empty is the sentinel rememberedValue returns for a slot that has never been
        // written; case 25 compares against it by identity to know when to create its actions.
        val emptySlot = Composer.Empty
        val baseModifier = Modifier
        when (index) {
            23 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // The body runs unless the flags say the group may be skipped. Example: flags 16
                // gives 16 and 0x11 = 16, so the first argument is false and the composer may
                // skip; flags 17 gives 17, which is not 16, so the body runs.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = 16.sp
                    val textColor = Color(4294967295L)
                    val style = TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight.Normal)
                    // call invokes Text with this composer and flags 0, so Text gets no skip hints
                    // from here and compares its own arguments.
                    composer.call { Text("\u663e\u793a\u63d2\u5c4f\u5e7f\u544a", textAlign = TextAlign.Center, style = style) }
                } else {
                    // Skipping reuses what the group emitted last time, which keeps the composer's
                    // slots aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val fontSize = 16.sp
                    // Unlike index 23, no color is set, so the text takes the button's content color.
                    val style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Normal)
                    // Same path as case 23; only the string literal and the missing color differ.
                    composer.call { Text("\u663e\u793a\u6fc0\u52b1\u5e7f\u544a", textAlign = TextAlign.Center, style = style) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Top arrangement with start alignment gives a column that stacks children
                    // from the top along the start edge.
                    val columnMeasurePolicy = composer.call { columnMeasurePolicy(Arrangement.Top, startAlignment) }
                    // hashCode turns the composer's key hash into the Int value handed to
                    // SetCompositeKeyHash.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    // materialize resolves the modifier against the current composition before it
                    // is stored on the node.
                    val materializedModifier = composer.materialize(baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // A node can only be emitted when the composer has an applier; invalidApplier
                    // reports the missing one, and the throw ends the case if that call returns.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a fresh node is built from the factory; on
                    // recomposition useNode moves onto the node already in place. Either way the
                    // Updater calls below must follow, since they write into that node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies a setter when the node is new or the value differs from
                    // the stored one, so unchanged policy, locals, hash or modifier cost no node
                    // update on recomposition.
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, measurePolicySetter)
                    val localMapSetter = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, localMapSetter)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, keyHashSetter)
                    val modifierSetter = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedModifier, modifierSetter)
                    val titleSize = 16.sp
                    val titleColor = Color(4281545523L)
                    composer.call { Text("\u5e7f\u544a\u6d4b\u8bd5", style = TextStyle(color = titleColor, fontSize = titleSize, fontWeight = FontWeight.Medium)) }
                    // A 5 dp gap separates the title from the row of buttons.
                    composer.call { Spacer(baseModifier.height(5.dp)) }
                    // The row fills the column's width so SpaceBetween can push the two buttons to
                    // opposite ends.
                    val rowModifier = baseModifier.fillMaxWidth(1.0f)
                    // The row node is opened while the column node is still open, which makes the
                    // row the column's last child.
                    val rowMeasurePolicy = composer.call { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterializedModifier = composer.materialize(rowModifier)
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
                    Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, measurePolicySetter)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, localMapSetter)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, keyHashSetter)
                    Updater<ComposeUiNode>(composer).set(rowMaterializedModifier, modifierSetter)
                    // The two action slots are read one after the other. Swapping the buttons
                    // swaps which stored TaskThunk each one reads.
                    var firstAction = composer.rememberedValue()
                    // Only the first composition stores a new TaskThunk; later passes get the same
                    // instance back, so the button's onClick stays equal between recompositions.
                    // The cast requires TaskThunk to be a () -> Unit.
                    if (firstAction === emptySlot) {
                        firstAction = TaskThunk(23)
                        composer.updateRememberedValue(firstAction)
                    }
                    // rowLabel wraps the stored label so it runs inside the button's RowScope with
                    // the current composer.
                    composer.call { Button(firstAction as () -> Unit, content = rowLabel(CachedSvgPainter.svgLambda0)) }
                    var secondAction = composer.rememberedValue()
                    // Second slot, same rule: created once and then read back in the same order on
                    // every pass.
                    if (secondAction === emptySlot) {
                        secondAction = TaskThunk(24)
                        composer.updateRememberedValue(secondAction)
                    }
                    // This button lands at the row's end edge because of SpaceBetween.
                    composer.call { Button(secondAction as () -> Unit, content = rowLabel(CachedSvgPainter.svgLambda1)) }
                    // There are two closes: the first ends the row and the second the column, one
                    // for each iILLIILii above.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = arg2 as Composer
                val flags = arg3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Same column setup as case 25, with the setters passed inline; only one node
                    // is opened here, so one endNode closes it.
                    val columnMeasurePolicy = composer.call { columnMeasurePolicy(Arrangement.Top, startAlignment) }
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(baseModifier)
                    val nodeFactory = ComposeUiNode.Constructor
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
                    Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // The label is followed by versionName and then versionCode in parentheses.
                    // Example: versionName 2.1 and versionCode 30 give the label followed by
                    // 2.1(30). InstallInfo.getTransport() is called once per field.
                    val versionText = StringBuilder("\u5e94\u7528\u7248\u672c:")
                        .append(InstallInfo.getTransport().versionName).append("(")
                        .append(InstallInfo.getTransport().versionCode)
                        .append(")").toString()
                    // Both lines share this weight, size and color values, so the version and
                    // build-time lines look alike.
                    val weight = FontWeight.Medium
                    val versionSize = 16.sp
                    val versionColor = Color(4281545523L)
                    // versionText is built on every execution of this case, so a changed
                    // versionName or versionCode shows up on the next recomposition.
                    composer.call { Text(versionText, style = TextStyle(color = versionColor, fontSize = versionSize, fontWeight = weight)) }
                    // The time is a fixed millisecond constant, so the shown value changes only
                    // through DateFormatter.
                    val buildTimeText = "\u6253\u5305\u65f6\u95f4:" + DateFormatter.formatMillis(1781497151389L)
                    val buildTimeSize = 16.sp
                    val buildTimeColor = Color(4281545523L)
                    // Second child of the column, placed under the version line because of the Top
                    // arrangement.
                    composer.call { Text(buildTimeText, style = TextStyle(color = buildTimeColor, fontSize = buildTimeSize, fontWeight = weight)) }
                    // Closes the one node opened by startReusableNode for this case; leaving it
                    // out would nest later siblings inside this column.
                    composer.endNode()
                } else {
                    // Same skip path as the other cases; no node is opened, so no endNode is
                    // needed here.
                    composer.skipToGroupEnd()
                }
                // Unit matches the return of every other handled index; callers get nothing else
                // from invoke.
                return Unit
            }
            else -> throw IllegalArgumentException("DebugUiLambda $index is not built")
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** A label in compiled form (a ComposableLambdaImpl, which no cast makes a RowScope lambda) as a Button's content. */
private fun rowLabel(lambda: ComposableLambdaImpl): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
