/*
 * Acts as a function object that returns the current item from a Compose state, but only when that
 * item belongs to `colorDetail`'s paint. `kind` picks which UI state type the value is cast to,
 * and both branches apply the same rule. The state is read on every call, so each result reflects
 * the latest value.
 */
package app.color.download

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.action.CompleteUiState
import app.data.color.ColorDetail
import app.paint.PaintUiState
import app.paint.item.ItemListState

/**
 * 从界面状态中取出属于 [colorDetail] 的当前条目；[kind] 为 0 时读取 [PaintUiState]，否则读取 [CompleteUiState]
 */
class PaintLookup(
    val colorDetail: ColorDetail,
    state: MutableState<*>,
    val kind: Int
) : () -> ItemListState? {
    /**
     * The mutable constructor argument is kept only as a read-only `State`.
     */
    val state: State<*> = state

    override fun invoke(): ItemListState? {
        when (kind) {
            0 -> {
                val state = this.state
                // The `as` cast throws if the held value is not a `PaintUiState`, so `kind` must
                // match the state's type.
                val ordinal = (state.value as PaintUiState).status.ordinal
                var item: ItemListState? = null
                // Only status ordinals 2 and 4 can yield an item. Any other status returns null.
                if (ordinal == 2 || ordinal == 4) {
                    val current = (state.value as PaintUiState).currentItem
                    // The current paint's uid must equal `paintId`. For example, with ordinal 2
                    // and a different uid, the result is null.
                    if ((if (current != null) current.paint.uid else null) == colorDetail.paintId) {
                        item = (state.value as PaintUiState).currentItem
                    }
                }
                return item
            }

            else -> {
                val state = this.state
                val ordinal = (state.value as CompleteUiState).status.ordinal
                var item: ItemListState? = null
                // Same status and uid rule as the `PaintUiState` branch, applied to
                // `CompleteUiState`.
                if (ordinal == 2 || ordinal == 4) {
                    val current = (state.value as CompleteUiState).currentItem
                    if ((if (current != null) current.paint.uid else null) == colorDetail.paintId) {
                        item = (state.value as CompleteUiState).currentItem
                    }
                }
                return item
            }
        }
    }
}
