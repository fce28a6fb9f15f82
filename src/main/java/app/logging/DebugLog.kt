package app.logging

import android.util.Log

/** Debug trace of the app's flows (deep links, launch), written to the Android log. */
object DebugLog {
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
