/*
 * Matches a token in one of two modes fixed by the constructor. Mode 0 compares the span with a
 * fixed string. Mode 1 reads the span as a decimal number of 1 to 9 digits and passes it to a
 * FieldSetter together with the parser state. parseAt returns null on success. On failure it
 * returns a Describable error: a TaggedMessage naming the expected string, a ColorDetailViewModel
 * for a bad digit count, or a ValueHolder wrapping the conflict the setter reports.
 */
package parser

import fields.FieldSetter
import svg.CachedSvgPainter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    class LiteralParser : TokenParser {
    @JvmField val mode: Int
    @JvmField val literal: Any


    constructor(expected: String) : super(expected.length, "the predefined string $expected") {
        mode = 0
        literal = expected
    }

    constructor(setter: FieldSetter, name: String) : super(null, name) {
        mode = 1
        literal = setter
    }

    override fun parseAt(parserState: Any?, input: CharSequence, start: Int, end: Int): Describable? {
        when(mode) {
            0 -> {
                val charsequence = input.subSequence(start, end).toString()
                val expected = literal as String

                return if (charsequence == expected) null else TaggedMessage(expected, 0)
            }
            else -> {
                val length = end - start
                val radix: Describable?
                if (length < 1) {
                    radix = ColorDetailViewModel(1, 0)
                } else if (length > 9) {
                    radix = ColorDetailViewModel(9, 1)
                } else {
                    val setter = literal as FieldSetter

                    var value = 0

                    for (index in start until end) {
                        // Digits are folded left to right, so "042" gives 0, then 4, then 42. With
                        // at most nine digits the result stays below 1,000,000,000 and fits in an
                        // Int.
                        value = value * 10 + (input[index] - '0')
                    }

                    val conflict: Any? = setter.trySet(
                        parserState,
                        CachedSvgPainter(value, length)
                    )

                    radix = if (conflict == null) null else ValueHolder(conflict)
                }

                return radix
            }
        }
    }
}
