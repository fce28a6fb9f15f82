/*
 * Wraps a list of ColorFilled as an ActionState; equality and hash use only colorList, so
 * instances differing just in filledAnim compare equal.
 */
package pelnoRia

class ColorFilledList(
    val colorList: ArrayList<ColorFilled>,
    val filledAnim: Boolean = false,
) : ActionState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ColorFilledList && colorList == other.colorList

    }

    override fun hashCode(): Int {
        return colorList.hashCode()
    }

    override fun toString(): String {
        return "ColorFilledList(colorList=$colorList, filledAnim=$filledAnim)"
    }
}
