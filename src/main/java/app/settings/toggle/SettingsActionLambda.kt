/*
 * Turns one UI callback value into a settings intent and passes it to the view model's
 * handleIntent. The caseIndex is fixed at construction and picks which intent type is built, so
 * one class serves six different callbacks.
 */
package app.settings.toggle

import app.style.ItemStyle

/**
 * Index 0 expects an ItemStyle, while 1 to 4 and every other index expect a Boolean. These indexes
 * differ from UiStateUpdateLambda's, where 0 means fill animation.
 */
internal class SettingsActionLambda(
    private val eventSink: WinterSettingsViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * The argument is cast without a check, so an argument of the wrong type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(argument: Any?): Any? =
        when (caseIndex) {
            0    -> {
                // Shadow type selected: forward it as a ShadowTypeChange
                val value = argument as ItemStyle
                val change = ShadowTypeChange(value)
                eventSink.handleIntent(change)
                Unit
            }
            1    -> {
                // Sound switch toggled
                val value = argument as Boolean
                val change = SoundSwitch(value)
                eventSink.handleIntent(change)
                Unit
            }
            2    -> {
                // Vibration switch toggled
                val value = argument as Boolean
                val change = VibrationSwitch(value)
                eventSink.handleIntent(change)
                Unit
            }
            3     -> {
                // Resume reminders switch toggled
                val value = argument as Boolean
                val change = ResumeReminders(value)
                eventSink.handleIntent(change)
                Unit
            }
            4   -> {
                // Fill animation switch toggled
                val value = argument as Boolean
                val change = FillAnimationSwitch(value)
                eventSink.handleIntent(change)
                Unit
            }
            // Auto select color switch toggled
            else -> {
                // Reached for any index other than 0 to 4, including negative ones.
                val value = argument as Boolean
                val change = AutoSelectSwitch(value)
                eventSink.handleIntent(change)
                Unit
            }
        }
}
