// Stand-in for the Firebase app's component registry (FirebaseApp.getInstance().get(type)), which
// the app calls under renamed names to reach Remote Config; Firebase Remote Config is not served
// here. It hands out the one Remote Config stand-in, app.remoteconfig.ConfigComponent.
package app.adapters

import app.remoteconfig.ConfigComponent

class AppRegistry private constructor() {
    private val components = mapOf<Class<*>, Any>(ConfigComponent::class.java to ConfigComponent())

    fun get(type: Class<*>): Any = components.getValue(type)

    companion object {
        private val instance = AppRegistry()

        @JvmStatic
        fun getInstance(): AppRegistry = instance
    }
}
