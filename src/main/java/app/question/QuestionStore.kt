package app.question

import app.tracking.events.TrackingEvent
import com.melnelia.shared.bean.QuestionBean

/** The question (survey) the remote config offers, and the conditions for showing it. */
object QuestionStore {
    var activeQuestion: QuestionBean? = null
        private set

    /** True once the config has offered a question. */
    var isEnabled = false
        private set

    /** The question's conditions: kind (which count), code (the value), equals (the comparison). */
    var events: List<TrackingEvent> = emptyList()
        private set

    fun store(question: QuestionBean) {
        events = question.conditions.orEmpty().map { condition ->
            TrackingEvent(
                condition.value,
                QuestionOperator.entries.getOrElse(condition.equal) { QuestionOperator.EQUAL },
                condition.action,
            )
        }
        activeQuestion = question
        isEnabled = true
    }
}
