/*
 * Fills the enclosing box with a load-more grid of fixed columns, whose items come from
 * LoadMoreGridContent. Padding and gaps are taken from the theme dimensions.
 */
package app.gallery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.flow.SplashViewModel
import app.theme.Dimens
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreLayout
import androidx.compose.ui.geometry.Rect

/**
 * Load-more grid shown as the content of a state page.
 */
@Composable
fun BoxScope.StatePageContent(columns: Int,state: LoadMoreController,items: List<UserInfo>,clickHandler: SplashViewModel,bounds: Rect,kind: Int){
	// Rebuilt when kind, items, clickHandler or bounds change.
	val content = remember(kind, items, clickHandler, bounds) { LoadMoreGridContent(kind, items, clickHandler, bounds) }
	// Fixed columns mean columns = 3 gives three equal-width cells per row at any screen width.
	// Gaps between cells and the side padding come from Dimens, with only 2 dp at the top. The
	// values null, false and 0 are passed by position between the named arguments. The grid is
	// driven by state for loading more.
	LoadMoreLayout(
		columns = GridCells.Fixed(columns),
		modifier = Modifier
			.semantics { }
			.fillMaxSize(),
		contentPadding = PaddingValues(start = Dimens.getGridPadding(),top = 2.dp,end = Dimens.getGridPadding()),
		horizontalArrangement = Arrangement.spacedBy(Dimens.getSpacingSmall()),
		verticalArrangement = Arrangement.spacedBy(Dimens.getSpacingSmall()),
		null,
		false,
		state = state,
		0,
		content
	)
}
