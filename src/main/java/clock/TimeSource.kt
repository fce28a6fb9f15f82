package clock

/** The app's wall clock in milliseconds. */
object TimeSource {
    @JvmStatic
    fun getInstance(): TimeSource = this

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
