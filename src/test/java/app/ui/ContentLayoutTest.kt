/*
 * Drives StatePage from a shared PageState. The page starts in Loading, the test switches it to
 * Error, taps the failure message and expects the retry callback to bring the content back. The
 * rules run in order: the activity registration comes first, then the compose rule that launches
 * ComponentActivity. The resource provider is set up before each test so the failure text can be
 * read, and the main looper is drained after each test.
 */
package app.ui

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources2.AppResources
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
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

/** The list page's layout (StatePage → LayoutHelper.ScreenLayout → ContentLayout) by its page state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentLayoutTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        // Registers ComponentActivity with the shadow package manager so that the compose rule,
        // ordered after this one, can launch it.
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
     * Starts in Loading, so the content slot must not appear until the state changes.
     */
    private val page = PageState(PageSnapshot.Loading)

    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @After
    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun aFailedLoadShowsItsMessage_aTapLoadsAgain_thenTheContentShows() {
        var loads = 0
        // The retry lambda counts its calls and resets the page; after one tap the content shows,
        // so reset moves the page out of Error.
        compose.setContent { StatePage(page, { loads++; page.reset() }, isRootSelected = true) { Text("the pictures") } }
        compose.onNodeWithText("the pictures").assertDoesNotExist()
        page.stateValue.value = PageSnapshot.Error
        // Reads the same string the page shows, so the node is found by its text whatever the
        // locale.
        val failed = runBlocking { getString(AppResources.loadFailed()) }
        compose.onNodeWithText(failed).performClick()
        assertEquals(1, loads)
        compose.onNodeWithText("the pictures").assertExists()
        compose.onNodeWithText(failed).assertDoesNotExist()
    }
}
