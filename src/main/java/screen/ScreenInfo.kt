package screen

import io.bidmachine.IIL11IILi_2

object ScreenInfo {
    /** A screen whose smallest width is at least 600 dp. */
    val isTablet: Boolean
        get() = (IIL11IILi_2.i1iL1ILlll1lL?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

    val screenWidthPx: Int
        get() = IIL11IILi_2.i1iL1ILlll1lL?.resources?.displayMetrics?.widthPixels ?: 0
}
