package app.continuation

import app.platform.Platform

object AdCallbackHolder {
    /** The platform a config names by its index, or null for an unknown index. */
    @JvmStatic
    fun platformOf(index: Int): Platform? = Platform.entries.firstOrNull { it.index == index }
}
