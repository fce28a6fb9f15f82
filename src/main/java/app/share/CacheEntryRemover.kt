package app.share

class CacheEntryRemover(
    private val cacheKey: String,
    private val mode: Int,
) {
    suspend fun run() {
        val mutex = ColorDetailViewModel.mutex
        mutex.lock()
        val removedEntry = try {
            // Mode 0 removes the entry but returns without cancelling its job; the finally block
            // still releases the lock.
            if (mode == 0) {
                ColorDetailViewModel.cache.remove(cacheKey)
                return
            }

            ColorDetailViewModel.cache.remove(cacheKey)
        } finally {
            mutex.unlock()
        }
        // The removed entry's job is cancelled only after the lock is released.
        removedEntry?.job?.cancel(null)
    }
}
