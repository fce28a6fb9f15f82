package app.premium.ui

/** What the premium page asks of StoreViewModel.onIntent. */
abstract class SubscribeBase

/** Load the prices (shown from the catalogue at once, then from the store). */
object BannerCallbacks : SubscribeBase()

/** Subscribe to the selected period. */
object SubIntentSubscribe : SubscribeBase()
