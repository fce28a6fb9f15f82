package app.profile

import app.colordetail.ColorGameStats
import appstate.AppEnvState
import debug.DebugLog

/**
 * What the app knows of the user now: pictures opened so far, the app's debug switch and
 * how long the current session has run.
 */
class UserProfile(val clickCountAll: Int, val debugMode: Boolean, val sessionSeconds: Int) {
    companion object {
        fun current(): UserProfile {
            val startedAt = AppEnvState.session.startedAt
            val seconds = if (startedAt > 0) ((System.currentTimeMillis() - startedAt) / 1000).toInt() else 0
            return UserProfile(ColorGameStats.playPicCount, DebugLog.debugEnabled.value, seconds)
        }
    }
}
