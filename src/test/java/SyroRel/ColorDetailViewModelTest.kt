/*
 * Drives the completed screen's view model through its intents under Robolectric and checks its
 * uiState, its loadState, the effects it sends and the picture cache. Each view model comes from
 * viewModel(), which also starts collecting its effects into the shared events list. Intents go
 * through handleIntent, and asynchronous results are polled with HomeTestKit.waitFor. setUp starts
 * the server and deletes p1001's cache, so every test begins with that picture uncached. tearDown
 * cancels the collectors.
 */
package SyroRel

import action.Completed
import action.EnterPaint
import action.QuitPaint
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import app.action.AnimationCommand
import app.action.DeleteColor
import app.action.HandleLike
import app.action.LoadData
import app.action.LoadStatus
import app.action.PlayOrStop
import app.action.ReleaseRenderView
import app.action.ReplayColor
import app.ads.SceneAds
import app.color.data.TestPictureServer
import app.gesture.zoom.CacheStore
import app.ui.state.LoadState
import app.ui.state.UiEvent
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.MyGalleryData
import contract.StartRender
import contract.StopRender
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The completed screen's view model, made by its factory as SheetScreen makes it, on pictures of the picture-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorDetailViewModelTest {
    /**
     * Unconfined starts each collector at once on the launching thread, so it is subscribed before
     * the test's first intent is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Every view model created in one test appends here, so the asserted lists hold effects in
     * arrival order across all of them.
     */
    private val events = mutableListOf<UiEvent>()

    @Before
    fun setUp() {
        // DataStore2 and the view model read this context with a non-null assertion, so it must be
        // set first.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The result is dropped; reading the property only makes sure TestPictureServer's object
        // is initialised before the server starts.
        TestPictureServer.baseUrl
        HomeTestKit.startServer()
        // p1001 has to be uncached at the start. Then the first PlayOrStop downloads it, and a
        // bare LoadData fails, as the third test expects.
        File(CacheStore.resolvePath("p1001")).deleteRecursively()
    }

    @After
    fun tearDown() {
        // Cancelling stops the effect collectors, so nothing is appended to events after the test
        // ends.
        scope.cancel()
        HomeTestKit.settle()
    }

    private fun viewModel(id: String, zipUrl: String?): ColorDetailViewModel {
        // The picture, its bean and its attribute all share the id. A null zipUrl makes loading
        // fail without waiting, as with p1002 below.
        val detail = MyGalleryData(id, ColorBean(paintId = id, zipUrl = zipUrl), ColorAttributeEntity(paintId = id))
        val viewModel = ColorDetailViewModelFactory(detail).create(ColorDetailViewModel::class, CreationExtras.Empty)
        scope.launch { viewModel.effects.collect { events += it } }
        return viewModel
    }

    @Test
    fun playDownloadsUnpacksAndReadsThePaintThenEntersIt() {
        val viewModel = viewModel("p1001", "zip/p1001.zip")
        assertEquals(LoadStatus.Idle, viewModel.uiState.value.state)
        assertTrue(viewModel.uiState.value.waterMark)

        // From Idle, one PlayOrStop downloads, unpacks and reads the picture. The only effect it
        // sends is EnterPaint.
        viewModel.handleIntent(PlayOrStop.INSTANCE)
        HomeTestKit.waitFor("the paint") { viewModel.loadState == LoadState.Success }
        val state = viewModel.uiState.value
        assertEquals(LoadStatus.RenderSuccess, state.state)
        assertEquals("p1001", state.colorData?.item?.uid)
        assertEquals(3, state.piecesNum)
        assertEquals(AnimationCommand.Download, state.buttonState)
        assertTrue(CacheStore.hasResource("p1001"))
        assertEquals(listOf<UiEvent>(EnterPaint), events)

        // Rendered and cached: play or stop only toggles the render view.
        viewModel.handleIntent(PlayOrStop.INSTANCE)
        HomeTestKit.waitFor("the render event") { events.size == 2 }
        assertEquals(StopRender, events[1])

        // A new page of the cached picture reads it without downloading.
        val again = viewModel("p1001", "zip/p1001.zip")
        again.handleIntent(LoadData.INSTANCE)
        HomeTestKit.waitFor("the cached paint") { again.loadState == LoadState.Success }
        assertEquals(3, again.uiState.value.piecesNum)
    }

    @Test
    fun deleteQuitsReplayCompletesAndEvictsReleaseStopsTheRender() {
        val viewModel = viewModel("p1001", "zip/p1001.zip")
        viewModel.handleIntent(PlayOrStop.INSTANCE)
        HomeTestKit.waitFor("the paint") { viewModel.loadState == LoadState.Success }

        // Both assertions follow at once, with no wait, so the release takes effect within
        // handleIntent.
        viewModel.handleIntent(ReleaseRenderView.INSTANCE)
        assertEquals(LoadStatus.ReleaseRenderView, viewModel.uiState.value.state)
        assertEquals(AnimationCommand.Stop, viewModel.uiState.value.buttonState)
        viewModel.handleIntent(DeleteColor.INSTANCE)
        HomeTestKit.waitFor("the quit") { QuitPaint in events }
        // Quitting keeps the files; replaying the picture drops them so it loads again.
        assertTrue(CacheStore.hasResource("p1001"))
        viewModel.handleIntent(ReplayColor.INSTANCE)
        HomeTestKit.waitFor("the replay") { Completed in events }
        // The replay removed p1001's files, which the delete in the step above had left in place.
        assertFalse(CacheStore.hasResource("p1001"))
        assertEquals(listOf(EnterPaint, StartRender, QuitPaint, Completed), events)
    }

    @Test
    fun aPaintThatIsNotCachedOrHasNoZipFails() {
        val notCached = viewModel("p1001", "zip/p1001.zip")
        // In setUp the cache was emptied, and LoadData does not download, so this load fails.
        notCached.handleIntent(LoadData.INSTANCE)
        HomeTestKit.waitFor("the failure") { notCached.loadState == LoadState.Failed }
        assertEquals(LoadStatus.Error, notCached.uiState.value.state)

        val noZip = viewModel("p1002", null)
        noZip.handleIntent(PlayOrStop.INSTANCE)
        // No waitFor is needed: with no zip address, the failure is set within handleIntent.
        assertEquals(LoadState.Failed, noZip.loadState)
        assertEquals(LoadStatus.Error, noZip.uiState.value.state)

        // The server has no p9999 archive. The download fails, so there is no colorData and
        // nothing is written to the cache.
        val missing = viewModel("p9999", "zip/p9999.zip")
        missing.handleIntent(PlayOrStop.INSTANCE)
        HomeTestKit.waitFor("the failed download") { missing.loadState == LoadState.Failed }
        assertNull(missing.uiState.value.colorData)
        assertFalse(CacheStore.hasResource("p9999"))
    }

    @Test
    fun likeAndWatermarkRemovalChangeTheStateAndThePicturesAttributes() {
        val viewModel = viewModel("p1003", "zip/p1003.zip")
        viewModel.handleIntent(HandleLike.INSTANCE)
        HomeTestKit.waitFor("the like") { viewModel.uiState.value.likeState }
        // A like stores likeState 1 in the picture's attribute and records a first-like time
        // greater than zero.
        assertEquals(1, viewModel.colorDetail.colorAttribute.likeState)
        assertTrue(viewModel.colorDetail.colorAttribute.firstLikeTime > 0)

        // The reward callback of the "watermark" ad unit removes the watermark.
        viewModel.boundListener.onAdError("watermark")
        assertFalse(viewModel.uiState.value.waterMark)
        assertFalse(viewModel.colorDetail.colorAttribute.waterMark)

        // Leaving the page (back to coloring: quit_paint) takes the listener off the scene ads.
        val scenes = SceneAds.getSceneController()!!
        // The listener is added by hand so that its removal by dispose can be seen.
        scenes.listeners.add(viewModel.boundListener)
        PaintResultDisposable(viewModel.boundListener, viewModel.colorDetail, fromQuit = true).dispose()
        assertFalse(viewModel.boundListener in scenes.listeners)
    }
}
