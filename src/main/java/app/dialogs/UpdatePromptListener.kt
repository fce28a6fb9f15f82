package app.dialogs

/**
 * Called once the screen that may show the update prompt is up: from then on a prompt may be
 * emitted, and one that evaluation already marked is delivered now.
 */
class UpdatePromptListener : () -> Unit {
    override fun invoke() {
        UpdatePromptManager.canShowPrompt = true
        UpdatePromptManager.emitPromptIfReady()
    }
}
