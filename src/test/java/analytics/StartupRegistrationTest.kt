package analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Test
import home.HomeTestKit
import android.os.Looper
import app.animation.scroll.AppSettings
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import startup.StartupInitializer
import app.env.InstallInfo
import ui.animation.bounce.Analytics

/** Application's start-up work registers the analytics observers and starts the platforms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupRegistrationTest {

    @Test
    fun startupRegistersTheObserversAndStartsTheAnalyticsPlatforms() {
        AppSettings.configLoaded = false
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The install observer is one object: an earlier start in this process added it already.
        process.removeObserver(InstallInfo.installRunnable)
        val before = process.observerCount
        HomeTestKit.startFirebase()
        StartupInitializer.init(ApplicationProvider.getApplicationContext<Application>())
        // Install info, network status and retention observe the process lifecycle.
        assertEquals(before + 3, process.observerCount)
        // The platforms started, so events no longer wait.
        assertNull(Analytics.buffer)
        // The cloud A/B fetch started: once it ends (here it fails: no server), the app settings count as loaded.
        val deadline = System.currentTimeMillis() + 10_000
        while (!AppSettings.configLoaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(AppSettings.configLoaded)
    }
}
