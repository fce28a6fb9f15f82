// Stand-in for Firebase Remote Config (the app calls it under renamed names: the component that
// hands out the default config, app.remoteconfig.ConfigComponent). com.google.firebase:firebase-config
// is not served here. The stand-in's fetch always succeeds and brings no values, as a project with no
// A/B experiment would; values put in [ConfigComponent.RemoteConfig.values] (Remote Config's
// in-app defaults) are what it answers.
package app.remoteconfig

import app.lottie.render.ConfigSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ConfigComponent {
    private val config = RemoteConfig()

    fun defaultConfig(): RemoteConfig = config

    class RemoteConfig {
        val executor: Executor = Executors.newSingleThreadExecutor()
        var settings: ConfigSettings? = null
        val values = HashMap<String, Boolean>()

        /** Fetch and activate: true once the values are active. */
        fun fetchTask(): Task<Boolean> = Tasks.call(executor) { true }

        fun getBoolean(key: String): Boolean? = values[key]
    }
}
