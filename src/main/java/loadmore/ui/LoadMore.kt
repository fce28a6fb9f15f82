package loadmore.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.ScrollCheck
import app.resources2.Res
import app.resources2.error_retry
import app.ui.state.LoadState
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * The next-page state of a load-more grid. Turning to [LoadState.Loading] (from the grid nearing
 * its end, or from the footer's retry) asks [onLoadMore] for the next page; the owner answers with
 * Idle, NoMore or Error.
 */
class LoadMoreController(
    val scope: CoroutineScope,
    @JvmField val gridState: LazyGridState,
    private val onLoadMore: (LoadMoreController) -> Unit,
) {
    val state = mutableStateOf(LoadState.Idle)

    fun updateState(newState: LoadState) {
        val old = state.value
        state.value = newState
        if (newState == LoadState.Loading && old != LoadState.Loading) onLoadMore(this)
    }
}

/**
 * A vertical grid of [content] with a full-width footer that shows the next-page state. When no
 * more than [threshold] items lie past the visible ones, an idle controller starts loading.
 */
@Composable
fun LoadMoreLayout(
    columns: GridCells,
    modifier: Modifier,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    header: (@Composable () -> Unit)?,
    reverseLayout: Boolean,
    state: LoadMoreController,
    threshold: Int,
    content: LazyGridScope.() -> Unit,
) {
    LaunchedEffect(state) {
        // ScrollCheck counts the last items from the end: the footer is the grid's last item, then
        // [threshold] more (a threshold of 0 loads once the footer shows).
        snapshotFlow { ScrollCheck(threshold + 1, 1, state).invoke() as Boolean }.collect { nearEnd ->
            if (nearEnd && state.state.value == LoadState.Idle) state.updateState(LoadState.Loading)
        }
    }
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state.gridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        if (header != null) item(span = { GridItemSpan(maxLineSpan) }) { header() }
        content()
        item(span = { GridItemSpan(maxLineSpan) }) {
            LoadMoreFooter(state) { state.updateState(LoadState.Loading) }
        }
    }
}

/** A spinner while loading, a retry line after a failure, nothing otherwise. */
@Composable
fun LoadMoreFooter(controller: LoadMoreController, onRetry: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        when (controller.state.value) {
            LoadState.Loading -> CircularProgressIndicator(Modifier.size(24.dp))
            LoadState.Error, LoadState.Failed -> Text(
                stringResource(Res.string.error_retry),
                Modifier.clickable(onClick = onRetry).padding(8.dp),
            )
            else -> Unit
        }
    }
}
