package app.feedback2

import androidx.compose.runtime.mutableStateOf
import app.ui.state.UiEvent
import app.ui.state2.ShowQuestionDialog
import com.melnelia.shared.bean.QuestionBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen's survey prompt: the view model's survey effect opens the question dialog with its question. */
class SurveyPromptTest {

    @Test
    fun onlyTheSurveyEffectOpensTheQuestionDialog() = runBlocking {
        val question = mutableStateOf<Any?>(null)
        val open = mutableStateOf(false)
        val collector = FeedbackEventCollector(question, open, 0)

        collector.emit(object : UiEvent {})
        assertNull(question.value)
        assertFalse(open.value)

        val survey = QuestionBean(title = "Survey", msg = "Two questions", url = "https://survey.test/1")
        collector.emit(ShowQuestionDialog(survey))
        assertSame(survey, question.value)
        assertTrue(open.value)
    }
}
