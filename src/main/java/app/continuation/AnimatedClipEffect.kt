package app.continuation

import app.analytics.ColorSessionTracker
import app.colordetail.ColorGameStats
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.main.MainNavigator

/**
 * A tile's click, chosen by [selector]. Case 24: a library tile opens its picture (the press is
 * recorded first, as the gallery's tiles do).
 */
class AnimatedClipEffect(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (selector) {
        24 -> {
            val detail = arg as LibraryData
            ColorSessionTracker.logGalleryPress(detail)
            ColorGameStats.recordPicPress(detail)
            MainNavigator.openColorDetail(detail)
            Unit
        }
        else -> throw IllegalArgumentException("AnimatedClipEffect case $selector is not built")
    }
}
