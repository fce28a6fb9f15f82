package app.library.ui2

import androidx.compose.ui.platform.ViewConfiguration

/**
 * The library pager's view configuration (`ScaledTouchSlopConfiguration` in LibraryScreen): the
 * screen's own, with a larger touch slop, so a mostly vertical drag on a category's grid scrolls
 * the grid instead of turning the page. The pages get the original back. No file gives the
 * factor; twice the slop is the one chosen here.
 */
class PagerConfig(private val base: ViewConfiguration) : ViewConfiguration by base {
    override val touchSlop: Float get() = base.touchSlop * 2f
}
