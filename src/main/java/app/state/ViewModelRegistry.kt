package app.state

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * The app's view models, one per class, kept for the whole process so that every screen shares
 * them. MainActivity resets them when it is created again.
 */
object ViewModelRegistry {
    @JvmField
    val viewModels = LinkedHashMap<KClass<*>, ViewModel>()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getOrCreate(type: KClass<T>, factory: () -> T): T =
        synchronized(viewModels) { viewModels.getOrPut(type, factory) as T }
}
