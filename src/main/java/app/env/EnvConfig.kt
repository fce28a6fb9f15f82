package app.env

import android.content.pm.ApplicationInfo
import io.bidmachine.AppContextHolder

/** How this build of the app runs. */
class EnvConfig(val isDebug: Boolean) {
    companion object {
        /** A debuggable build counts as a debug build. */
        fun current(): EnvConfig =
            EnvConfig((AppContextHolder.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }
}
