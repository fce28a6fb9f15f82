/*
 * Wraps a star count as a UiState; the two scene arguments are accepted but not kept.
 */
package app.mellatia

import app.ui.state.UiState

class MellaTiaState(
    fromScene: Scene,
    toScene: Scene,
    val starNumber: Int,
) : UiState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MellaTiaState) return false

        // Only starNumber decides equality, and hashCode mixes fixed Scene.ScreenCenter and
        // Scene.LibScore hashes with it, so equal states hash alike.
        return starNumber == other.starNumber
    }

    override fun hashCode(): Int {
        var result = Scene.ScreenCenter.hashCode()
        result = 31 * result + Scene.LibScore.hashCode()
        result = 31 * result + starNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "MellaTiaState(fromScene=${Scene.ScreenCenter}, toScene=${Scene.LibScore}, starNumber=$starNumber)"
    }
}
