// Stand-in for Firebase Remote Config's settings task (setConfigSettingsAsync's callable), under
// the name the app calls; Firebase Remote Config is not served here. It puts the settings on the
// config stand-in.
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
        config.settings = settings
        return null
    }
}
