package app.feedback2

import androidx.compose.runtime.MutableState
import app.compose.BindPayload
import app.resources2.Res
import app.resources2.question_dialog_now
import app.ui.state.UiEvent
import app.ui.state2.ShowQuestionDialog
import com.melnelia.shared.bean.QuestionBean
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString

class FeedbackEventCollector(
    private val messageState: MutableState<Any?>,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 0 expects UiEvent values and other kinds expect NoticeState values. A value of the
        // wrong type throws ClassCastException. The other kinds stand in
        // FeedbackEventCollectorUnbuiltCases, out of the build.
        when (kind) {
            0 -> {
                val event = value as UiEvent
                // Events other than ShowQuestionDialog are ignored.
                if (event is ShowQuestionDialog) {
                    // The question card reads the question as its title, body and confirm label.
                    val question = event.question as QuestionBean
                    messageState.value = BindPayload(question.title, question.msg, getString(Res.string.question_dialog_now))
                    showDialog.value = true
                }
            }

            else -> throw IllegalArgumentException("FeedbackEventCollector kind $kind is not built")
        }

    }
}
