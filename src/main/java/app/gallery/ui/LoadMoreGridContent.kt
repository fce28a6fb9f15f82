/*
 * Supplies the content block for a lazy grid, adding one grid item per entry in items. The kind
 * value picks variant 0 or variant 1 for both each item's key and its body.
 */
package app.gallery.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.geometry.Rect
import app.flow.SplashViewModel
import androidx.compose.runtime.currentComposer

class LoadMoreGridContent(private val kind: Int,private val items: List<UserInfo>,private val clickHandler: SplashViewModel,private val bounds: Rect) : (LazyGridScope) -> Unit {
	override fun invoke(target: LazyGridScope) {
		// Any kind other than 0 takes the variant-1 branch, so 2 or -1 behave like 1.
		when(kind){
			0->{
				// Each item's key is its paint id and last change (GalleryItemKey), a value the grid can save.
				target.items(count = items.size ,
					key = {
						index ->
						GalleryItemKey(items, 0)(index)!!
					}){
						index -> GalleryGridItems(
					items,
					bounds,
					clickHandler,
					0)(this, index, currentComposer, 0)
					}
			}
			else->{
			// The key lambda applies !!, so a null key throws a NullPointerException instead of
			// reaching the grid.
			target.items(
				count = items.size ,
				key = {
					index ->
					GalleryItemKey(items, 1)(index)!!
				}
			) {
					index ->
					GalleryGridItems(
						items,
						bounds,
						clickHandler,
						1)(this, index, currentComposer, 0)
				}
			}
		}
	}
	
}
