// Thin adapter under the renamed name the app calls (app.adapters.AppRegistry) onto the served
// Firebase SDK's component registry, FirebaseApp.getInstance().get(type): the app's renamed
// ConfigComponent is Remote Config's component (com.google.firebase:firebase-config).
package app.adapters

import app.remoteconfig.ConfigComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent

class AppRegistry private constructor(private val app: FirebaseApp) {
    fun get(type: Class<*>): Any =
        if (type == ConfigComponent::class.java) ConfigComponent(app.get(RemoteConfigComponent::class.java)) else app.get(type)

    companion object {
        @JvmStatic
        fun getInstance(): AppRegistry = AppRegistry(FirebaseApp.getInstance())
    }
}
