/*
 * Stores the Play Services advertising ID in resultRef, or null when the lookup throws.
 */
package app.telemetry.probe

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

fun fetchAdvertisingId(scope: CoroutineScope, resultRef: Ref.ObjectRef<String?>) {
    resultRef.element = runCatching {
        // The lookup blocks and throws if called on the main thread; runCatching turns that into
        // null.
        AdvertisingIdClient.getAdvertisingIdInfo(Bridge.context).id
    }.getOrNull()
}
