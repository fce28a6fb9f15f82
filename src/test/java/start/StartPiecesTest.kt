/*
 * Checks the pieces MainActivity.onCreate runs, one per test, under Robolectric with a plain
 * Application. The view model registry, AppEnvState, AppContextHolder and LayoutFlags are
 * process-wide, so each test sets the values it asserts on before acting.
 */
package start

import android.net.Uri
import androidx.activity.ComponentActivity
import app.device.LayoutFlags
import app.state.ViewModelRegistry
import app.ui.state.DispatchingFunction1
import app.ui.state.UiStateViewModel
import appstate.AppEnvState
import helpers.WindowUiHelper
import io.bidmachine.AppContextHolder
import observers.LifecycleObserver2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import urls.toParamMap

/** The pieces MainActivity.onCreate runs, each as MainActivity calls it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartPiecesTest {

    /**
     * Starts at 0, so a reset back to 0 can be told apart from the 5 the test adds.
     */
    class CounterViewModel : UiStateViewModel<Int>() {
        override fun createInitialState(): Int = 0
    }

    @Test
    fun recreatingTheActivityResetsEveryRegisteredViewModel() {
        val vm = ViewModelRegistry.getOrCreate(CounterViewModel::class) { CounterViewModel() }
        // A second lookup for the same class returns the registered instance.
        assertSame(vm, ViewModelRegistry.getOrCreate(CounterViewModel::class) { CounterViewModel() })
        // The update gets the current state as its receiver: 0 + 5 gives 5.
        vm.updateUiState { this + 5 }
        assertEquals(5, vm.uiState.value)
        // MainActivity's reset: each registered view model gets its initial state back.
        @Suppress("UNCHECKED_CAST")
        (vm as UiStateViewModel<Any?>).updateUiState(DispatchingFunction1(vm, 0))
        assertEquals(0, vm.uiState.value)
    }

    @Test
    fun activityLifecycleObserverKeepsTheRunStartAndDropsADestroyedActivity() {
        // Zeroed first, so a positive value afterwards can only come from the observer.
        AppEnvState.startTime = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val activity = controller.get()
        // Added before setup, so the observer sees the whole create, start and resume sequence.
        activity.lifecycle.addObserver(LifecycleObserver2())
        AppContextHolder.activity = activity
        controller.setup()
        assertTrue(AppEnvState.startTime > 0)
        // After destroy, the start time is back to 0 and the current activity is cleared.
        controller.pause().stop().destroy()
        assertEquals(0L, AppEnvState.startTime)
        assertNull(AppContextHolder.activity)
    }

    @Test
    @Config(qualifiers = "xlarge")
    fun windowHelperMarksALargeScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Cleared before update, so the large-screen flags come from this call.
        LayoutFlags.isLargeScreen = false
        WindowUiHelper.update(activity)
        assertTrue(LayoutFlags.isTablet)
        // The width is the display's pixel width as a Float.
        assertEquals(activity.resources.displayMetrics.widthPixels.toFloat(), LayoutFlags.screenWidth)
    }

    @Test
    fun deepLinkUriGivesItsQueryParameters() {
        assertEquals(
            mapOf("type" to "color", "id" to "p1"),
            Uri.parse("popcolor://open?type=color&id=p1").toParamMap(),
        )
        // An opaque URI has no query to read.
        assertTrue(Uri.parse("mailto:someone").toParamMap().isEmpty())
        // A hierarchical URI with no query gives no "type" entry.
        assertFalse(Uri.parse("popcolor://open").toParamMap().containsKey("type"))
    }
}
