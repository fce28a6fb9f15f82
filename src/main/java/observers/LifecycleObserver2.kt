package observers

import androidx.lifecycle.DefaultLifecycleObserver
import app.ads.SceneAds
import app.analytics.AnalyticsEvents
import androidx.lifecycle.LifecycleOwner
import com.melnelia.framework.ContextManagerSetActivityObserver
import com.melnelia.framework.appenv.AppEnvActivityLifecycleObserver
import com.melnelia.framework.billing.BillingLifecycleObserver

/** MainActivity's lifecycle observer: hands each event to the framework's activity observers. */
class LifecycleObserver2 : DefaultLifecycleObserver {
    private val observers = listOf(AppEnvActivityLifecycleObserver(), ContextManagerSetActivityObserver(), BillingLifecycleObserver())

    override fun onCreate(owner: LifecycleOwner) {
        observers.forEach { it.onCreate(owner) }
        // The ads lifecycle (SwitchingLifecycleObserver case 4) follows the activity; added now,
        // it still receives this ON_CREATE.
        owner.lifecycle.addObserver(SceneAds.logBuffer)
        // The analytics lifecycle (case 6): push token on create, foreground time on pause.
        owner.lifecycle.addObserver(AnalyticsEvents.appSettings)
    }
    override fun onStart(owner: LifecycleOwner) = observers.forEach { it.onStart(owner) }
    override fun onResume(owner: LifecycleOwner) = observers.forEach { it.onResume(owner) }
    override fun onPause(owner: LifecycleOwner) = observers.forEach { it.onPause(owner) }
    override fun onStop(owner: LifecycleOwner) = observers.forEach { it.onStop(owner) }
    override fun onDestroy(owner: LifecycleOwner) = observers.forEach { it.onDestroy(owner) }
}
