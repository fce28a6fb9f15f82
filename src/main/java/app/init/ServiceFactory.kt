package app.init

import android.content.res.Resources

/** Lazy initialisers of the shared values that app.ui.unit.UnitConverter reads, by index. */
class ServiceFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // The base screen width that sizes are designed for: 360 dp, in pixels like LayoutFlags' screen size.
        8 -> 360f * Resources.getSystem().displayMetrics.density
        // Whether sizes scale with the screen.
        9 -> true
        else -> throw IllegalArgumentException("index $index")
    }
}
