/*
 * Applies one update chosen by caseIndex, reading items from a ListStateHolder. Case 0 puts the
 * holder in Loading; every other case returns a copy of the given LibraryUiState carrying the
 * holder's items.
 */
package app.billing.ui

import app.library.ui.LibraryUiState
import app.library.ui2.ListStateHolder
import app.ui.state.LoadState
import loadmore.ui.LoadMoreController

class UiStateLambda(
    @JvmField val source: ListStateHolder,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * In case 0 the argument is only cast, which fails if it is not a LoadMoreController.
     */
    override fun invoke(component: Any?): Any? = when (caseIndex) {
        0 -> {
            component as LoadMoreController
            source.applyState(LoadState.Loading)
            Unit
        }
        // listVersion goes up by one, for example 4 becomes 5, and isCache is left as it was.
        1 -> (component as LibraryUiState).copy(
            listVersion = (component as LibraryUiState).listVersion + 1,
            listData = source.items
        )
        2 -> (component as LibraryUiState).copy(
            isCache = true,
            listData = source.items
        )
        // This case and every index above 3 build the same copy, with isCache false.
        3 -> {
            component as LibraryUiState
            component.copy(
                isCache = false,
                listData = source.items
            )
        }
        else -> {
            component as LibraryUiState
            component.copy(
                isCache = false,
                listData = source.items
            )
        }
    }
}
