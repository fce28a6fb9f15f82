package app.settings2

import app.color.download.CaseLambda

import app.data.color.StartupProvider

import storage.DataStore2

import app.transition.DefaultProvider

import app.env.AdTestingSettings

import lazyref.LazyFactory

/**
 * The init block runs once, on first access to the object.
 */
object DiverseSettings {
    val adTestingSettings: AdTestingSettings

    init {
        // All three settings take their store from this one lazy reference.
        val dataStoreRef = LazyFactory.create(DefaultProvider(2))

        // "content_diverse_enable": data store, expiry check and expiry callback
        val enableCacheStore = dataStoreRef.value as DataStore2
        // Each setting gets the same arguments for its expiry check and expiry callback.
        val enableCacheIsOutTime = CaseLambda(24)
        val enableCacheOutTimeCallback = StartupProvider(2)

        // "content_diverse_had_ad_testing": data store, expiry check and expiry callback
        val hadAbTestingStore = dataStoreRef.value as DataStore2
        val hadAbTestingIsOutTime = CaseLambda(24)
        val hadAbTestingOutTimeCallback = StartupProvider(2)

        // "content_diverse_had_aa_testing": data store, expiry check and expiry callback
        val hadAATestingStore = dataStoreRef.value as DataStore2
        val hadAATestingIsOutTime = CaseLambda(24)
        val hadAATestingOutTimeCallback = StartupProvider(2)

        adTestingSettings = AdTestingSettings(12)
    }
}
