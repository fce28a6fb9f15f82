/*
 * Runs a delayed dialog step, chosen by kind, as a suspend function object. Kind 0 passes a
 * pending feedback request from one dialog to the vote state. Other kinds close the dialog on
 * their own and log a paint close.
 */
package app.feedback2

import analytics.EventLogger
import analytics.PaintAction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import paints.PaintEntry
import prompts.FeedbackRequest

class FeedbackVisibilityLambda(
    private val showDialog: MutableState<Boolean>,
    private val vote: MutableState<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Swaps the dialogs once a pending feedback request is seen.
            0 -> {
                delay(500L)
                if (FeedbackRequest.pending) {
                    // Clearing the flag first means each request causes only one swap.
                    FeedbackRequest.pending = false
                    showDialog.value = false
                    vote.value = true
                }
            }

            // Closes the dialog after a while and reports the close.
            else -> {
                delay(3500L)
                // If the dialog was already closed during the 3.5 s wait, nothing is closed or
                // logged.
                if (showDialog.value) {
                    showDialog.value = false
                    // Here vote must hold a PaintEntry or null; any other type throws
                    // ClassCastException.
                    val entry = vote.value as PaintEntry?
                    if (entry != null) {
                        EventLogger.logPaintEvent(
                            PaintAction.CLOSE,
                            entry.paintId,
                            entry.colorAttribute.progress
                        )
                    }
                }
            }
        }
    }
}
