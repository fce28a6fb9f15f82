/*
 * Kind 0 casts the input to LoadMoreController, sends ColorMoreListLoad to holder and returns
 * Unit. Any other kind returns a new ListLoadState copying holder's items.
 */
package app.gallery.ui

import app.loadstate.ColorMoreListLoad
import app.loadstate.ListLoadState
import app.onboarding.PageListViewModel
import loadmore.ui.LoadMoreController

class LoadMoreStateMapper(private val holder: PageListViewModel,private val kind: Int) : (Any) -> Any {
	override fun invoke(target: Any): Any {
		return when(kind){
			// An input of the wrong type throws ClassCastException at this cast.
			0->(target as LoadMoreController).run { holder.handleIntent(intent = ColorMoreListLoad.INSTANCE); Unit }
			else->(target as ListLoadState).run { ListLoadState(holder.items.toList()) }
		}
	}
}
