package start

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.env.InstallInfo
import app.env.RunningInfo
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import storage.DataStore2
import java.util.concurrent.TimeUnit

/**
 * Install info: the install time, launch counts and the launch observer, as the app reads them.
 * InstallInfo keeps its values for the process, so this class runs in a sandbox of its own (its
 * own looper mode) and leaves no install time behind for other tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class InstallInfoTest {

    @Before
    fun holdTheApp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun firstStartRecordsTheInstallTimeAndLaunchObserverTracksTheLaunch() {
        val before = System.currentTimeMillis()
        val core = InstallInfo.getSdkCore()
        assertTrue(core.firstLaunch)
        assertTrue(core.installTime >= before)
        assertEquals(0, core.daysSinceInstall())
        assertEquals(core.installTime, DataStore2("appEnv").getLong("install_time", -1L))

        // The observer StartupInitializer registers on the process lifecycle.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(InstallInfo.installRunnable)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertTrue(core.cachedTime > 0)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(-1L, core.lastLaunchTime)
        assertEquals(-1L, core.cachedTime)
    }

    @Test
    fun launchesOnLaterDaysAreCountedOncePerDay() {
        val store = DataStore2("launch_count_test")
        val now = System.currentTimeMillis()
        val info = RunningInfo(now - TimeUnit.DAYS.toMillis(3), store)
        // The first record only stores the time.
        info.recordLaunch(now, true)
        assertEquals(0, store.getInt("launch_count_of_daily", 0))
        // A launch recorded two days ago counts: the count is seeded from the calendar days since
        // install (4) and then grows by one.
        store.putLong("launch_time_of_daily", now - TimeUnit.DAYS.toMillis(2))
        info.recordLaunch(now, true)
        assertEquals(5, info.dailyLaunchCount)
        // Another launch on the same day changes nothing.
        info.recordLaunch(now, true)
        assertEquals(5, store.getInt("launch_count_of_daily", 0))
    }
}
