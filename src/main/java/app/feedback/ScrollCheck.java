/*
 * A Function0 with three uses picked by kind. Kind 0 passes threshold to a Function1, and kind 1
 * reports whether a LoadMoreController's grid has scrolled near its end. Any other kind returns
 * the bidi run direction at offset threshold in a selectable text's layout.
 */
package app.feedback;

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.selection.SelectableInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import loadmore.ui.LoadMoreController;

public final class ScrollCheck implements Function0 {
	public final int kind;
	public final Object source;
	public final int threshold;

	public ScrollCheck(int threshold, int kind, Object source) {
		this.kind = kind;
		this.source = source;
		this.threshold = threshold;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
			((Function1) source).invoke(Integer.valueOf(threshold));
			return Unit.INSTANCE;
			case 1:
			LoadMoreController controller = (LoadMoreController) source;
			LazyGridState gridState = controller.gridState;
			LazyGridLayoutInfo layout = gridState.getLayoutInfo();
			int lastIndex = layout.getTotalItemsCount();
			// An empty grid never reports true.
			if (lastIndex > 0) {
				// Example: 100 items, 10 visible and threshold 5 give 85, so the result is true
				// once the first visible index reaches 86.
				int offset = lastIndex - layout.getVisibleItemsInfo().size() - this.threshold;
				if (offset < gridState.getFirstVisibleItemIndex()) {
					return true;
				}
			}
			return false;
			default:
			SelectableInfo info = (SelectableInfo) source;
			return info.getTextLayoutResult().getMultiParagraph().getBidiRunDirection(this.threshold);
		}
	}
}
