package app.platform

/**
 * The analytics platforms a revenue config can name: [index] is the number configs use, [bit] the
 * platform's bit in an analytics mask (Firebase 4, Facebook 16). All names every platform.
 */
enum class Platform(val index: Int, val bit: Int) {
    All(0, 0),
    Firebase(1, 4),
    Facebook(2, 16),
    Channel2(3, 2),
    Channel32(4, 32),
}
