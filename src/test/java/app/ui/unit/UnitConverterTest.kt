/*
 * Checks UnitConverter's scaling and the Dimens values built on it for a 400 by 800 dp screen.
 * LayoutFlags is app-wide: readScreen fills it from the system configuration, and resetFlag clears
 * the large-screen flag afterwards.
 */
package app.ui.unit

import android.content.res.Resources
import androidx.compose.ui.unit.sp
import app.device.LayoutFlags
import app.theme.Dimens
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h800dp")
class UnitConverterTest {
    @Before
    fun readScreen() {
        // As the root content does on start: screen facts from this configuration.
        LayoutFlags.update(Resources.getSystem().configuration, Resources.getSystem().displayMetrics)
    }

    @After
    fun resetFlag() {
        LayoutFlags.isLargeScreen = false
    }

    @Test
    fun sizesScaleWithTheSmallerScreenSideOverTheBaseWidth() {
        val metrics = Resources.getSystem().displayMetrics
        // Pixels over density gives dp; the smaller side is the 400 dp width.
        val smaller = minOf(metrics.widthPixels, metrics.heightPixels) / metrics.density
        // 400 dp wide screen, base width 360 dp: 36 dp becomes 40 dp.
        assertEquals(400f, smaller, 0.01f)
        // 36 × 400 / 360 = 40, and text uses the same factor.
        assertEquals(smaller * 36f / 360f, UnitConverter.toPixels(36).value, 0.01f)
        assertEquals((smaller * 18f / 360f).sp, UnitConverter.dpToTextUnit(18))
    }

    @Test
    fun dimensFollowTheLargeScreenFlag() {
        LayoutFlags.isLargeScreen = false
        assertEquals(UnitConverter.toPixels(12), Dimens.textSizeSmall)
        assertEquals(UnitConverter.dpToTextUnit(18), Dimens.durationShort)
        // Dimens is read again after the flag changes and gives new values, so its values follow
        // LayoutFlags at each read.
        LayoutFlags.isLargeScreen = true
        assertEquals(UnitConverter.toPixels(23), Dimens.textSizeSmall)
        assertEquals(UnitConverter.doubleToTextUnit(22.5), Dimens.durationShort)
    }
}
