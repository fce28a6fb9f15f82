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
import app.resources2.menu_restart
import app.resources2.tabs_title_primary
import app.resources2.tabs_title_secondary
import app.state.ViewModelRegistry
import app.flow.SplashViewModel
import app.ui.state.UiEvent
import app.ui.state2.ShowContinueDialog
import androidx.lifecycle.viewModelScope
import click.ClickGuard
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import com.melnelia.shared.data.model.MyGalleryData
import home.HomeTestKit
import io.bidmachine.IIL11IILi_2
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

    private val ids = listOf("g1", "g2") + (1..35).map { "m$it" }
    private val tile = "my_gallery_color_item_picture_img"

    @Before
    fun setUp() = runBlocking {
        IIL11IILi_2.i1iL1ILlll1lL = ApplicationProvider.getApplicationContext()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        ViewModelRegistry.viewModels.clear()
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
    }

    @After
    fun tearDown() = runBlocking {
        HomeTestKit.settle()
        ViewModelRegistry.viewModels.clear()
        for (id in ids) ColorGalleryRepository.getActiveSession()!!.delete(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The coloring screen's save: the attributes through the repository, then the picture's progress row. */
    private suspend fun save(id: String, progress: Int, time: Long) {
        val bean = ColorBean(id = time, paintId = id, zipUrl = "http://h/$id.zip")
        val detail = MyGalleryData(id, bean, ColorGalleryRepository.getOrCreateAttribute(id))
        ColorGalleryRepository.updateColorProgress(progress, detail)
        ColorGalleryRepository.getActiveSession()!!.upsert(
            ColorProgressEntity(id, lastModified = time, finished = progress >= 100).apply { colorBeanToJson(bean) })
    }

    /** The home graph's My gallery destination, as the home tabs' host composes it. */
    private fun showMyGallery() = compose.setContent {
        SharedNavHost(
            navController = rememberNavController(),
            startDestination = HomeDestination.MyGallery::class,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            navigationEvents = null,
            destinations = { HomeNavHostLib() },
        )
        // Home's continue dialog (composed beside the nav host by the root screen)
        app.color.download.ContinueGalleryDialog()
    }

    private fun tiles() = compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun waitUntil(what: String, done: () -> Boolean) = HomeTestKit.waitFor(what) { compose.waitForIdle(); done() }

    @Test
    fun finishedAndStartedPicturesShowUnderTheirTabs(): Unit = runBlocking {
        save("g1", 100, 1)
        save("g2", 37, 2)
        val finishedTab = getString(AppResources.string.tabs_title_primary)
        val startedTab = getString(AppResources.string.tabs_title_secondary)
        showMyGallery()
        compose.onNodeWithText(finishedTab).assertExists()
        // the finished list's page: tiles of finished pictures, none with a progress badge
        waitUntil("the finished tiles") { tiles() >= 1 }
        compose.onAllNodesWithText("37%").assertCountEquals(0)
        // the other tab turns the pager to the pictures in progress, each with its percentage
        compose.onNodeWithText(startedTab).performClick()
        waitUntil("the started tile") { compose.onAllNodesWithText("37%").fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun anEmptyListShowsItsEmptyPage(): Unit = runBlocking {
        // no finished picture in the database: the first load reports no data
        for (done in ColorGalleryRepository.queryColorAttributes(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(done.paintId)
        val empty = getString(AppResources.StringResources.emptyLightText)
        showMyGallery()
        waitUntil("the empty page") { compose.onAllNodesWithText(empty).fetchSemanticsNodes().size == 1 }
        // its button's whole word, as the string table holds it (a text cut to its item's size would fail)
        compose.onNodeWithText("Go").assertExists()
        compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true).assertCountEquals(0)
    }

    @Test
    fun theGridLoadsTheNextPageNearItsEnd(): Unit = runBlocking {
        // 35 pictures in progress at 1..35 %, the newest the furthest: the first page holds 30 (35..6 %)
        for (started in ColorGalleryRepository.queryGalleryEntities(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(started.paintId)
        for (p in 1..35) save("m$p", p, p.toLong())
        showMyGallery()
        compose.onNodeWithText(getString(AppResources.string.tabs_title_secondary)).performClick()
        waitUntil("the first page") { compose.onAllNodesWithText("35%").fetchSemanticsNodes().size == 1 }
        val grid = compose.onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onLast()
        // scrolling to the first page's last picture brings the grid near its end: the next page loads
        grid.performScrollToNode(hasText("6%"))
        waitUntil("the next page") {
            runCatching { grid.performScrollToNode(hasText("1%")) }.isSuccess
        }
    }

    @Test
    fun aFinishedTileOpensThePicture_aStartedOneOffersToContinue(): Unit = runBlocking {
        for (done in ColorGalleryRepository.queryColorAttributes(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(done.paintId)
        for (started in ColorGalleryRepository.queryGalleryEntities(1000, 0)) ColorGalleryRepository.getActiveSession()!!.delete(started.paintId)
        save("g1", 100, 1)
        save("g2", 37, 2)
        val requests = MainNavigator.requestSink!!
        while (requests.tryReceive().isSuccess) Unit
        ClickGuard.lastClickTime = 0L
        showMyGallery()
        waitUntil("the finished tile") { tiles() == 1 }
        // a finished picture opens on the completed screen
        compose.onAllNodesWithContentDescription(tile, useUnmergedTree = true)[0].performClick()
        waitUntil("the navigation request") { MainNavigator.lastDetail?.paintId == "g1" }
        assertEquals(MainDest.Completed, requests.tryReceive().getOrNull()?.route)

        // a picture in progress asks whether to continue it: the tiles' view model sends the dialog's event
        val tilesViewModel = ViewModelRegistry.viewModels[SplashViewModel::class] as SplashViewModel
        val events = ArrayList<UiEvent>()
        val watch = tilesViewModel.viewModelScope.launch { tilesViewModel.effects.collect { events += it } }
        compose.onNodeWithText(getString(AppResources.string.tabs_title_secondary)).performClick()
        waitUntil("the started tile") { compose.onAllNodesWithText("37%").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("37%").performClick()
        waitUntil("the continue dialog's event") { events.any { it is ShowContinueDialog && it.colorDetail.paintId == "g2" } }
        watch.cancel()
        // the dialog shows the picture; Continue opens it on the coloring screen as it stands
        ClickGuard.lastClickTime = 0L
        val cont = getString(AppResources.string.detail_button_label)
        waitUntil("the continue dialog") { compose.onAllNodesWithText(cont).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(cont).performClick()
        waitUntil("the coloring request") { MainNavigator.lastDetail?.paintId == "g2" }
        assertEquals(MainDest.Coloring, requests.tryReceive().getOrNull()?.route)
        assertEquals(37, MainNavigator.lastDetail!!.colorAttribute.progress)
        compose.onAllNodesWithText(cont).assertCountEquals(0)
        // Restart clears the picture's progress first, then opens it
        ClickGuard.lastClickTime = 0L
        compose.onNodeWithText("37%").performClick()
        val restart = getString(app.resources2.Res.string.menu_restart)
        waitUntil("the dialog again") { compose.onAllNodesWithText(restart).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(restart).performClick()
        waitUntil("the restarted coloring request") { requests.tryReceive().getOrNull()?.route == MainDest.Coloring }
        assertEquals(0, MainNavigator.lastDetail!!.colorAttribute.progress)
    }
}
