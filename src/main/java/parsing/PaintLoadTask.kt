package parsing

import app.colordetail.ColorDetailViewModel
import app.gesture.zoom.CacheStore
import app.gesture.zoom.loadProgress
import app.model.ItemListState
import app.model.PaintEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its callers (ColorDetailViewModel.loadColorData, and AsyncLoader case 3 for a cached picture,
 * whose call names it SuspendLambdaDispatcher kind 14): reads the unpacked picture (its SVG's regions,
 * app.items.ItemListState) with its saved fills into the view model's palette controller; false when the
 * picture has no regions.
 */
class PaintLoadTask(
    val paintId: String,
    val viewModel: ColorDetailViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val item = app.items.ItemListState.load(paintId, CacheStore.resolvePath(paintId)) ?: return false
        viewModel.paletteController = ItemListState.of(PaintEntity.of(item.item), CacheStore.loadProgress(paintId))
        return true
    }
}
