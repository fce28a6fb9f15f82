package app.settings.toggle

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.runtime.currentComposer
import click.ClickGuard
import navigator.NavRequest
import org.junit.Assert.assertTrue
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.SharedNavHost
import app.ui.screens2.MainNavHostLib
import com.melnelia.shared.main.MainDest
import com.melnelia.shared.main.MainNavigator
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.flow.receiveAsFlow
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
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

/**
 * The settings page as the app reaches it: MainNavigator opens MainDest.Setting in the main
 * navigation graph, the page shows its rows, and a toggle writes its setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WinterSettingsScreenTest {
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
    fun reset() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        // The settings store's context, as the application's start hands it on.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        WinterSettings.soundEnabled = null
        WinterSettings.getSettingsStore().putBoolean("winter_sound_enable", true)
        MainNavigator.notifier.ensureInitialized()
        while (MainNavigator.requestSink?.tryReceive()?.getOrNull() != null) Unit
    }

    @Test
    fun settingsOpensFromTheMainGraphShowsItsRowsAndTheSoundToggleWritesTheSetting() {
        lateinit var navController: NavHostController
        // The main host's graph and request channel, as MainNavHost joins them; it starts on the light
        // debug page here, since the home page's own host is another part's.
        compose.setContent {
            navController = rememberNavController()
            SharedNavHost(
                navController = navController,
                startDestination = MainDest.Debug::class,
                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                navigationEvents = MainNavigator.notifier.channel!!.receiveAsFlow(),
            ) { MainNavHostLib() }
        }
        compose.waitForIdle()
        MainNavigator.navigate(MainDest.Setting)
        compose.waitForIdle()
        assertEquals(MainDest.Setting::class.qualifiedName, navController.currentDestination?.route)

        // whole words, as the string table holds them (a text cut to its item's size would fail)
        for (label in listOf("Store", "Restore", "Sound", "Vibration", "Terms of service")) {
            compose.onNodeWithText(label).assertExists()
        }
        // The sound row's toggle: the clickable on the same line as the "Sound" title.
        val title = compose.onNodeWithText("Sound", useUnmergedTree = true)
        val line = title.fetchSemanticsNode().boundsInRoot.center.y
        val toggles = title.onSiblings().filter(hasClickAction()).fetchSemanticsNodes()
        val toggle = toggles.single { line in it.boundsInRoot.top..it.boundsInRoot.bottom }
        compose.onNode(SemanticsMatcher("the sound toggle") { it.id == toggle.id }).performClick()
        compose.waitForIdle()
        assertEquals(false, WinterSettings.soundEnabled)
        assertEquals(false, WinterSettings.getSettingsStore().getBoolean("winter_sound_enable", true))
    }

    @Test
    fun theStoreRowOpensThePremiumPageAndCountsTheVisitAndBackReturnsHome() {
        ClickGuard.lastClickTime = 0L
        WinterSettings.cachedShadowArea = -1
        WinterSettings.getSettingsStore().putInt("winter_color_into_store_count", 2)
        // The page alone, with its view model, as the Setting destination composes it.
        compose.setContent { WinterSettingsScreen.Content(currentComposer, 0) }
        compose.waitForIdle()

        compose.onNodeWithText("Store").performClick()
        compose.waitForIdle()
        assertEquals(MainDest.Premium, nextRequest()?.route)
        assertEquals(3, WinterSettings.getSettingsStore().getInt("winter_color_into_store_count", 0))

        // The back bar closes the page: home again, the settings entry popped.
        // (the bar itself swallows taps; its back icon is the clickable inside it)
        compose.onAllNodes(hasClickAction())[1].performClick()
        compose.waitForIdle()
        val back = nextRequest()!!
        assertEquals(MainDest.Home, back.route)
        assertEquals(MainDest.Setting, back.popUpTo)
        assertTrue(back.inclusive)
    }

    private fun nextRequest(): NavRequest? = MainNavigator.requestSink?.tryReceive()?.getOrNull()
}
