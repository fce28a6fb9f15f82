// Thin adapter under the renamed name the app calls (app.lottie.render.ConfigSettings) onto the
// served Firebase Remote Config SDK's settings (FirebaseRemoteConfigSettings and its Builder,
// com.google.firebase:firebase-config): the minimum fetch interval, in seconds.
package app.lottie.render

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class ConfigSettings(@Suppress("UNUSED_PARAMETER") unused: Int) {
    val builder = FirebaseRemoteConfigSettings.Builder()

    var fetchInterval: Long
        get() = builder.minimumFetchIntervalInSeconds
        set(value) {
            builder.setMinimumFetchIntervalInSeconds(value)
        }
}
