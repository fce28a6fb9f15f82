package DeviceConfig

import android.content.res.Resources

/** Screen facts the layout reads: the large-screen flag (set by the app root) and the screen size in dp. */
object LayoutFlags {
    @JvmField var isLargeScreen: Boolean = false

    @JvmStatic val screenWidth: Float
        get() = Resources.getSystem().displayMetrics.let { it.widthPixels / it.density }

    @JvmStatic val screenHeight: Float
        get() = Resources.getSystem().displayMetrics.let { it.heightPixels / it.density }
}
