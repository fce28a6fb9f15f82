package io.bidmachine

import android.app.Activity
import android.content.Context

/** Holds the application context and the current activity; MainActivity sets both. */
object IIL11IILi_2 {
    @JvmField
    var i1iL1ILlll1lL: Context? = null

    @JvmField
    var IIILLlIi1IilI: Activity? = null
}
