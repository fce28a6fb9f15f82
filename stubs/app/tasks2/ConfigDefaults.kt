// Thin adapter under the renamed name the app calls (app.tasks2.ConfigDefaults) onto the served
// Firebase Remote Config SDK's default minimum fetch interval (12 hours, com.google.firebase:firebase-config).
package app.tasks2

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

object ConfigDefaults {
    val DEFAULT_FETCH_INTERVAL = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
}
