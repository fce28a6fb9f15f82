package clock

/**
 * The wall clock the data layer stamps its rows with.
 */
interface TimeSource {
    fun currentTimeMillis(): Long

    object Provider {
        private val system = object : TimeSource {
            override fun currentTimeMillis(): Long = System.currentTimeMillis()
        }

        fun get(): TimeSource = system
    }
}
