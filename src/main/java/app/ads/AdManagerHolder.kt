package app.ads

/** The ad manager's stored switches that remote config sets. */
object AdManagerHolder {
    val storage = AdStorage()

    class AdStorage {
        var flag = false
    }
}
