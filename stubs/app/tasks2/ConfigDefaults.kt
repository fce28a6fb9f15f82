// Stand-in for Firebase Remote Config's defaults (the default minimum fetch interval, 12 hours),
// under the name the app calls; Firebase Remote Config is not served here.
package app.tasks2

object ConfigDefaults {
    const val DEFAULT_FETCH_INTERVAL = 43200L
}
