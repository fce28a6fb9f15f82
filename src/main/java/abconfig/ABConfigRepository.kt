package abconfig

import app.animation.scroll.AppSettings

/** The A/B assignment the app runs under now. */
class ABConfig(val isAbtestGroup: Boolean)

/**
 * Gives the current A/B assignment: the user is in the test group once the cloud value
 * "new_foryou_merge" stored in AppSettings has put them into it.
 */
object ABConfigRepository {
    fun currentConfig(): ABConfig =
        ABConfig(AppSettings.forYouMergePref.readValue(AppSettings.delegatedProperties[7]) == true)
}
