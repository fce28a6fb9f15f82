/*
 * Puts SharedNavHost into a bare ComponentActivity, with one Text screen per HomeTab, and feeds it
 * HomeNavigator.notifier's channel as a flow. HomeTab.onClick sends into that channel. idle then
 * runs the main looper so the host collects the request and navigates, and the asserts read the
 * controller's current route and back stack. ensureInitialized must come before the host is built,
 * because the host reads the channel with !!.
 */
package start

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.SharedNavHost
import com.melnelia.shared.home.HomeDestination
import com.melnelia.shared.home.HomeNavigator
import com.melnelia.shared.home.HomeTab
import kotlinx.coroutines.flow.receiveAsFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home-tab navigation as the app joins it: a tab's click goes through HomeNavigator's request
 * channel into the navigation host, which moves to the tab's destination and keeps one entry per
 * tab (a tab chosen again is not stacked twice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationTest {

    @Test
    fun tabClicksMoveTheHomeHostAndDoNotStackTabs() {
        // setup() takes the activity through create, start and resume, so setContent composes at
        // once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        HomeNavigator.notifier.ensureInitialized()
        activity.setContent {
            navController = rememberNavController()
            // With no enter or exit transitions, navigation finishes without any animation frames.
            SharedNavHost(
                navController = navController,
                startDestination = HomeDestination.Library::class,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                navigationEvents = HomeNavigator.notifier.channel!!.receiveAsFlow(),
            ) {
                // Daily and Library each get their own screen; every other tab's destination
                // registers the MyGallery screen.
                HomeTab.entries.forEach { tab ->
                    when (tab.destination) {
                        HomeDestination.Daily -> composable<HomeDestination.Daily> { Text("daily") }
                        HomeDestination.Library -> composable<HomeDestination.Library> { Text("library") }
                        else -> composable<HomeDestination.MyGallery> { Text("gallery") }
                    }
                }
            }
        }
        // The first composition lands on the start destination, Library.
        idle()
        assertEquals(HomeTab.Library.route, navController.currentDestination?.route)

        HomeTab.Daily.onClick()
        idle()
        assertEquals(HomeTab.Daily.route, navController.currentDestination?.route)

        HomeTab.MyGallery.onClick()
        // Both clicks are queued before the looper runs; the assert below shows that MyGallery is
        // entered only once.
        HomeTab.MyGallery.onClick()
        idle()
        assertEquals(HomeTab.MyGallery.route, navController.currentDestination?.route)
        // The start tab stays at the bottom; each tab switch replaces the one above it.
        val routes = navController.currentBackStack.value.mapNotNull { it.destination.route }
        // The filter removes the graph's own entry. What remains is Library and MyGallery, so
        // Daily was replaced and not stacked.
        assertEquals(listOf(HomeTab.Library.route, HomeTab.MyGallery.route), routes.filter { it != navController.graph.route })
    }

    /**
     * Runs the main looper three times, so that work posted during one pass, such as collecting a
     * request, navigating and recomposing, also runs before the asserts.
     */
    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
