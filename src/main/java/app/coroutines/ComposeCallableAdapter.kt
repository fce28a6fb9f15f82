package app.coroutines

import app.loadstate.ColorInitListFetch
import app.loadstate.ColorInitListLoad
import app.onboarding.ItemListViewModel
import app.onboarding.PageListViewModel

/**
 * A list page's action from its error or empty slot: load the list again. Kind 3 is My gallery's
 * finished list, 4 its in-progress list.
 */
class ComposeCallableAdapter(private val owner: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (owner as ItemListViewModel).handleIntent(ColorInitListFetch.INSTANCE)
            else -> (owner as PageListViewModel).handleIntent(ColorInitListLoad.INSTANCE)
        }
    }
}
