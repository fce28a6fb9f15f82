package registry

import listener.AdsCallback

/** The callback of the banner container that is on screen now, if any. */
object AdsRegistry {
    @JvmField
    var callback: AdsCallback? = null
}
