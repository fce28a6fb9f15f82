package ids

/**
 * The shared id counter of the ad controllers. Ids start at 10000, the id that must not request
 * before the ad codes are set.
 */
object AdCodeCounter {
    @JvmField
    var nextId = 10000
}
