/*
 * Ad callback that mirrors ad visibility into a Compose boolean; kind 1 also records ad start and
 * end times, and kind 0 detaches itself from the shared interstitial controller once dismissed.
 */
package app.compose

import androidx.compose.runtime.MutableState
import app.ads.AdCallback
import app.ads.InterstitialController
import app.ads.SceneAds
import app.analytics.AnalyticsHelper
import time.TimeSource

// [kind] selects the behaviour: 0 and 2 only toggle [state], 1 also records ad timing.
class PlaybackToggleTask(
    val state: MutableState<Boolean>,
    val kind: Int,
) : AdCallback() {
    override fun onAdLoaded() {
        when (kind) {
            1 -> {
                state.value = true
                // A start time is stamped only while loading is set; showingAd then marks that an
                // end time is owed.
                if (AnalyticsHelper.loading) {
                    AnalyticsHelper.showingAd = true
                    AnalyticsHelper.adStart = TimeSource.now().toEpochMilliseconds()
                }
            }

            2 -> {
                state.value = true
            }
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            0 -> {
                state.value = true
                // Creates the shared controller if none exists yet.
                if (SceneAds.interstitialController == null) SceneAds.interstitialController = InterstitialController()
                // Unregisters this callback after it has fired once.
                SceneAds.interstitialController?.listeners?.remove(
                    this
                )
            }

            1 -> {
                state.value = false
                // Only a dismissal that follows a recorded start writes adEnd.
                if (AnalyticsHelper.showingAd) {
                    AnalyticsHelper.showingAd = false
                    AnalyticsHelper.adEnd = TimeSource.now().toEpochMilliseconds()
                }
            }

            else -> {
                // Kind 2 and any unknown kind clear the state here.
                state.value = false
            }
        }
    }
}
