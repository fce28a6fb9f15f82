/*
 * Robolectric tests of ListStateHolder for one library category against the HomeTestKit picture
 * server. open() builds the holder and, in the holder's own scope, binds the page state and the
 * load-more footer and collects effects. Each test then calls loadFirstPage, retry or
 * addLibraryToPool and waits for InitSuccess, InitFailure or MoreSuccess. Only then does it check
 * the ids, loadedCount, the page snapshot and the footer state. Each test opens its own category
 * id: 11 yields three pictures and 12 yields two.
 */
package app.library.ui2

import android.app.Application
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.library.ui.InitFailure
import app.library.ui.InitSuccess
import app.library.ui.MoreSuccess
import app.ui.PageSnapshot
import app.ui.PageState
import app.ui.state.LoadState
import com.melnelia.shared.bean.CategoryBean
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import loadmore.ui.LoadMoreController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A library category page: ListStateHolder loading the category's pictures from the stand-in server, and what its page and footer show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryPageTest {
    /**
     * Set by open(). tearDown cancels its scope, so every test must call open() first.
     */
    private lateinit var holder: ListStateHolder
    /**
     * Starts at Loading. The bound holder moves it to Content or Error.
     */
    private val page = PageState(PageSnapshot.Loading)
    /**
     * An Unconfined scope and a bare grid state. The holder sets the footer's state, which becomes
     * NoMore once the list is complete.
     */
    private val footer = LoadMoreController(CoroutineScope(Dispatchers.Unconfined), LazyGridState()) {}
    private val events = ArrayList<Any>()

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        HomeTestKit.startServer()
    }

    @After
    fun tearDown() {
        holder.viewModelScope.cancel()
        HomeTestKit.settle()
        HomeTestKit.startServer()
    }

    private fun open(id: Long) {
        holder = ListStateHolder(CategoryBean(id = id, categoryUid = "c$id", categoryName = "Cat $id"))
        // as the category page binds it (LaunchedEffects of renderCategoryPage)
        holder.viewModelScope.launch { holder.bindPageState(page, footer) }
        // Collection starts in open() so that no effect of the first load is missed.
        holder.viewModelScope.launch { holder.effects.collect { events += it } }
    }

    /**
     * Paint ids of the loaded entries, in list order.
     */
    private fun ids() = holder.listState.value.listData.map { (it as com.melnelia.shared.data.model.LibraryData).paintId }

    @Test
    fun theFirstPageShowsTheCategorysPictures_andEndsTheList() {
        open(11)
        holder.loadFirstPage()
        HomeTestKit.waitFor("the category's pictures") { events.any { it is InitSuccess } }
        assertEquals(listOf("p1003", "p1002", "p1001"), ids())
        // loadedCount is the number of pictures received: 3 here, and 0 after a failed page.
        assertEquals(3, holder.loadedCount)
        assertEquals(PageSnapshot.Content, page.stateValue.value)
        // three pictures against a first page of 84: no footer request follows
        assertEquals(LoadState.NoMore, footer.state.value)
        // Each loaded item carries the id of the category it was loaded for.
        assertEquals(11L, holder.itemList.first().categoryId)
    }

    @Test
    fun aFailedFirstPageShowsTheErrorPage_andRetryLoadsIt() {
        open(12)
        // The server is stopped after open(), so the first page fails.
        HomeTestKit.stopServer()
        holder.loadFirstPage()
        HomeTestKit.waitFor("the failure") { events.any { it is InitFailure } }
        assertEquals(PageSnapshot.Error, page.stateValue.value)
        assertEquals(0, holder.loadedCount)

        HomeTestKit.startServer()
        // retry() repeats the first-page load, now against the running server.
        holder.retry()
        HomeTestKit.waitFor("the retried page") { events.any { it is InitSuccess } }
        // Category 12 yields two pictures, in this order.
        assertEquals(listOf("p1001", "p1002"), ids())
        assertEquals(PageSnapshot.Content, page.stateValue.value)

        // the footer's next page starts after the pictures loaded and finds none
        holder.addLibraryToPool(footer)
        HomeTestKit.waitFor("the next page") { events.any { it is MoreSuccess } }
        // The more result reports noMore, and the list stays at the same two pictures.
        assertEquals(true, (events.last() as MoreSuccess).noMore)
        assertEquals(listOf("p1001", "p1002"), ids())
    }
}
