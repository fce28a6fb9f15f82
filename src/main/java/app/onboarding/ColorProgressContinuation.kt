package app.onboarding

import app.billing2.DetailEncoder
import app.colordetail.DialogContentLambda
import app.data.color.ColorDetail
import app.gallery.ui.LoadMoreStateMapper
import app.loadstate.LoadInitSuccessEvent
import SyroRel.GalleryDataProvider
import kotlin.collections.IiIIL11IIlL1l_2

class ColorProgressContinuation(
    private val owner: PageListViewModel,
    private val source: ColorDetail,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        // Items are read and changed only while holding the owner's mutex, so concurrent updates
        // cannot interleave.
        val mutex = owner.mutex
        mutex.lock()
        try {
            val items = owner.items
            when (kind) {
                0 -> {
                    IiIIL11IIlL1l_2.I1IIilIii1l(items, DialogContentLambda(4, source))
                    owner.updateUiState(LoadMoreStateMapper(owner, 1))
                    owner.sendUiEvent(
                        LoadInitSuccessEvent(
                            items.isEmpty(),
                            owner.endReached
                        )
                    )
                }
                else -> {
                    // Finished wins over progress; an unfinished source with progress at or below
                    // zero adds nothing, yet the state update and event still go out.
                    if (source.colorAttribute.finished) {
                        IiIIL11IIlL1l_2.I1IIilIii1l(items, DialogContentLambda(5, source))
                    } else if (source.colorAttribute.progress > 0) {
                        DetailEncoder.addBoth(
                            items,
                            DialogContentLambda(6, source),
                            GalleryDataProvider(2, source)
                        )
                    }
                    owner.updateUiState(LoadMoreStateMapper(owner, 2))
                    // The event reports emptiness after the change, so it can be true even when
                    // this branch added nothing.
                    owner.sendUiEvent(
                        LoadInitSuccessEvent(
                            items.isEmpty(),
                            owner.endReached
                        )
                    )
                }
            }
        } finally {
            // Released in finally so a throwing update never leaves the mutex held.
            mutex.unlock(null)
        }
    }
}
