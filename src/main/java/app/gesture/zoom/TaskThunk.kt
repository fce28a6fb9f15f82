/*
 * Runs one small task chosen by kind. Kinds 7 to 10 and 14 build a listener, a relay, a store or a
 * state object; other kinds load or show ad scenes, add paid tips, flush analytics or use ten
 * tips.
 */
package app.gesture.zoom

import androidx.compose.runtime.mutableStateOf
import app.ads.SceneAds
import app.compose.HintsPrefs
import garraRix.BannerAdListener
import garraRix.InterstitialAdListener
import garraRix.RewardedAdEventRelay
import ui.animation.bounce.Analytics
import storage.DataStore2

class TaskThunk(val kind: Int) : () -> Any? {

    /**
     * Only the direct returns give a value. Kinds 11, 13, 23 to 28 and the default fall through to
     * return Unit, so the totals computed in 25 to 27 are discarded.
     */
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0, 1, 12 and 16 to 22 need classes that are missing; they stand in
            // TaskThunkUnbuiltCases.kt, left out of the build, with the constructor that builds kind 5.
            0, 1, 12, 16, 17, 18, 19, 20, 21, 22 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return BannerAdListener()
            8 -> return InterstitialAdListener()
            9 -> return RewardedAdEventRelay()
            10 -> return DataStore2("color_record")
            11 -> SceneAds.loadScene("hint_popped")
            13 -> SceneAds.loadScene("ngift")
            14 -> return mutableStateOf(false)
            15 -> return Unit
            23 -> SceneAds.showScene("test interAds")
            24 -> SceneAds.loadScene("test rewardAds")
            25 -> {
                // Kinds 25, 26 and 27 add 50, 500 and 5000 tips, so a balance of 10 becomes 60,
                // 510 or 5010. Each reports the new total at once.
                HintsPrefs.payedTips = HintsPrefs.payedTips + 50
                HintsPrefs.reportPayedTips()
                HintsPrefs.payedTips
            }
            26 -> {
                HintsPrefs.payedTips = HintsPrefs.payedTips + 500
                HintsPrefs.reportPayedTips()
                HintsPrefs.payedTips
            }
            27 -> {
                HintsPrefs.payedTips = HintsPrefs.payedTips + 5000
                HintsPrefs.reportPayedTips()
                HintsPrefs.payedTips
            }
            // Nothing is flushed when the buffer is null.
            28 -> Analytics.buffer?.flush()
            else -> for (i in 0 until 10) {
                HintsPrefs.useTip()
            }
        }
        return Unit
    }
}
