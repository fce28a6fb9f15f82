/*
 * Drives LoadMoreViewModel for picture p1002 in the Result scene against the server started in
 * setUp, collecting its effects into events. Each test dispatches Refresh or LoadMore, polls
 * events for the matching success, then reads the list, listVersion and loadState from the view
 * model. tearDown cancels the view model's scope, settles, and sets p1003's progress back to 0,
 * because picturesAlreadyStartedAreLeftOut raises it to 40 in the pictures' database.
 */
package app.recommend

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.RecommendScene
import app.db.coroutine.ColorGalleryRepository
import app.library.ui.InitSuccess
import app.library.ui.MoreSuccess
import app.state.LoadMore
import app.state.Refresh
import app.ui.state.LoadState
import app.ui.state.UiEvent
import com.melnelia.shared.bean.ColorBean
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Related recommendations: LoadMoreViewModel.dispatch through RecommendLoadTask and the related request of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedRecommendTest {
    private lateinit var vm: LoadMoreViewModel
    private val events = ArrayList<UiEvent>()

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        HomeTestKit.startServer()
        // The bean carries only the paintId the related request asks about.
        vm = LoadMoreViewModel(ColorBean(paintId = "p1002"), RecommendScene.Result)
        // The collector is launched before any dispatch, so InitSuccess and MoreSuccess are both
        // recorded.
        vm.viewModelScope.launch { vm.effects.collect { events += it } }
    }

    @After
    fun tearDown() = runBlocking {
        vm.viewModelScope.cancel()
        HomeTestKit.settle()
        ColorGalleryRepository.getOrCreateAttribute("p1003").updateProgress(0)
    }

    private fun ids() = vm.uiState.value.listData.map { it.paintId }

    @Test
    fun refreshListsThePicturesRelatedToThePicture_andLoadMoreAfterTheLastPageFetchesNothing() {
        vm.dispatch(Refresh)
        HomeTestKit.waitFor("the related list") { events.any { it is InitSuccess } }
        assertEquals(listOf("p1003", "p1001"), ids())
        // listVersion is 1 after the first load and is still 1 after a LoadMore that returns
        // nothing, so an empty page does not raise it.
        assertEquals(1, vm.uiState.value.listVersion)
        // two pictures against a first page of 126: the query is exhausted
        assertEquals(true, (events.single() as InitSuccess).noMore)

        vm.dispatch(LoadMore)
        HomeTestKit.waitFor("the load-more answer") { events.any { it is MoreSuccess } }
        // The newest event is the load-more answer, and it too reports that no more pages exist.
        assertEquals(true, (events.last() as MoreSuccess).noMore)
        assertEquals(LoadState.Success, vm.loadState)
        assertEquals(1, vm.uiState.value.listVersion)
    }

    @Test
    fun picturesAlreadyStartedAreLeftOut() = runBlocking {
        // p1003 is given progress 40 before Refresh, so the shown list drops it, while
        // pendingItems keeps both pictures in the server's order, p1003 then p1001.
        ColorGalleryRepository.getOrCreateAttribute("p1003").updateProgress(40)
        vm.dispatch(Refresh)
        HomeTestKit.waitFor("the related list") { events.any { it is InitSuccess } }
        assertEquals(listOf("p1001"), ids())
        assertEquals(listOf("p1003", "p1001"), vm.pendingItems.map { it.paintId })
    }
}
