/*
 * Refreshes one category's library in two stages: entries from the local cache are shown first,
 * then the first remote page replaces them. Cached items go into owner.items under owner.mutex,
 * and remote items go into owner.remoteItems under owner.syncMutex. Each stage overwrites
 * owner.list with a copy, then posts an action and a state. A successful fetch is written back to
 * the cache and stamps lastSyncTime, while a failure posts a content state and shows a message.
 */
package app.library.ui2

import app.cache.init.InitDataCache
import app.category.CategoryManager
import app.library.action.ComposeMenuItemsAction
import app.library.state.ContentState
import app.library.state.EmptyState
import app.library.state.ListState
import app.message.AppMessages
import app.remote.CategoryRemoteSource
import app.remote.Failure
import app.remote.Success
import app.resources2.AppResources
import app.ui.state.LoadState
import app.time.AppClock
import com.melnelia.shared.data.model.LibraryData
import kotlinx.coroutines.sync.withLock

class CategorySyncContinuation(private val owner: BatchOwner) {

    suspend operator fun invoke() {

        val category = owner.category
        val catId = category.id

        // With an empty cache, nothing is shown until the remote call finishes.
        val cached = InitDataCache.loadLibraryCache(category)

        if (cached.isNotEmpty()) {
            val libraryData = LibraryData.buildLibraryData(
                category = category,
                colorList = cached
            )

            val cachedItems = CategoryManager.updateCategoryList(
                isRefresh = true,
                categoryBean = category,
                list = libraryData
            )

            // Clearing and refilling under the lock keeps items and the list snapshot consistent
            // for other holders of the same mutex.
            owner.mutex.withLock {
                owner.items.clear()
                owner.items.addAll(cachedItems)
                owner.list = owner.items.toList()
            }

            owner.postAction(
                ComposeMenuItemsAction(owner, 2)
            )

            owner.postState(EmptyState)
        }

        // Requests 42 entries from offset 0, the same size the last-page test below compares
        // against.
        when (val sync = CategoryRemoteSource.fetchCategoryPage(catId, 42, 0)) {
            is Success -> {
                owner.state = LoadState.Success
                val books = sync.value
                // A page with fewer than 42 entries is the last one.
                owner.isLastPage = books.size < 42
                owner.totalCount = books.size

                val loadedLibraryData = LibraryData.buildLibraryData(
                    category = category,
                    colorList = books
                )

                val loadedItems = CategoryManager.updateCategoryList(
                    isRefresh = true,
                    categoryBean = category,
                    list = loadedLibraryData
                )

                // Returning here skips the cache save and lastSyncTime, so the previous cache
                // stays. The empty flag reflects owner.items, so 5 cached entries give isEmpty
                // false.
                if (loadedItems.isEmpty()) {
                    owner.postState(
                        ContentState(isEmpty = owner.items.isEmpty())
                    )
                    return
                }

                owner.syncMutex.withLock {
                    owner.remoteItems.clear()
                    owner.remoteItems.addAll(loadedItems)
                    owner.list = owner.remoteItems.toList()
                }

                owner.postAction(
                    ComposeMenuItemsAction(owner, 3)
                )

                owner.postState(
                    ListState(
                        isEmpty = owner.list.isEmpty(),
                        isLastPage = owner.isLastPage
                    )
                )

                // The raw fetched page is cached rather than the built items, so the next run
                // rebuilds them the same way.
                InitDataCache.saveLibraryCache(
                    category = category,
                    list = books
                )

                owner.lastSyncTime = AppClock.clock().now()
            }

            is Failure -> {
                // Cached items, if any, stay on screen, and isEmpty is true only when owner.items
                // holds nothing.
                owner.state = LoadState.Failed
                owner.postState(
                    ContentState(isEmpty = owner.items.isEmpty())
                )

                AppMessages.show(AppResources.syncFailedMessage())
            }
        }
    }
}
