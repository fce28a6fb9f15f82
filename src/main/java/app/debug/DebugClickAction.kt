package app.debug

import app.ads.SceneAds
import app.compose.HintsPrefs

/**
 * Written from its caller (DebugButtonContent's tools panel, "prop test"): the buttons +50, +500 and
 * +5000 (25 to 27) add that many hints, the app's props, to the paid hint count and report it, as the
 * hint store does when hints are gained. The ad test's buttons (DebugUiLambda 25) show an interstitial
 * (23) and a rewarded ad (24) of a test scene, as its left-out twin TaskThunk does (its EventLogger's
 * calls are SceneAds.showScene and loadScene).
 */
class DebugClickAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 23) return SceneAds.showScene("test interAds")
        if (kind == 24) return SceneAds.loadScene("test rewardAds")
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
