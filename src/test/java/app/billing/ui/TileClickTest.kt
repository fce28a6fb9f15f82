/*
 * Hands home-tab items to DetailClickAdapter with a SplashViewModel and checks the UI events it
 * emits. setUp starts HomeTestKit's server, creates the view model and collects its effects into
 * events on viewModelScope. tearDown cancels that scope and settles.
 */
package app.billing.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.colordetail.ColorGameStats
import app.flow.SplashViewModel
import app.ui.state.UiEvent
import app.ui.state2.ShowContinueDialog
import app.ui.state2.ShowRelatedRecommendationDialog
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.data.model.MyGalleryData
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What a tile of the home tabs hands the app's view model (DetailClickAdapter): a long press asks for related pictures, a tap on an unfinished gallery picture offers to continue it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TileClickTest {
    private lateinit var vm: SplashViewModel
    private val events = ArrayList<UiEvent>()

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        HomeTestKit.startServer()
        vm = SplashViewModel()
        // Runs on viewModelScope, so the collection lasts until tearDown cancels it.
        vm.viewModelScope.launch { vm.effects.collect { events += it } }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        HomeTestKit.settle()
    }

    @Test
    fun aLongPressedLibraryPictureAsksForRelatedPictures_andATappedUnfinishedPictureOffersToContinue() {
        val library = LibraryData("p1002", ColorBean(paintId = "p1002"), ColorAttributeEntity(paintId = "p1002"))
        DetailClickAdapter(vm, 0)(library)
        // The event arrives asynchronously, so the test waits for it.
        HomeTestKit.waitFor("the related request") { events.any { it is ShowRelatedRecommendationDialog } }
        // single also checks that exactly one such request was emitted.
        assertEquals(library, (events.single { it is ShowRelatedRecommendationDialog } as ShowRelatedRecommendationDialog).colorDetail)

        // ColorGameStats is shared, so the count is read before the tap and compared afterwards.
        val presses = ColorGameStats.todayPicClickCount2
        // Progress 40 marks the gallery picture as started but unfinished, which is what leads to
        // the continue offer.
        val started = MyGalleryData("p1001", ColorBean(paintId = "p1001"), ColorAttributeEntity(paintId = "p1001").apply { updateProgress(40) })
        DetailClickAdapter(vm, 3)(started)
        HomeTestKit.waitFor("the continue offer") { events.any { it is ShowContinueDialog } }
        assertEquals(started, (events.single { it is ShowContinueDialog } as ShowContinueDialog).colorDetail)
        // The tap raises the day's click count by exactly one.
        assertEquals(presses + 1, ColorGameStats.todayPicClickCount2)
    }
}
