package app.feed

/** How a condition compares a measured number with its value. */
enum class Compare {
    Less,
    AtLeast,
    Equal,
    Greater,
    AtMost;

    fun test(measured: Double, value: Double): Boolean = when (this) {
        Less -> measured < value
        AtLeast -> measured >= value
        Equal -> measured == value
        Greater -> measured > value
        AtMost -> measured <= value
    }
}

object FeedController {
    /** The "equal" code of a condition: 0 less than, 1 at least, 2 equal, 3 greater than, 4 at most. */
    fun compareOf(equal: Int): Compare = Compare.entries.getOrElse(equal) { Compare.AtLeast }
}
