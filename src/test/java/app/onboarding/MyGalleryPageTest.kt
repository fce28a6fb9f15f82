/*
 * Composes the home navigation graph at its MyGallery destination, with no transitions, and drives
 * the page with Compose test finders over the pictures' database. The order-0 rule registers
 * ComponentActivity with the shadow package manager before the order-1 compose rule starts that
 * activity. setUp sets the context holder and the resources provider, then clears the registered
 * view models and the repository's fields. tearDown settles pending work, clears the registry
 * again, deletes the m ids and idles the main looper. Each test first empties the table its list
 * reads, saves the pictures it needs and only then calls showMyGallery.
 */
package app.onboarding

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.rememberNavController
import app.navigation.SharedNavHost
import app.ui.screens2.HomeNavHostLib
import com.melnelia.shared.home.HomeDestination
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.db.coroutine.ColorGalleryRepository
import app.resources2.AppResources
import app.resources2.tabs_title_secondary
import app.state.ViewModelRegistry
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My gallery's page (OnboardingScreen, the home graph's MyGallery destination): its two tabs over the finished and the in-progress pictures of the database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyGalleryPageTest {
    /**
     * order = 0 runs this rule outside the compose rule, so ComponentActivity is known to the
     * package manager before createComposeRule launches it.
     */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
            )
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * m1 to m35: thirty-five ids, five more than the first page of 30 that
     * theGridLoadsTheNextPageNearItsEnd expects.
     */
    private val ids = (1..35).map { "m$it" }
    /**
     * The tag is matched as a content description in the unmerged tree, where each tile's image
     * carries it.
     */
    private val tile = "my_gallery_color_item_picture_img"

    @Before
    fun setUp() = runBlocking {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The resources library's context provider is set up under this authority so that
        // getString and the page's string resources resolve.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        // The registry is cleared so that the composed page does not pick up view models left by
        // an earlier test.
        ViewModelRegistry.viewModels.clear()
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        // The m ids are deleted before each test, in case an earlier run left them in the
        // database.
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    @After
    fun tearDown() = runBlocking {
        HomeTestKit.settle()
        ViewModelRegistry.viewModels.clear()
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
        // Idling the main looper last runs whatever the deletes and the settle left posted to it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home graph's My gallery destination, as the home tabs' host composes it. */
    private fun showMyGallery() = compose.setContent {
        // startDestination picks MyGallery by its class; the None transitions keep navigation from
        // animating between frames.
        SharedNavHost(
            navController = rememberNavController(),
            startDestination = HomeDestination.MyGallery::class,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            navigationEvents = null,
            destinations = { HomeNavHostLib() },
        )
    }

    /**
     * Counts the tile images that are currently composed; a lazy grid only composes the items it
     * shows, so this is not the number of pictures.
     */
    private fun tiles() = compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Every poll first waits for Compose to be idle, so recompositions caused by database changes
     * are applied before done is checked.
     */
    private fun waitUntil(what: String, done: () -> Boolean) = HomeTestKit.waitFor(what) { compose.waitForIdle(); done() }

    @Test
    fun anEmptyListShowsItsEmptyPage(): Unit = runBlocking {
        // no finished picture in the database: the first load reports no data
        for (done in ColorGalleryRepository.queryColorAttributes(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(done.paintId)
        // The empty text is read from the resources, so the check follows whatever the string
        // table holds.
        val empty = getString(AppResources.StringResources.emptyLightText)
        showMyGallery()
        // Exactly one empty text must appear; an empty page shown twice would fail this check too.
        waitUntil("the empty page") { compose.onAllNodesWithText(empty).fetchSemanticsNodes().size == 1 }
        // its button's whole word, as the string table holds it (a text cut to its item's size would fail)
        compose.onNodeWithText("Go").assertExists()
        // The empty page must not show any tile image.
        compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).assertCountEquals(0)
    }

    @Test
    fun theGridLoadsTheNextPageNearItsEnd(): Unit = runBlocking {
        // 35 pictures in progress at 1..35 %, the newest the furthest: the first page holds 30 (35..6 %)
        for (started in ColorGalleryRepository.queryGalleryEntities(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(started.paintId)
        // Picture m$p is saved at p percent: m35 at 35%, down to m1 at 1%.
        for (p in 1..35) HomeTestKit.savePicture("m$p", p)
        showMyGallery()
        // The in-progress list sits on the second tab, titled by tabs_title_secondary; the empty
        // test reads the finished list without any click.
        compose.onNodeWithText(getString(AppResources.string.tabs_title_secondary)).performClick()
        // The wait ends once exactly one 35% label is shown, which is the highest-progress
        // picture.
        waitUntil("the first page") { compose.onAllNodesWithText("35%").fetchSemanticsNodes().size == 1 }
        // The grid is the node that can both scroll to an index and has a vertical range; onLast
        // takes the last such match in tree order.
        val grid = compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onLast()
        // scrolling to the first page's last picture brings the grid near its end: the next page loads
        grid.performScrollToNode(hasText("6%"))
        // performScrollToNode throws while no node has the text 1%, so runCatching turns it into a
        // poll that only succeeds once the next page, holding 5% to 1%, has loaded.
        waitUntil("the next page") {
            runCatching { grid.performScrollToNode(hasText("1%")) }.isSuccess
        }
    }
}
