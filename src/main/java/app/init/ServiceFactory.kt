package app.init

import android.content.res.Resources
import ui.animation.bounce.BounceService

/** Lazy initialisers of shared values by index: UnitConverter's sizes, LazyServiceHolder's config. */
class ServiceFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // The base screen width that sizes are designed for: 360 dp, in pixels like LayoutFlags' screen size.
        8 -> 360f * Resources.getSystem().displayMetrics.density
        // Whether sizes scale with the screen.
        9 -> true
        // The device's vibrator (VibrationHelper); null where the device has none.
        11 -> app.audio.VibratorHolder(
            io.bidmachine.AppContextHolder.appContext?.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator?
        )
        // The analytics configuration (LazyServiceHolder): remote config sets its url and channel.
        12 -> BounceService()
        else -> throw IllegalArgumentException("index $index")
    }
}
