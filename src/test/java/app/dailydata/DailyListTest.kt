/*
 * Robolectric tests of DailyListViewModel against the test picture server started through
 * HomeTestKit. Each test sends DailyIntents through handleIntent and collects the view model's
 * effects into events. It then waits for a success or failure effect before reading uiState,
 * loadState or job. tearDown cancels the view model's scope, settles HomeTestKit and starts the
 * server again, so a test that stopped the server leaves it running for the next one.
 */
package app.dailydata

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.compose.foundation.lazy.grid.GridItemSpan
import app.daily.intent.DailyIntent
import app.dispatch.LambdaDispatcher
import app.daily.state.DailyInitFailure
import app.daily.state.DailyInitSuccess
import app.ui.state.LoadState
import app.ui.state.UiEvent
import com.melnelia.shared.data.model.DailyData
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The daily tab's list: DailyListViewModel.handleIntent against the picture server stand-in's daily list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyListTest {
    private lateinit var vm: DailyListViewModel
    /**
     * Every effect the view model emits, in order. The tests poll it for DailyInitSuccess or
     * DailyInitFailure.
     */
    private val events = ArrayList<UiEvent>()

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        HomeTestKit.startServer()
        vm = DailyListViewModel()
        // Collection starts in setUp so that no effect from a test's first intent is missed.
        vm.viewModelScope.launch { vm.effects.collect { events += it } }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        HomeTestKit.settle()
        HomeTestKit.startServer()
    }

    /**
     * Paint ids of the picture entries only, with the month-title entries filtered out.
     */
    private fun ids() = vm.uiState.value.listData.map { it as DailyData }.filterNot { it.isMonth }.map { it.paintId }

    @Test
    fun loadDailyShowsTheNewestPicturesFirstWithTheirMonths() {
        vm.handleIntent(DailyIntent.LoadDaily)
        // The load runs off the test thread. waitFor polls until the success effect arrives.
        HomeTestKit.waitFor("the daily list") { events.any { it is DailyInitSuccess } }

        // Newest first: p1003 comes before p1001.
        assertEquals(listOf("p1003", "p1002", "p1001"), ids())
        // isCache is false because the list came from the server.
        assertEquals(false, vm.uiState.value.isCache)
        assertEquals(LoadState.Success, vm.loadState)
        val first = events.filterIsInstance<DailyInitSuccess>().single()
        // three pictures against a page of 42: nothing follows
        assertEquals(false, first.noData)
        assertEquals(true, first.noMore)
        // the first entry of each month carries its month title
        val list = vm.uiState.value.listData.map { it as DailyData }
        assertTrue(list.first().isMonth)
        // December's title is an entry of its own before its pictures: the grid gives it a whole row
        assertEquals(listOf(true, false, false, false), list.map { it.isMonth })
        // Called with null and an index, LambdaDispatcher gives each entry's GridItemSpan. The
        // month title spans 2 cells and each picture spans 1.
        val span = LambdaDispatcher(list, 26)
        assertEquals(listOf(2, 1, 1, 1), list.indices.map { (span(null, it) as GridItemSpan).currentLineSpan })
        // Each entry's position equals its index in the list.
        assertEquals(list.indices.toList(), list.map { it.position })
    }

    @Test
    fun aFailedLoadReportsIt_andRetryLoadsAgain() {
        // With the server stopped, the load fails and loadState becomes Failed.
        HomeTestKit.stopServer()
        vm.handleIntent(DailyIntent.LoadDaily)
        HomeTestKit.waitFor("the failure") { events.any { it is DailyInitFailure } }
        assertEquals(LoadState.Failed, vm.loadState)

        HomeTestKit.startServer()
        // RetryDaily after the failure loads again and yields the same list as the first test.
        vm.handleIntent(DailyIntent.RetryDaily)
        HomeTestKit.waitFor("the retried list") { events.any { it is DailyInitSuccess } }
        assertEquals(listOf("p1003", "p1002", "p1001"), ids())
    }

    @Test
    fun aSecondLoadWhileOneRunsIsIgnored_andRetryWhileIdleDoesNothing() {
        // Before any load has run, RetryDaily leaves loadState at Idle.
        vm.handleIntent(DailyIntent.RetryDaily)
        assertEquals(LoadState.Idle, vm.loadState)
        vm.handleIntent(DailyIntent.LoadDaily)
        // Keeps the first load's job so it can be compared after the repeated intents.
        val job = vm.job
        vm.handleIntent(DailyIntent.LoadDaily)
        vm.handleIntent(DailyIntent.ReloadDaily)
        // no second loader was launched
        assertTrue(job === vm.job)
        // Waits for the one load to finish before tearDown cancels the scope.
        HomeTestKit.waitFor("the daily list") { events.any { it is DailyInitSuccess } }
    }
}
