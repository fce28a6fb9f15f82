package app.gallery.ui

import app.loadstate.ColorMoreListFetch
import app.loadstate.ListLoadState
import app.onboarding.ItemListViewModel

/**
 * Branch 0 asks the view model for the next page; any other value maps a state to a fresh
 * ListLoadState.
 */
class GalleryLoadMoreFunction(val state: ItemListViewModel, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                state.handleIntent(ColorMoreListFetch.INSTANCE)
                Unit
            }
            else->{
                // Only the type is checked; listData is built from state.items, not from p1.
                p1 as ListLoadState
                return ListLoadState(state.items.toList())
            }
        }
    }
}
