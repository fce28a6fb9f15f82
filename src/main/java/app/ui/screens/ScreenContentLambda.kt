/*
 * Builds a settings section inside a column with three rows: an option row that opens a dialog,
 * and two toggle rows bound to fields of the settings state. Only branch 7 produces content, and
 * any other branch throws. The three captured values supply the settings controller, the observed
 * UI state and the dialog flag. Click handlers are kept in the composer's remembered slots, so
 * recompositions reuse them until the controller instance changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.resources2.DrawableResources
import app.resources2.StringResources
import app.settings.toggle.SettingUiState
import app.settings.toggle.SettingsActionLambda
import app.settings.toggle.WinterSettingsViewModel
import app.ui.items.ToggleIconItem
import app.ui.items.TypedIconItem
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import uistate.StateClickAction

// Several lambda bodies share this class; branch selects which one runs. Branch 7 is built here; the
// others stand in ScreenContentLambdaUnbuiltCases until their classes land.
class ScreenContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the changed bit flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            7 -> {
                // The controller may be null here; it is only dereferenced when a toggle handler
                // is built.
                val settingsController = captured1 as WinterSettingsViewModel?
                val uiState = captured2 as State<*>
                val optionDialogState = captured3 as MutableState<Boolean>
                // Each cast throws ClassCastException if the caller passes another type, so
                // callers must keep this argument order.
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // Bits 0 and 4 of the change flags are checked together. If changed is 0x10, the
                // masked value is 16, so false is passed and the composer may skip. If changed is
                // 0x11, the masked value is 17, so the rows always run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val optionIcon = DrawableResources.optionIcon.value as DrawableResource
                    val optionTitle = StringResources.optionTitle.value as StringResource
                    // Reading the state's value during composition subscribes this scope, so a
                    // change to the setting triggers recomposition.
                    val currentOption = (uiState.value as SettingUiState).shadowType
                    // Remembered values are read positionally, so the three handler lookups must
                    // keep this order on every pass, or a row would receive another row's cached
                    // handler.
                    var onOptionClick = composer.rememberedValue()
                    if (onOptionClick === Composer.Empty) {
                        // The handler is created only on the first composition; later passes reuse
                        // the cached instance.
                        onOptionClick = StateClickAction(optionDialogState, 8)
                        composer.updateRememberedValue(onOptionClick)
                    }
                    composer.call { TypedIconItem(
                        optionIcon,
                        optionTitle,
                        currentOption,
                        Modifier,
                        onOptionClick as Function0<Unit>,
                    ) }
                    val primaryToggleIcon = DrawableResources.primaryToggleIcon.value as DrawableResource
                    val primaryToggleTitle = StringResources.primaryToggleTitle.value as StringResource
                    val primaryToggleChecked = (uiState.value as SettingUiState).fillAnimationSwitch
                    // This check uses its own slot before the cached handler. A new controller
                    // instance therefore forces a fresh handler rather than keeping one bound to
                    // the old controller.
                    val primaryControllerChanged = composer.changedInstance(settingsController)
                    var onPrimaryToggle = composer.rememberedValue()
                    if (primaryControllerChanged || onPrimaryToggle === Composer.Empty) {
                        // If the controller is null when a handler must be built, this throws
                        // NullPointerException.
                        onPrimaryToggle = SettingsActionLambda(settingsController!!, 4)
                        composer.updateRememberedValue(onPrimaryToggle)
                    }
                    composer.call { ToggleIconItem(
                        primaryToggleIcon,
                        primaryToggleTitle,
                        primaryToggleChecked,
                        Modifier,
                        onPrimaryToggle as (Boolean) -> Unit,
                    ) }
                    val secondaryToggleIcon = DrawableResources.secondaryToggleIcon.value as DrawableResource
                    val secondaryToggleTitle = StringResources.secondaryToggleTitle.value as StringResource
                    val secondaryToggleChecked = (uiState.value as SettingUiState).autoSelectColorSwitch
                    // This repeats the check made for the first toggle, because each toggle keeps
                    // its own slots.
                    val secondaryControllerChanged = composer.changedInstance(settingsController)
                    var onSecondaryToggle = composer.rememberedValue()
                    if (secondaryControllerChanged || onSecondaryToggle === Composer.Empty) {
                        onSecondaryToggle = SettingsActionLambda(settingsController!!, 5)
                        composer.updateRememberedValue(onSecondaryToggle)
                    }
                    composer.call { ToggleIconItem(
                        secondaryToggleIcon,
                        secondaryToggleTitle,
                        secondaryToggleChecked,
                        Modifier,
                        onSecondaryToggle as (Boolean) -> Unit,
                    ) }
                } else {
                    // This keeps the group's previous output without re-running any of the three
                    // rows.
                    composer.skipToGroupEnd()
                }
                // Unit is returned as the result.
                Unit
            }
            else -> throw IllegalArgumentException("ScreenContentLambda branch $branch is not built")
        }
    }
}

/** Runs a composable [block] in the composition this composer writes (a composable call in compiled form). */
private fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)
