// Thin adapter under the renamed name the app calls (app.tasks2.SettingsCallable) onto the served
// Firebase Remote Config SDK (com.google.firebase:firebase-config): the task that puts the settings
// on the config, FirebaseRemoteConfig.setConfigSettingsAsync.
package app.tasks2

import app.lottie.render.ConfigSettings
import app.remoteconfig.ConfigComponent
import java.util.concurrent.Callable

class SettingsCallable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val config: ConfigComponent.RemoteConfig,
    private val settings: ConfigSettings,
) : Callable<Void?> {
    override fun call(): Void? {
        config.sdk.setConfigSettingsAsync(settings.builder.build())
        return null
    }
}
