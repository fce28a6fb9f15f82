package startup

import app.ui.progress.DismissEffect
import kotlinx.coroutines.CoroutineScope
import launcher.CoroutineLauncher
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AppLifecycleObserver
import app.analytics.RetentionObserver
import app.env.InstallInfo
import app.service.LazyServiceHolder
import io.bidmachine.AppContextHolder
import ui.animation.bounce.Analytics

/** Main-process start-up work that Application.onCreate runs once. */
object StartupInitializer {
    fun init(application: Application) {
        // The stores and platforms below read the app context, which MainActivity would set only
        // after this.
        if (AppContextHolder.appContext == null) AppContextHolder.appContext = application
        // Install time and launch counts are kept by InstallInfo's observer on the app process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(InstallInfo.installRunnable)
        InstallInfo.warmUpChannelInfo()
        // Network status, foreground time and the retention days are tracked on the app process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        ProcessLifecycleOwner.get().lifecycle.addObserver(RetentionObserver())
        // The analytics platforms start with the stored configuration; events logged before this
        // wait for them.
        Analytics.applyConfig(LazyServiceHolder.getInstance())
        // The cloud A/B values (DismissEffect case 15): AppSettings.load's callbacks wait for them.
        CoroutineLauncher.launch(null, DismissEffect(2, null, 15) as suspend CoroutineScope.() -> Unit)
    }
}
