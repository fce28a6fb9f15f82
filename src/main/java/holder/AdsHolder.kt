package holder

/**
 * What a banner container shows: the banner holder (a garraRix.AdHolder) and the callback that is
 * current while the container is on screen (a listener.AdsCallback).
 */
class AdsHolder {
    @JvmField
    var adViewHolder: Any? = null

    @JvmField
    var callback: Any? = null
}
