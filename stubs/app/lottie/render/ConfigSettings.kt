// Stand-in for Firebase Remote Config's settings (FirebaseRemoteConfigSettings), under the name the
// app calls; Firebase Remote Config is not served here. It holds the minimum fetch interval.
package app.lottie.render

class ConfigSettings(@Suppress("UNUSED_PARAMETER") unused: Int) {
    var fetchInterval: Long = 0L
}
