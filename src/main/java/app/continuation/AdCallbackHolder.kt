package app.continuation

import app.platform.Platform
import push.TokenClient

/** App-wide holders that Application sets at start. */
object AdCallbackHolder {
    /** The push client; set by Application, null until then. */
    @JvmField
    var notificationImpl: TokenClient? = null

    @JvmField
    var notificationListener: Any? = null

    /** The platform a config names by its index, or null for an unknown index. */
    @JvmStatic
    fun platformOf(index: Int): Platform? = Platform.entries.firstOrNull { it.index == index }
}
