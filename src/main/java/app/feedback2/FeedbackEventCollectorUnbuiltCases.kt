/*
 * Reacts to notice states from a flow by updating the dialog's message and visibility. Every kind
 * takes the same path, since the kind switch has only an else branch. A value that is not a
 * NoticeState throws at the cast.
 */
package app.feedback2

import app.ads.InterstitialController
import app.ads.SceneAds
import androidx.compose.runtime.MutableState
import callbacks.ButtonCallback
import events.ShowPrompt
import events.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import notice.NoticeHidden
import notice.NoticeShown
import notice.NoticeState

/**
 * The kinds of [FeedbackEventCollector] that nothing in the build constructs (this file is left out).
 */
class FeedbackEventCollectorUnbuiltCases(
    private val messageState: MutableState<Any?>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> {
                when (val state = value as NoticeState) {
                    is NoticeShown -> {
                        // The message is stored before any check, so it is in place whether the
                        // dialog opens now or later.
                        messageState.value = state.message
                        // Creates the shared controller on first use so that the adShown check
                        // below always has one to read.
                        if (SceneAds.interstitialController == null) {
                            SceneAds.interstitialController = InterstitialController()
                        }
                        val controller = SceneAds.interstitialController
                        // While an interstitial is showing, the dialog waits for it to finish.
                        if (controller != null && controller.adShown) {
                            val listener = ButtonCallback(showDialog, 0)
                            if (SceneAds.interstitialController == null) {
                                SceneAds.interstitialController = InterstitialController()
                            }
                            SceneAds.interstitialController?.addListener(listener)
                        } else {
                            showDialog.value = true
                        }
                    }

                    is NoticeHidden -> {
                        // Hiding only clears visibility and leaves the stored message in place.
                        showDialog.value = false
                    }
                }
            }
        }

    }
}
