/*
 * Checks the gallery's two list view models against the pictures' database. open() builds
 * ItemListViewModel and PageListViewModel, collects each one's effects into its own event list,
 * sends each its first-load intent and waits until both have reported a first page. The test then
 * saves and deletes pictures through HomeTestKit and ColorGalleryRepository and polls the lists'
 * ui states until they match. tearDown cancels both view models' scopes, so open() must have run
 * in every test before it.
 */
package app.onboarding

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.db.coroutine.ColorGalleryRepository
import app.loadstate.ColorInitListFetch
import app.loadstate.ColorInitListLoad
import app.loadstate.LoadInitSuccess
import app.loadstate.LoadInitSuccessEvent
import app.ui.state.UiEvent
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

/**
 * My gallery's two lists over the pictures' database: ItemListViewModel (finished) and PageListViewModel (in
 * progress), first pages and the picture changes SuspendTask hands them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryListsTest {
    /**
     * Only these ids are saved, checked and deleted; finishedIds and progressIds filter out any
     * other rows the database holds.
     */
    private val ids = listOf("h1", "h2", "h3")
    private lateinit var finished: ItemListViewModel
    private lateinit var inProgress: PageListViewModel
    private val finishedEvents = ArrayList<UiEvent>()
    private val progressEvents = ArrayList<UiEvent>()

    /**
     * Clearing currentDetail and setting isIdle resets the repository's shared fields before any
     * view model reads them.
     */
    @Before
    fun setUp() = runBlocking {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        // getActiveSession() must be non-null here, or the !! fails setUp; deleting the ids first
        // means the lists start without rows left by an earlier run.
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    @After
    fun tearDown() = runBlocking {
        // The scopes are cancelled first, which stops the effect collectors launched in open()
        // before the rows are deleted.
        finished.viewModelScope.cancel()
        inProgress.viewModelScope.cancel()
        HomeTestKit.settle()
        // the pictures' database outlives the test: the next test counts its own pictures
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    private fun open() {
        finished = ItemListViewModel()
        inProgress = PageListViewModel()
        // The collectors are launched before handleIntent is called, so the events that the first
        // loads emit are recorded.
        finished.viewModelScope.launch { finished.effects.collect { finishedEvents += it } }
        inProgress.viewModelScope.launch { inProgress.effects.collect { progressEvents += it } }
        finished.handleIntent(ColorInitListFetch.INSTANCE)
        inProgress.handleIntent(ColorInitListLoad.INSTANCE)
        // Each list reports its first page with its own event type: LoadInitSuccess for the
        // finished list and LoadInitSuccessEvent for the in-progress one.
        HomeTestKit.waitFor("both first pages") {
            finishedEvents.any { it is LoadInitSuccess } && progressEvents.any { it is LoadInitSuccessEvent }
        }
    }

    /**
     * Both helpers keep each list's order and only drop foreign ids, so the assertions compare
     * order as well as membership.
     */
    private fun finishedIds() = finished.uiState.value.items.map { it.paintId }.filter { it in ids }
    private fun progressIds() = inProgress.uiState.value.items.map { it.paintId }.filter { it in ids }

    @Test
    fun finishedAndStartedPicturesFillTheirLists_andChangesMoveThem() = runBlocking {
        // The second argument is a progress value: as the first assertions show, h1 at 100 lands
        // in the finished list, while h2 at 50 and h3 at 80 land in the in-progress one.
        HomeTestKit.savePicture("h1", 100)
        HomeTestKit.savePicture("h2", 50)
        // h3's returned record is kept so that it can be deleted later through clearColorDetail.
        val h3 = HomeTestKit.savePicture("h3", 80)
        open()
        assertEquals(listOf("h1"), finishedIds())
        assertEquals(listOf("h3", "h2"), progressIds())

        // h2 is finished (the save's Update): it leaves the in-progress list and heads the finished one
        HomeTestKit.savePicture("h2", 100)
        // Lists change asynchronously after a save, so both lists are polled until h2 has moved
        // from one to the other.
        HomeTestKit.waitFor("h2 finished") { finishedIds() == listOf("h2", "h1") && progressIds() == listOf("h3") }

        // a deleted picture leaves both lists
        ColorGalleryRepository.clearColorDetail(h3)
        HomeTestKit.waitFor("h3 deleted") { progressIds().isEmpty() }
        // h3 was never in the finished list, so that list should still read h2, h1 after the
        // delete.
        assertEquals(listOf("h2", "h1"), finishedIds())
    }
}
