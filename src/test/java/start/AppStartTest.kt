package start

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import io.bidmachine.IIL11IILi_2
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import ui.animation.bounce.Analytics

/**
 * Android starts the manifest's Application: its onCreate holds the app context, starts the
 * analytics platforms and registers the push channel; then its launcher activity sets the app's
 * content and routes the intent's deep link.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app-context holder keeps the first application it is given, and other
// test classes start android.app.Application in theirs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
class AppStartTest {
    @Test
    fun applicationOnCreateRunsTheAppsStart() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is com.melnelia.popcolor.Application)
        // StartupInitializer holds the application for the app's code.
        assertSame(app, IIL11IILi_2.i1iL1ILlll1lL)
        // The platforms started, so events no longer wait.
        assertNull(Analytics.buffer)
        // FcmMessageImpl.init registered the push notification channel.
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertTrue(manager.notificationChannels.isNotEmpty())
    }
}
