/*
 * Checks under Robolectric that VibrationHelper.vibrate runs the system vibrator: the shadow of
 * the application's vibrator service records whether it is on and for how many milliseconds.
 */
package app.audio

import android.content.Context
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A fill's vibration reaches the device's vibrator for the time asked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VibrationTest {
    @Test
    fun vibrateRunsTheDeviceVibratorForTheGivenTime() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // This is set before the call so that code reading the app context through this holder
        // finds the test application.
        io.bidmachine.AppContextHolder.appContext = app
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

        VibrationHelper.vibrate(40L)

        assertTrue(vibrator.isVibrating)
        assertEquals(40L, vibrator.milliseconds)
    }
}
