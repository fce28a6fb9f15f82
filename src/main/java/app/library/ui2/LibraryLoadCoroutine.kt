/*
 * Loads one page of a ListStateHolder's library items. It fetches colors starting at loadedCount
 * and sets the load state. On success it merges the built list into items under itemMutex, then
 * publishes a UI state update and an event. An offset of zero marks the first page, which replaces
 * items and sends init events; later offsets append and send load-more events.
 */
package app.library.ui2

import app.billing.ui.UiStateLambda
import app.category.CategoryManager
import app.color.data.ColorRepository
import app.color.data.RequestError
import app.color.data.RequestSuccess
import app.data.color.buildLibraryData
import app.library.ui.InitFailure
import app.library.ui.InitSuccess
import app.library.ui.LoadError
import app.library.ui.MoreSuccess
import app.resources2.StringResources
import app.share.MessagePoster
import app.ui.state.LoadState
import com.melnelia.shared.data.model.LibraryData
import kotlinx.coroutines.sync.withLock

suspend fun ListStateHolder.loadLibraryPage() {
    val offset = this.loadedCount
    // The first page loads a larger batch than the following ones.
    val limit = if (offset == 0) 84 else 42
    val result = ColorRepository.fetchColorList(category.id, offset, limit)
    when (result) {
        is RequestSuccess -> this.loadState = LoadState.Success
        is RequestError -> {
            this.loadState = LoadState.Failed
            sendEvent(if (offset == 0) InitFailure(items.isEmpty()) else LoadError)
            MessagePoster.showResourceMessage(StringResources.loadErrorMessage)
            return
        }
    }
    val colors = (result as RequestSuccess).data
    // A short page ends paging: with limit 42 and 30 colors returned, reachedEnd is true.
    val reachedEnd = colors.size < limit
    this.loadedCount += colors.size
    val libraryData = LibraryData.buildLibraryData(category, colors)
    val libraryList =
        CategoryManager.updateCategoryList(offset == 0, category, libraryData)
    this.itemMutex.withLock {
        // An empty first page leaves the existing items in place rather than clearing them.
        if (offset == 0 && libraryList.isNotEmpty()) {
            this.items.clear()
        }
        this.items.addAll(libraryList)
        this.itemList = this.items.toList()
    }
    updateState(UiStateLambda(this, 4))
    // The first page sets the page (content or empty), later ones the load-more footer.
    sendEvent(if (offset == 0) InitSuccess(items.isEmpty(), reachedEnd) else MoreSuccess(reachedEnd))
}
