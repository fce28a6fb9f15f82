package ExceptionFactory

/**
 * Builds a thread-safe lazy value from a factory function (a DAO, a handler thread, a unit).
 */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
