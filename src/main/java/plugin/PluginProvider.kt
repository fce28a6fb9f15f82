package plugin

import android.content.Context
import callback.PluginCallback
import java.util.ServiceLoader

/** A plug-in the app starts with; the build that ships one registers it as a service. */
interface AppPlugin {
    fun init(context: Context, callback: PluginCallback)
}

object PluginProvider {
    /** The shipped plug-in, or null when the build ships none. */
    val instance: Lazy<AppPlugin?> = lazy { ServiceLoader.load(AppPlugin::class.java).firstOrNull() }
}
