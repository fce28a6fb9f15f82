package app.ui.welcome

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.color.data.TestPictureServer
import app.animation.scroll.RemoteConfig
import app.flow.SplashViewModel
import app.prefs.LaunchPrefs
import app.ui.state.LoadState
import home.HomeTestKit
import app.resources2.Res
import app.resources2.splash_title
import app.state.ViewModelRegistry
import app.ui.state2.LaunchEvent
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The splash: it loads the launch data, then fades out and tells its view model that home may show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeScreenTest {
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

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        TestPictureServer.baseUrl
        // the splash's view model is app-wide; each test starts with none
        ViewModelRegistry.viewModels.clear()
    }

    @After
    fun tearDown() {
        // later test classes share this sandbox: no splash view model stays registered
        ViewModelRegistry.viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun splashViewModel() = ViewModelRegistry.viewModels[SplashViewModel::class] as SplashViewModel

    @Test
    fun splashLoadsTheLaunchDataThenFinishes() {
        val title = runBlocking { getString(Res.string.splash_title) }
        // the splash's intro and fade run on the test clock, the loading in the background
        compose.mainClock.autoAdvance = false
        compose.setContent { WelcomeScreen() }
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText(title).assertExists()

        val deadline = System.currentTimeMillis() + 20_000
        while (splashViewModel().uiState.value.state != LaunchEvent.SplashFinished && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(5)
        }
        assertEquals(LaunchEvent.SplashFinished, splashViewModel().uiState.value.state)
        compose.mainClock.advanceTimeBy(100)
        // the launch data's categories are loaded and the splash removed itself
        assertTrue(splashViewModel().uiState.value.categoryList.isNotEmpty())
        compose.onAllNodesWithText(title).assertCountEquals(0)
    }

    @Test
    fun aFailedLoadStillEndsTheWaitAndARetryLoadsFromTheServer() {
        HomeTestKit.stopServer()
        try {
            val viewModel = ViewModelRegistry.getOrCreate(SplashViewModel::class) { SplashViewModel() }
            // the cached launch data ends the wait; the server's answer then fails
            HomeTestKit.waitFor("the failed load") { viewModel.loadState == LoadState.Failed }
            assertEquals(LaunchEvent.LoadFinished, viewModel.uiState.value.state)
            assertTrue(viewModel.uiState.value.categoryList.isNotEmpty())

            HomeTestKit.startServer()
            LaunchPrefs.retryCount = 0
            viewModel.retryLoad()
            HomeTestKit.waitFor("the retried load") { viewModel.loadState == LoadState.Success }
            assertEquals(1, LaunchPrefs.retryCount)
        } finally {
            HomeTestKit.startServer()
            HomeTestKit.settle()
        }
    }

    @Test
    fun aFailingLoadIsRetriedAtMostThreeTimes() {
        val viewModel = ViewModelRegistry.getOrCreate(SplashViewModel::class) { SplashViewModel() }
        LaunchPrefs.retryCount = 0
        repeat(5) { viewModel.retryLoad() }
        assertEquals(3, LaunchPrefs.retryCount)
    }

    @Test
    fun theSplashWaitsBetweenHalfASecondAndItsFullLength() {
        val viewModel = ViewModelRegistry.getOrCreate(SplashViewModel::class) { SplashViewModel() }
        // startTime is 0 until the Start button is pressed, so the full wait has long passed
        assertEquals(500L, viewModel.computeLoadDelay())
        // the launch data's config turns the stronger ads on: that is no debug mode, whose wait is longer
        RemoteConfig.parseConfig(buildJsonObject { put("strengthen_ads", JsonPrimitive(true)) })
        try {
            viewModel.onStartClicked()
            val delay = viewModel.computeLoadDelay()
            assertTrue("$delay", delay in 1000L..1500L)
        } finally {
            RemoteConfig.parseConfig(buildJsonObject { put("strengthen_ads", JsonPrimitive(false)) })
        }
    }
}
