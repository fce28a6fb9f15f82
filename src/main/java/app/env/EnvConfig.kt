package app.env

import android.content.pm.ApplicationInfo
import io.bidmachine.IIL11IILi_2

/** How this build of the app runs. */
class EnvConfig(val isDebug: Boolean) {
    companion object {
        /** A debuggable build counts as a debug build. */
        fun current(): EnvConfig =
            EnvConfig((IIL11IILi_2.i1iL1ILlll1lL.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }
}
