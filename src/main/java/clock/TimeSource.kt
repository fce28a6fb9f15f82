package clock

/**
 * The wall clock the app stamps its rows and counters with.
 */
interface TimeSource {
    fun currentTimeMillis(): Long

    object Provider {
        private val system = object : TimeSource {
            override fun currentTimeMillis(): Long = System.currentTimeMillis()
        }

        fun get(): TimeSource = system
    }

    companion object {
        @JvmStatic
        fun getInstance(): TimeSource = Provider.get()
    }
}
