package app.revenue.trigger

import app.revenue.condition.TriggerMode

object TriggerModeParser {
    /** Behavior 1 triggers once; any other value triggers on every report. */
    fun fromBehavior(behavior: Int): TriggerMode = if (behavior == 1) TriggerMode.Once else TriggerMode.Every
}
