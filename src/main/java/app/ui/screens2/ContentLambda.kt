/*
 * Dispatches one three-argument function object to one of two composable bodies by kind. Kind 5
 * lays out a column with a title, two text fields bound to two string states, and a row of two
 * buttons. Kind 9 draws two or three toggle rows from a settings state and a view model. Both
 * bodies take the composer from the second argument and the change bits from the third, and
 * neither reads the first. Callbacks are kept in remembered slots that are read in a fixed order,
 * so the sequence of rememberedValue and changedInstance calls must stay the same on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.analytics2.ComposableLambdaCache
import app.dialogs.PromptActionHandler
import app.ui.progress.ComposeStateLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.resources2.AppDrawables
import app.resources2.AppStrings
import app.settings.toggle.SettingUiState
import app.settings.toggle.SettingsActionLambda
import app.settings.toggle.WinterSettingsViewModel
import app.ui.items.ToggleIconItem
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * Merged composable content and callback lambdas; [kind] selects which body [invoke] runs. Kinds 5
 * and 9 are built here; the others stand in ContentLambdaUnbuiltCases until their classes land.
 */
class ContentLambda(val kind: Int, val captured: Any?, val extra: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit for both built kinds and throws IllegalArgumentException for any other kind.
     * The casts of captured and extra assume the caller passed the pair that belongs to kind, and
     * a wrong pair fails at the cast before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a remembered slot that has never been written. Each identity check
        // against it below is therefore true only the first time that slot is reached.
        val emptySlot = Composer.Empty
        // Top-start alignment, for kind 5's column.
        val startAlignment = Alignment.Start
        when (kind) {
            5 -> {
                val firstState = captured as MutableState<String>
                val secondState = extra as MutableState<String>
                val composer = p2 as Composer
                val dirty = p3 as Int
                // Only the bits 0x10 and 0x01 of dirty are tested. A dirty of 16 gives false here,
                // while 17 or 0 give true. When shouldExecute returns false, the whole group is
                // skipped through skipToGroupEnd.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    // Children of the column stack top to bottom with no added spacing and sit
                    // against the start edge.
                    val columnPolicy = composer.call { columnMeasurePolicy(Arrangement.Top, startAlignment) }
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier. Without one, invalidApplier reports
                    // the problem and the throw stops node creation from going further.
                    if (composer.applier == null) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // On the first composition the node is created from the factory. On later
                    // passes the existing node at this position is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The four set calls run in the same order on every pass so their slots line
                    // up. Measure policy, composition locals, key hash and modifier are each
                    // written into the node.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val titleWeight = FontWeight.Medium
                    val titleSize = 16.sp
                    val titleColor = Color(4281545523L)
                    composer.call { Text("FCM Message Test", style = TextStyle(color = titleColor, fontSize = titleSize, fontWeight = titleWeight)) }
                    val firstValue = firstState.value
                    val firstFieldModifier = Modifier.fillMaxWidth(1.0f)
                    // This handler is built once and then kept. No changed check guards it, so it
                    // is not rebuilt if this lambda later receives different state objects.
                    var onFirstChange = composer.rememberedValue()
                    if (onFirstChange === emptySlot) {
                        onFirstChange = ComposeStateLambda(firstState as MutableState<Any?>, 16)
                        composer.updateRememberedValue(onFirstChange)
                    }
                    // The field shows the state's current value and passes edits to the remembered
                    // handler. The label comes from a cached lambda rather than being built on
                    // each pass.
                    composer.call { OutlinedTextField(
                        firstValue, onFirstChange as (String) -> Unit, firstFieldModifier, label = label(ComposableLambdaCache.cachedLambda0)
                    ) }
                    val secondValue = secondState.value
                    val secondFieldModifier = Modifier.fillMaxWidth(1.0f)
                    var onSecondChange = composer.rememberedValue()
                    if (onSecondChange === emptySlot) {
                        onSecondChange = ComposeStateLambda(secondState as MutableState<Any?>, 17)
                        composer.updateRememberedValue(onSecondChange)
                    }
                    composer.call { OutlinedTextField(
                        secondValue, onSecondChange as (String) -> Unit, secondFieldModifier, label = label(ComposableLambdaCache.cachedLambda1)
                    ) }
                    // The row spans the full width. SpaceBetween places the first button at the
                    // start edge and the second at the end edge.
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = composer.call { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    // The row runs the same applier check and node start as the column, and reuses
                    // the column's factory.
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
                    // The row's own policy, locals, key hash and modifier go through the same four
                    // setters in the same order as the column's.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    var firstSend = composer.rememberedValue()
                    if (firstSend === emptySlot) {
                        // Both buttons receive both states, so either handler can read the two
                        // fields. Only the trailing number differs between them.
                        firstSend = PromptActionHandler(firstState, secondState, 1)
                        composer.updateRememberedValue(firstSend)
                    }
                    composer.call { Button(firstSend as () -> Unit, content = rowLabel(ComposableLambdaCache.cachedLambda2)) }
                    var secondSend = composer.rememberedValue()
                    if (secondSend === emptySlot) {
                        secondSend = PromptActionHandler(firstState, secondState, 2)
                        composer.updateRememberedValue(secondSend)
                    }
                    composer.call { Button(secondSend as () -> Unit, content = rowLabel(ComposableLambdaCache.cachedLambda3)) }
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val viewModel = captured as WinterSettingsViewModel
                val uiState = extra as State<*>
                val composer = p2 as Composer
                val dirty = p3 as Int
                // This is the same skip test as kind 5. For example, a dirty of 16 skips the group
                // when the composer allows it.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    // The icon and label holders are read on every pass, outside any remember.
                    val primaryIcon = AppDrawables.primaryToggleIcon.value as DrawableResource
                    val primaryLabel = AppStrings.primaryToggleLabel.value as StringResource
                    // Each toggle takes its on state from a separate field of the current
                    // SettingUiState. Reading uiState.value here subscribes this group to changes
                    // in that state.
                    val primaryOn = (uiState.value as SettingUiState).soundSwitch
                    // changedInstance compares the view model with the instance stored in its own
                    // slot. Each of the three calls below therefore tracks a separate slot.
                    val primaryChanged = composer.changedInstance(viewModel)
                    var onPrimaryChange = composer.rememberedValue()
                    // The callback is rebuilt when a different view model instance arrives or when
                    // the slot is still empty. Otherwise the stored callback is reused.
                    if (primaryChanged || onPrimaryChange === emptySlot) {
                        onPrimaryChange = SettingsActionLambda(viewModel, 1)
                        composer.updateRememberedValue(onPrimaryChange)
                    }
                    composer.call { ToggleIconItem(
                        primaryIcon, primaryLabel, primaryOn, Modifier, onPrimaryChange as (Boolean) -> Unit
                    ) }
                    val secondaryIcon = AppDrawables.secondaryToggleIcon.value as DrawableResource
                    val secondaryLabel = AppStrings.secondaryToggleLabel.value as StringResource
                    val secondaryOn = (uiState.value as SettingUiState).vibrationSwitch
                    val secondaryChanged = composer.changedInstance(viewModel)
                    var onSecondaryChange = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryChange === emptySlot) {
                        onSecondaryChange = SettingsActionLambda(viewModel, 2)
                        composer.updateRememberedValue(onSecondaryChange)
                    }
                    composer.call { ToggleIconItem(
                        secondaryIcon, secondaryLabel, secondaryOn, Modifier, onSecondaryChange as (Boolean) -> Unit
                    ) }
                    // The third toggle appears only when showResumeReminders is set. When the flag
                    // is true there are three ToggleIconItem calls, and when it is false there are
                    // two.
                    if ((uiState.value as SettingUiState).showResumeReminders) {
                        // The two branches use distinct group keys. Flipping the flag then
                        // replaces the group's slots instead of matching the toggle's remembered
                        // callback against an empty branch.
                        composer.startReplaceGroup(1529461425)
                        val extraIcon = AppDrawables.extraToggleIcon.value as DrawableResource
                        val extraLabel = AppStrings.extraToggleLabel.value as StringResource
                        val extraOn = (uiState.value as SettingUiState).resumeReminders
                        val extraChanged = composer.changedInstance(viewModel)
                        var onExtraChange = composer.rememberedValue()
                        if (extraChanged || onExtraChange === emptySlot) {
                            onExtraChange = SettingsActionLambda(viewModel, 3)
                            composer.updateRememberedValue(onExtraChange)
                        }
                        composer.call { ToggleIconItem(
                            extraIcon, extraLabel, extraOn, Modifier, onExtraChange as (Boolean) -> Unit
                        ) }
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the slot layout of this branch stable when the
                        // third toggle is hidden.
                        composer.startReplaceGroup(1529844864)
                        composer.endReplaceGroup()
                    }
                    uiState.value as SettingUiState
                    composer.startReplaceGroup(1530304160)
                    composer.endReplaceGroup()
                } else {
                    // The skipped group keeps its earlier toggles and remembered callbacks
                    // unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> throw IllegalArgumentException("ContentLambda kind $kind is not built")
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** A label in compiled form (a ComposableLambdaImpl) as a text field's label. */
private fun label(lambda: ComposableLambdaImpl): @Composable () -> Unit = { lambda.invoke(currentComposer, 0) }

/** A label in compiled form (a ComposableLambdaImpl, which no cast makes a RowScope lambda) as a Button's content. */
private fun rowLabel(lambda: ComposableLambdaImpl): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
