/*
 * Holds an overlay message given either as a string resource or as a raw string. Two instances are
 * equal when both fields match.
 */
package animated.text

import org.jetbrains.compose.resources.StringResource

class ShowingMessage (
    val message: StringResource?,
    val messageString: String?
) : OverlayState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowingMessage) return false

        if (message != other.message) return false
        if (messageString != other.messageString) return false
        return true
    }

    /**
     * A null field adds 0. The 31 multiplier combines the fields in the same order equals compares
     * them, so equal instances share a hash.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (messageString?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Showing(message=$message, messageString=$messageString)"
    }
}
