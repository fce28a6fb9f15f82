package app.animation.scroll

import app.model.ListItemModel
import com.inmobi.media.E3
import com.inmobi.media.N2
import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations
import org.json.JSONObject

/**
 * The cases of [ConfigUpdater] that can't be built: InMobi SDK glue (modes 10 and above 28; the SDK
 * is not in the build) and a list key whose model member is not in the tree (mode 14; nothing
 * constructs it). Kept out of the build.
 */
internal class ConfigUpdaterUnbuiltCases(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            10 -> return TimeoutConfigurations.a(o as JSONObject)
            14 -> {
                val obj = o as ListItemModel
                return obj.colorGroup
            }
            else -> return E3.a(o as N2)
        }
    }
}
