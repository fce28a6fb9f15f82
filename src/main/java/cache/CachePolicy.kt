package cache

/** How long a loaded list stays fresh. */
object CachePolicy {
    /** A new daily picture comes out every day, so a list is fresh for one day after its newest entry. */
    private const val MAX_AGE_MILLIS = 24L * 60 * 60 * 1000

    fun isValid(loadedAtMillis: Long, nowMillis: Long): Boolean =
        loadedAtMillis > 0 && nowMillis - loadedAtMillis in 0 until MAX_AGE_MILLIS
}
