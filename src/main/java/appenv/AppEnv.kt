package appenv

import android.content.pm.ApplicationInfo
import io.bidmachine.IIL11IILi_2

object AppEnv {
    /** True when the installed app is debuggable. */
    @JvmStatic
    fun isDebugBuild(): Boolean {
        val context = IIL11IILi_2.i1iL1ILlll1lL ?: return false
        return context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
