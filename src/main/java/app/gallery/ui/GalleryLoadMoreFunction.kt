package app.gallery.ui

import app.loadstate.ColorMoreListFetch
import app.loadstate.InitialState
import app.onboarding.ItemListViewModel
import kotlin.collections.CollectionsKt

/**
 * Branch 0 asks the view model for the next page; any other value maps a state to a fresh
 * InitialState.
 */
class GalleryLoadMoreFunction(val state: ItemListViewModel, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                state.handleIntent(ColorMoreListFetch)
                Unit
            }
            else->{
                // Only the type is checked; listData is built from state.items, not from p1.
                p1 as InitialState
                return InitialState(
                    listData=CollectionsKt.iLlII1Li1lIi1(state.items)
                )
            }
        }
    }
}
