package newuser

import app.ads.AdDisplayStats
import app.data.color.DefaultProvider
import app.feed.Compare
import app.feed.FeedController
import app.newuser.NewUserSafeStore
import com.melnelia.shared.analysis.newuser.NewUserSafeCondition

/**
 * The new-user protection: while an install is younger than a day, scene interstitials wait until
 * these conditions release the user. InterstitialController builds the checker lists from
 * [safeConditions] and evaluates them.
 */
object NewUserGuard {
    /** One condition against the ad counter its action names. */
    class Checker(val action: Int, val value: Long, val compare: Compare) {
        fun isMet(): Boolean {
            val measured = when (action) {
                2 -> AdDisplayStats.getRewardDisplayCount()
                4 -> AdDisplayStats.getInterDisplayCount() + AdDisplayStats.getRewardDisplayCount()
                else -> return false
            }
            return compare.test(measured.toDouble(), value.toDouble())
        }
    }

    /** The rules the remote config sent, else the app's defaults (DefaultProvider's last case). */
    @Suppress("UNCHECKED_CAST")
    val safeConditions: List<NewUserSafeCondition>
        get() = NewUserSafeStore.rules.ifEmpty { DefaultProvider(29)() as List<NewUserSafeCondition> }

    /** Preset mode uses [anyCheckers] and [allCheckers] instead of the lists built from conditions. */
    @JvmField
    var usePresetCheckers = false

    val andCheckers = ArrayList<Checker>()
    val otherCheckers = ArrayList<Checker>()
    val anyCheckers = ArrayList<Checker>()
    val allCheckers = ArrayList<Checker>()

    /** A checker for the condition, or null when its action counts nothing the app records. */
    fun createChecker(condition: NewUserSafeCondition): Checker? = when (condition.action) {
        2, 4 -> Checker(condition.action, condition.value, FeedController.compareOf(condition.equal))
        else -> null
    }
}
