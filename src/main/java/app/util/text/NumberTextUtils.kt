package app.util.text

private const val NMAX = 12

@JvmField
val powersOfTen = intArrayOf(
    1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000
)

// Drops leading zeros after the sign so that the first '-' after it moves to index 11;
// the text is returned unchanged when there are not enough zeros to drop.
fun trimDecimalString(limit: Int, text: String): String {
    if (text.length >= limit + NMAX && text[0] in "+-") {
        val dashIndex = text.indexOf('-', startIndex = 1)
        if (dashIndex >= NMAX) {
            var zeroCount = 0
            // The dash found above stops this scan, so it never runs past the text.
            while (text[zeroCount + 1] == '0') {
                zeroCount++
            }
            if (dashIndex - zeroCount >= NMAX) return text
            // For example, a dash at 14 after five zeros removes indices 1 to 3.
            return text.removeRange(startIndex = 1, endIndex = dashIndex - 10)
        }
    }
    return text
}

fun Char.isDigit(): Boolean {
    return this in '0'..'9'
}
