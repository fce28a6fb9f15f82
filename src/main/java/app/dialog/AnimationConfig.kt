/*
 * Holds the settings for dialog animations, with direction as the only argument that has no
 * default. durationMillis and threshold drive runAnimatedColor's timing and dim alpha. Equality
 * and hashing use the same subset of fields, so configs differing only in the remaining ones are
 * interchangeable as map keys.
 */
package app.dialog

class AnimationConfig(
    val enabled: Boolean = true,
    val clipToBounds: Boolean = true,
    val reversed: Boolean = true,
    val direction: DialogPosition,
    val useColorAnimation: Boolean = true,
    val wrapAround: Boolean = true,
    val showIndicator: Boolean = false,
    val autoHide: Boolean = false,
    val durationMillis: Int = 500,
    val threshold: Float = 0.7f
) {

    /**
     * Compares only enabled, clipToBounds, reversed, direction, useColorAnimation, wrapAround and
     * durationMillis; showIndicator, autoHide and threshold never affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationConfig) return false
        return enabled == other.enabled &&
                clipToBounds == other.clipToBounds &&
                reversed == other.reversed &&
                direction == other.direction &&
                useColorAnimation == other.useColorAnimation &&
                wrapAround == other.wrapAround &&
                durationMillis == other.durationMillis
    }

    override fun hashCode(): Int {
        // The 1231/1237 pair matches java.lang.Boolean.hashCode, and each step multiplies by 31
        // before adding the next field. Overflow simply wraps, and the field set matches equals,
        // so equal configs always hash alike.
        var result = if (enabled) 1231 else 1237
        result = result * 31 + if (clipToBounds) 1231 else 1237
        result = result * 31 + if (reversed) 1231 else 1237
        result = result * 31 + direction.hashCode()
        result = result * 31 + if (useColorAnimation) 1231 else 1237
        result = result * 31 + if (wrapAround) 1231 else 1237
        result = result * 31 + durationMillis.hashCode()
        return result
    }

}
