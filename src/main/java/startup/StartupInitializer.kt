package startup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.env.InstallInfo

/** Main-process start-up work that Application.onCreate runs once. */
object StartupInitializer {
    fun init(application: Application) {
        // Install time and launch counts are kept by InstallInfo's observer on the app process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(InstallInfo.installRunnable)
        InstallInfo.warmUpChannelInfo()
    }
}
