package hints

import app.animation.scroll.RemoteConfig
import app.compose.HintsPrefs
import app.prefs.DataStore2

/**
 * Written from its caller (ColorDetailViewModel's UseHint): the hint counts as the coloring screen spends
 * them, over the hint store [HintsPrefs] (paid hints "color_payed_hints", free ones "color_free_hints").
 */
object ConsumeHints {
    /** True until the zoom guide was shown once this run. */
    var scaleGuidePending = true

    fun availableHints(): Int = HintsPrefs.getTotalTipsCount()

    /** A member's hint: counted as used; members have no count to lower. */
    fun useHint() = HintsPrefs.useTip()

    var paidHints: Int
        get() = HintsPrefs.payedTips
        set(value) { HintsPrefs.payedTips = value }

    val freeHints: Int get() = HintsPrefs.getFreeHintsCount()

    /** The free count is cached by the store; the caller also writes it to [prefs]. */
    var freeHintCount: Int
        get() = HintsPrefs.getFreeHintsCount()
        set(value) { HintsPrefs.setFreeHintsCount(value) }

    fun prefs(): DataStore2 = HintsPrefs.getPrefsStore()

    /** A paid or free hint was spent: counted as used and the new total reported. */
    fun notifyHintsChanged() = HintsPrefs.useTip()
}

/** The progress (percent) at which the zoom guide shows; no remote key names it. */
val RemoteConfig.colorScaleProgress: Int get() = 30
