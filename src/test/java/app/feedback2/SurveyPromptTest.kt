/*
 * Robolectric tests of the survey prompt. The first test composes showFeedbackPrompt and drives
 * the app-wide SplashViewModel with logo taps. The second feeds effects straight into
 * FeedbackEventCollector. The first test reads the question stored in QuestionStore and needs the
 * question_showed_url entry cleared in setUp, because a survey already shown is not offered again.
 * tearDown clears the view model registry and idles the main looper so nothing from one test
 * reaches the next.
 */
package app.feedback2

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.color.data.TestPictureServer
import app.compose.BindPayload
import app.flow.SplashViewModel
import app.question.QuestionStore
import app.state.ViewModelRegistry
import app.storage.DataStores
import app.ui.state.UiEvent
import app.ui.state2.ShowQuestionDialog
import app.ui.state2.TapLogo
import com.melnelia.shared.bean.QuestionBean
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** The home screen's survey prompt: the view model's survey effect opens the question card with its question. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SurveyPromptTest {
    /**
     * Ordered before the compose rule so the ComponentActivity it launches resolves.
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

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        // Reading the property touches the TestPictureServer object, so it is initialised before
        // anything is composed.
        TestPictureServer.baseUrl
        // the splash's view model is app-wide, and each survey is shown once: start with neither
        ViewModelRegistry.viewModels.clear()
        DataStores.prefs.remove("question_showed_url")
    }

    @After
    fun tearDown() {
        ViewModelRegistry.viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun threeLogoTapsOpenTheOfferedSurveyOnce() {
        // Stores the survey the prompt offers before the composition reads it.
        QuestionStore.store(QuestionBean(title = "Help us", msg = "Two quick questions", url = "https://survey.test/1"))
        compose.setContent { showFeedbackPrompt() }
        compose.waitForIdle()
        // Composing the prompt created the registry's SplashViewModel. The test drives that same
        // instance.
        val viewModel = ViewModelRegistry.viewModels[SplashViewModel::class] as SplashViewModel

        // Three TapLogo events lead to the survey effect.
        repeat(3) { viewModel.onEvent(TapLogo) }
        // The card appears asynchronously, so waitUntil polls for up to 5 s until the title shows.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Help us")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Two quick questions").assertExists()
        // The label is matched by substring because it may carry surrounding spaces, which the
        // other test trims.
        compose.onNodeWithText("Answer now", substring = true).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Help us").assertDoesNotExist()

        // the same survey is not offered again
        repeat(3) { viewModel.onEvent(TapLogo) }
        // A real 300 ms sleep gives background work time to emit before the card's absence is
        // checked.
        Thread.sleep(300)
        compose.waitForIdle()
        compose.onNodeWithText("Help us").assertDoesNotExist()
    }

    @Test
    fun onlyTheSurveyEffectOpensTheQuestionCard() = runBlocking {
        val question = mutableStateOf<Any?>(null)
        val open = mutableStateOf(false)
        // The collector writes the card's content into question and the open flag into open.
        val collector = FeedbackEventCollector(question, open, 0)

        // An unrelated UiEvent leaves both states untouched.
        collector.emit(object : UiEvent {})
        assertNull(question.value)
        assertFalse(open.value)

        // ShowQuestionDialog becomes a BindPayload with the title, msg as its body and the 'Answer
        // now' label, and open turns true.
        collector.emit(ShowQuestionDialog(QuestionBean(title = "Survey", msg = "Two questions", url = "https://survey.test/1")))
        assertEquals("Survey", (question.value as BindPayload).title)
        assertEquals("Two questions", (question.value as BindPayload).body)
        assertEquals("Answer now", (question.value as BindPayload).confirmLabel.trim())
        assertTrue(open.value)
    }
}
