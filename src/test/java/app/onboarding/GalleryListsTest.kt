package app.onboarding

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.data.color.ChangeKind
import app.data.color.DetailState
import app.db.coroutine.ColorGalleryRepository
import app.loadstate.ColorInitListFetch
import app.loadstate.ColorInitListLoad
import app.loadstate.LoadInitSuccess
import app.loadstate.LoadInitSuccessEvent
import app.ui.state.UiEvent
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import com.melnelia.shared.data.model.MyGalleryData
import home.HomeTestKit
import io.bidmachine.IIL11IILi_2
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
    private val ids = listOf("h1", "h2", "h3")
    private lateinit var finished: ItemListViewModel
    private lateinit var inProgress: PageListViewModel
    private val finishedEvents = ArrayList<UiEvent>()
    private val progressEvents = ArrayList<UiEvent>()

    @Before
    fun setUp() = runBlocking {
        IIL11IILi_2.i1iL1ILlll1lL = ApplicationProvider.getApplicationContext()
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    @After
    fun tearDown() = runBlocking {
        finished.viewModelScope.cancel()
        inProgress.viewModelScope.cancel()
        HomeTestKit.settle()
        // the pictures' database outlives the test: the next test counts its own pictures
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    /** The coloring screen's save: the attributes through the repository, then the picture's progress row. */
    private suspend fun save(id: String, progress: Int, time: Long): MyGalleryData {
        val bean = ColorBean(id = time, paintId = id, zipUrl = "http://h/$id.zip")
        val detail = MyGalleryData(id, bean, ColorGalleryRepository.getOrCreateAttribute(id))
        ColorGalleryRepository.updateColorProgress(progress, detail)
        ColorGalleryRepository.getActiveSession()!!.upsert(
            ColorProgressEntity(id, lastModified = time, finished = progress >= 100).apply { colorBeanToJson(bean) })
        return detail
    }

    private fun open() {
        finished = ItemListViewModel()
        inProgress = PageListViewModel()
        finished.viewModelScope.launch { finished.effects.collect { finishedEvents += it } }
        inProgress.viewModelScope.launch { inProgress.effects.collect { progressEvents += it } }
        finished.handleIntent(ColorInitListFetch.INSTANCE)
        inProgress.handleIntent(ColorInitListLoad.INSTANCE)
        HomeTestKit.waitFor("both first pages") {
            finishedEvents.any { it is LoadInitSuccess } && progressEvents.any { it is LoadInitSuccessEvent }
        }
    }

    private fun finishedIds() = finished.uiState.value.items.map { it.paintId }.filter { it in ids }
    private fun progressIds() = inProgress.uiState.value.items.map { it.paintId }.filter { it in ids }

    @Test
    fun finishedAndStartedPicturesFillTheirLists_andChangesMoveThem() = runBlocking {
        save("h1", 100, 1)
        val h2 = save("h2", 50, 2)
        val h3 = save("h3", 80, 3)
        HomeTestKit.waitFor("the saved attributes") { runBlocking { ColorGalleryRepository.queryGalleryEntities(30, 0).count { it.paintId in ids } == 2 } }
        open()
        assertEquals(listOf("h1"), finishedIds())
        assertEquals(listOf("h3", "h2"), progressIds())

        // h2 is finished: it leaves the in-progress list and heads the finished one
        h2.colorAttribute.updateProgress(100)
        ColorGalleryRepository.colorProgressFlow.emit(DetailState(ChangeKind.Update, h2))
        HomeTestKit.waitFor("h2 finished") { finishedIds() == listOf("h2", "h1") && progressIds() == listOf("h3") }

        // a deleted picture leaves both lists
        ColorGalleryRepository.clearColorDetail(h3)
        HomeTestKit.waitFor("h3 deleted") { progressIds().isEmpty() }
        assertEquals(listOf("h2", "h1"), finishedIds())
    }
}
