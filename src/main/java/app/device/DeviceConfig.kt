package app.device

import android.content.res.Configuration
import android.content.res.Resources

/** The device's screen, as the layouts read it; the flags themselves live in [LayoutFlags]. */
object DeviceConfig {
    @JvmField
    val LayoutFlags = app.device.LayoutFlags

    val isLargeScreen: Boolean get() = LayoutFlags.isLargeScreen
    val isLarge: Boolean get() = LayoutFlags.isLargeScreen
    val isTablet: Boolean get() = LayoutFlags.isLargeScreen
    val isLandscape: Boolean
        get() = Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val screenWidth: Float get() = LayoutFlags.screenWidth
    val screenHeight: Float get() = LayoutFlags.screenHeight
}
