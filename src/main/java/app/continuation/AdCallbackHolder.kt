package app.continuation

import push.TokenClient

/** App-wide holders that Application sets at start. */
object AdCallbackHolder {
    /** The push client; set by Application, null until then. */
    @JvmField
    var notificationImpl: TokenClient? = null

    @JvmField
    var notificationListener: Any? = null
}
