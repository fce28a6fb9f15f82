package app.store

import kotlin.reflect.KClass

/** Written from its caller (PaintDetailScreen): one store per type, made by its provider on first use. */
object StoreRegistry {
    private val stores = HashMap<KClass<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> get(type: KClass<T>, provider: () -> Any?): T = stores.getOrPut(type) { provider()!! } as T
}
