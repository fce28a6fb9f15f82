package app.debug

import app.compose.HintsPrefs

/**
 * Written from its caller (DebugButtonContent's tools panel, "prop test"): the buttons +50, +500 and
 * +5000 (25 to 27) add that many hints, the app's props, to the paid hint count and report it, as the
 * hint store does when hints are gained.
 */
class DebugClickAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        val count = when (kind) {
            25 -> 50
            26 -> 500
            27 -> 5000
            else -> throw IllegalArgumentException("No debug click action $kind")
        }
        HintsPrefs.payedTips = HintsPrefs.payedTips + count
        HintsPrefs.reportPayedTips()
    }
}
