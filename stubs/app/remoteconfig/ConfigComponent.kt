// Thin adapter under the renamed names the app calls (app.remoteconfig.ConfigComponent, its
// RemoteConfig) onto the served Firebase Remote Config SDK (com.google.firebase:firebase-config):
// Remote Config's component hands out the default FirebaseRemoteConfig, whose executor,
// fetch-and-activate and values the app uses.
package app.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import java.util.concurrent.Executor

class ConfigComponent(private val component: RemoteConfigComponent) {
    fun defaultConfig(): RemoteConfig = RemoteConfig(component.get(RemoteConfigComponent.DEFAULT_NAMESPACE))

    class RemoteConfig(val sdk: FirebaseRemoteConfig) {
        /** The SDK's own executor (the one its settings and fetch work run on). */
        val executor = Executor(sdk::schedule)

        /** Fetch and activate: true once new values are active. */
        fun fetchTask(): Task<Boolean> = sdk.fetchAndActivate()

        /** The value of [key], or null when neither the cloud nor the in-app defaults hold it. */
        fun getBoolean(key: String): Boolean? =
            if (sdk.getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) null else sdk.getBoolean(key)
    }
}
