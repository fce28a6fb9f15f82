package appenv

import android.content.pm.ApplicationInfo
import io.bidmachine.AppContextHolder

object AppEnv {
    /** True when the installed app is debuggable. */
    @JvmStatic
    fun isDebugBuild(): Boolean {
        val context = AppContextHolder.appContext ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
