package home

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.LoadState
import kotlinx.coroutines.launch
import loadmore.ui.LoadMoreController
import loadmore.ui.LoadMoreLayout
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The load-more rule every home list rests on: the grid asks for the next page once its end comes
 * into view (ScrollCheck's near-end test), not again while that page loads or after it failed,
 * and again when the footer's retry turns the state back to loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadMoreTest {

    @Before
    fun startResourceProvider() {
        // The footer's texts are read through the app's compose-resources provider.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun theEndOfTheGridAsksForOnePageAndRetryAsksAgain() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var requests = 0
        // How the list's owner answers each request (no spinner stays up, so the looper can idle).
        var reply = LoadState.Error
        lateinit var controller: LoadMoreController
        activity.setContent {
            val scope = rememberCoroutineScope()
            val grid = rememberLazyGridState()
            controller = remember { LoadMoreController(scope, grid) { requests++; it.updateState(reply) } }
            LoadMoreLayout(
                GridCells.Fixed(2), Modifier.fillMaxSize(), PaddingValues(), Arrangement.Start, Arrangement.Top,
                null, false, controller, 4,
            ) {
                items(40) { Box(Modifier.height(100.dp)) }
            }
        }
        idle()
        assertEquals("the top of a long list asks for nothing", 0, requests)

        controller.scope.launch { controller.gridState.scrollToItem(38) }
        idle()
        assertEquals(1, requests)
        // The page failed: staying at the end asks for nothing more.
        assertEquals(LoadState.Error, controller.state.value)
        idle()
        assertEquals(1, requests)

        // The footer's retry (TaskDispatcher case 27) turns the state back to loading; this page
        // ends the list.
        reply = LoadState.NoMore
        controller.updateState(LoadState.Loading)
        assertEquals(2, requests)
        idle()
        assertEquals(2, requests)
        assertEquals(LoadState.NoMore, controller.state.value)
    }
}
