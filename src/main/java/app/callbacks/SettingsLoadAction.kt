package app.callbacks

import app.abpolicy.AbPolicyFlags
import app.animation.scroll.AppSettings

/**
 * Runs once the cloud A/B values are in. Case 24 applies the cloud "new_user_guidance" value,
 * when there is one, to AbPolicyFlags as an A/B value.
 */
class SettingsLoadAction(val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        p0 as Boolean
        val cloudConfig = AppSettings.newUserGuidancePref.readValue(AppSettings.delegatedProperties[5]) ?: return
        AbPolicyFlags.hadAbTestingFlag = true
        AbPolicyFlags.enableFlag = cloudConfig
    }
}
