package tools

import app.compose.HintsPrefs

/** Written from its caller (ScreenContentLambda kind 10, the debug page's "props used +10" button). */
class ToolAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> repeat(10) { HintsPrefs.useTip() }
            else -> throw IllegalArgumentException("No tool action $kind")
        }
    }
}
