/*
 * UI state for the library list: a version number, the list items and a flag marking cached data.
 */
package app.library.ui

import app.ui.state.UiState

data class LibraryUiState(
    val listVersion: Int,
    val listData: List<Any>,
    val isCache: Boolean
) : UiState {

    // showCompleted is always true and takes part in hashCode and toString
    override fun hashCode(): Int {
        // equals still comes from the data class, and the constant true term adds the same amount
        // to every hash, so equal states still hash alike.
        var result = isCache.hashCode()
        result = 31 * result + listVersion
        result = 31 * result + listData.hashCode()
        return 31 * result + true.hashCode()
    }

    override fun toString(): String =
        "LibraryUiState(isCache=$isCache, listVersion=$listVersion, listData=$listData, showCompleted=true)"
}
