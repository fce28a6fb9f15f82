package listener

/** The banner events a screen showing a banner container wants to hear. */
interface AdsCallback {
    fun onBannerShown() {}
}
