/*
 * Passes a bundle and event name to the wrapped logger only when a check on the name passes and a
 * flag is set. The flag is drawn once per process and is true for random values at or below
 * 0.0001.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.IiiiiI1li
import cache.CacheEditor

class GpsEventLogger(context: Context) {
    private val facebookLogger = IiiiiI1li(context)

    fun logGpsEvent(bundle: Bundle?, eventName: String?) {
        if (sampleEnabled && eventName.illliIIl("gps", false)) {
            facebookLogger.i1lLLiILI(bundle, eventName)
        }
    }

    companion object {
        val sampleEnabled: Boolean =
            CacheEditor.instance.random().nextDouble() <= 0.0001

    }
}
