package app.continuation

import app.animation.scroll.AppSettings
import app.category.ForYouRepository

/**
 * Runs once the cloud A/B values are in. Case 16 stores the cloud "new_foryou_merge" value, when
 * there is one and the For You config is not yet locked, as the For You A/B value.
 */
class EmptyResultLambda(val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        p0 as Boolean
        if (ForYouRepository.isConfigLocked()) return
        val value = AppSettings.forYouMergePref.readValue(AppSettings.delegatedProperties[7]) ?: return
        ForYouRepository.getPreferences().putBoolean("for_you_to_new_had_ad_testing", true)
        ForYouRepository.getPreferences().putBoolean("for_you_to_new_enable", value)
        ForYouRepository.isFirstInto = false
    }
}
