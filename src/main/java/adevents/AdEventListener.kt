package adevents

/**
 * A banner listener registered with the MAX banner relay. Hidden, expanded and collapsed carry no ad
 * info; the other events go to [app.ads.BannerAdCallback].
 */
interface AdEventListener {
    fun onAdHidden() {}

    fun onAdExpanded() {}

    fun onAdCollapsed() {}
}
