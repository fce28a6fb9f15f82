package app.device

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Screen facts the layouts read: whether the screen is large (tablet layout) and its size in
 * pixels. Set from the resources at start, refreshed by the root content and the window helper.
 */
object LayoutFlags {
    @JvmField
    var isLargeScreen: Boolean = isLarge(Resources.getSystem().configuration)

    @JvmField
    var screenWidth: Float = Resources.getSystem().displayMetrics.widthPixels.toFloat()

    @JvmField
    var screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    // The same large-screen flag under the names the layouts read it by.
    val isTablet: Boolean get() = isLargeScreen
    val isLarge: Boolean get() = isLargeScreen
    val isLargeLayout: Boolean get() = isLargeScreen
    val isExpanded: Boolean get() = isLargeScreen
    val isWide: Boolean get() = isLargeScreen
    val largeScreen: Boolean get() = isLargeScreen
    val enabled: Boolean get() = isLargeScreen

    /** What the completed screen divides its sheet offset by: the screen's height in pixels. */
    val divisor: Float get() = screenHeight

    /** Large and extra-large screen layouts count as large screens. */
    fun isLarge(configuration: Configuration): Boolean =
        (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun update(configuration: Configuration, metrics: DisplayMetrics) {
        isLargeScreen = isLarge(configuration)
        screenWidth = metrics.widthPixels.toFloat()
        screenHeight = metrics.heightPixels.toFloat()
    }
}
