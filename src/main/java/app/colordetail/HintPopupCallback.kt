/*
 * Turns ad events into hint rewards and shows or hides the hint popup around an ad. Known event
 * strings become gain intents for the hints view model. Opening an ad clears the shared visibility
 * state, and closing it sets the state again.
 */
package app.colordetail

import app.ads.AdEventListener
import app.data.color.ColorDetail
import app.db.coroutine.ColorGalleryRepository
import app.compose.HintsViewModel
import app.hints.GainData
import app.hints.GainIntent
import app.reward.GainType
import androidx.compose.runtime.MutableState

class HintPopupCallback(
    private val visibleState: MutableState<Boolean>,
    private val controller: HintsViewModel,
    private val attributeProvider: ColorDetail,
) : AdEventListener() {
    override fun onAdError(event: String?) {
        // Null or unrecognised event strings match no branch and do nothing.
        when (event) {
            "hint_popped" -> controller.handleIntent(GainIntent(GainData(GainType.Popup)))
            "hint_zoomIn" -> controller.handleIntent(GainIntent(GainData(GainType.Zoom)))
            "ngift" -> {
                // For the gift event, the attribute is marked and saved before the gift intent is
                // sent, so the stored record already carries the gift when the view model gets it.
                val attribute = attributeProvider.colorAttribute
                attribute.receivedGift = true
                ColorGalleryRepository.saveColorAttribute(attribute)
                controller.handleIntent(GainIntent(GainData(GainType.Gift)))
            }
        }
    }

    override fun onAdOpened() {
        visibleState.value = false
    }

    override fun onAdClosed() {
        visibleState.value = true
    }
}
