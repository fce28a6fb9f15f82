@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")
package app.ui.screens2

import androidx.compose.runtime.Composable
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
 * Merged composable content and callback lambdas; [kind] selects which body [invoke] runs. Kind 9
 * is built here; the others stand in ContentLambdaUnbuiltCases until their classes land.
 */
class ContentLambda(val kind: Int, val captured: Any?, val extra: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a slot where nothing has been stored yet. It is compared by
        // identity, so a stored value that merely equals it is not mistaken for an empty slot.
        val emptySlot = Composer.Empty
        when (kind) {
            9 -> {
                val viewModel = captured as WinterSettingsViewModel
                val uiState = extra as State<*>
                val composer = p2 as Composer
                val dirty = p3 as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    val primaryIcon = AppDrawables.primaryToggleIcon.value as DrawableResource
                    val primaryLabel = AppStrings.primaryToggleLabel.value as StringResource
                    // uiState.value is read again for each row rather than once, so every row
                    // reflects the state at the moment it is composed.
                    val primaryOn = (uiState.value as SettingUiState).soundSwitch
                    // The three row handlers are rebuilt whenever a different view model instance
                    // arrives, so none of them holds on to an old one.
                    val primaryChanged = composer.changedInstance(viewModel)
                    var onPrimaryChange = composer.rememberedValue()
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
                    // The shown and empty groups have distinct keys, so hiding the extra row drops
                    // its remembered handler; a new one is built when the row is shown again.
                    if ((uiState.value as SettingUiState).showResumeReminders) {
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
                        composer.startReplaceGroup(1529844864)
                        composer.endReplaceGroup()
                    }
                    uiState.value as SettingUiState
                    composer.startReplaceGroup(1530304160)
                    composer.endReplaceGroup()
                } else {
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
