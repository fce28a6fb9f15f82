/*
 * Formats a value in one of two ways: as a sign followed by another formatter's output, or as a
 * nine-digit fraction with some trailing zeros dropped. Both constructors store different types in
 * the same two untyped fields. appendTo casts them back according to kind, so what each field
 * means depends on which constructor built the object.
 */
package app.format.number

import app.premium.ui.ReferenceInvoker
import app.util.text.NumberTextUtils
import app.util.text.NumberValue
import drag.AnchoredDragModifier

class SignedNumberFormatter : InterstitialCallbacks {
    private val kind: Int
    private var negativeTest: Any? = null
    private var formatter: Any? = null

    constructor(formatter: InterstitialCallbacks, allSubFormatsNegative: AnchoredDragModifier) {
        this.kind = 1
        this.formatter = formatter
        this.negativeTest = allSubFormatsNegative
    }

    constructor(number: ReferenceInvoker, zerosToAdd: List<Int>) {
        this.kind = 0
        this.formatter = number
        this.negativeTest = zerosToAdd
    }

    override fun appendTo(`$this$appendTo`: Any?, builder: StringBuilder, justify: Boolean) {
        val value: Int
        when (kind) {
            0 -> {
                // Counts the trailing zeros of the nine-digit value, keeps as many as zerosToAdd asks for
                // and prints the rest zero-padded.
                val fraction: NumberValue = (formatter as ReferenceInvoker).invoke(`$this$appendTo`) as NumberValue
                val scale: Int = 9
                value = fraction.roundTo(scale)
                var p2 = 0
                while (true) {
                    // p2 stops at scale - 1, so position lies in 0..8. The index scale - 1 -
                    // position below is then also in 0..8, so zerosToAdd needs nine entries.
                    if (p2 < scale - 1) {
                        val index: Int = p2 + 1
                        val divisor = NumberTextUtils.powersOfTen[index]
                        if (value % divisor == 0) {
                            p2 = index
                            continue
                        }
                    }
                    break
                }

                val position: Int = p2
                val zerosToAdd: List<Int> = negativeTest as List<Int>
                val zerosToRemove = (zerosToAdd.get(scale - 1 - position) as Number).toInt()
                // For example, position 7 with zerosToRemove 3 gives p1 4 and formatPosition 5.
                // When zerosToRemove exceeds position, p1 is the whole position and all trailing
                // zeros are divided off.
                val p1 = if (position >= zerosToRemove) position - zerosToRemove else position
                val formatPosition = scale - p1
                val fraction2 = NumberTextUtils.powersOfTen[p1]
                val multiplied: Int = value / fraction2
                // The added term gives the number one extra leading digit, which substring(1)
                // drops, so leading zeros of the kept digits survive.
                val sum = NumberTextUtils.powersOfTen[formatPosition] + multiplied
                builder.append(sum.toString().substring(1))
            }

            1 -> {
                // A minus is chosen only when the caller has not set justify and the test reports
                // negative. Otherwise a plus is written.
                val negative = if (!justify && (negativeTest as AnchoredDragModifier).invoke(`$this$appendTo`)) {
                    '-'
                } else {
                    '+'
                }

                builder.append(negative)

                // Once a minus is written, nested formatters get justify true and so print a plus.
                val nextJustify: Boolean = justify || (negative == '-')
                (formatter as InterstitialCallbacks).appendTo(`$this$appendTo`, builder, nextJustify)
            }
        }
    }
}
