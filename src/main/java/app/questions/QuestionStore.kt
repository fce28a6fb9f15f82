package app.questions

import com.melnelia.shared.bean.QuestionBean
import com.melnelia.shared.bean.QuestionCondition

/** How a survey condition compares the user's value with its own. */
enum class QuestionOperator {
    EQUAL,
    GREATER,
    LESS;

    companion object {
        /** A condition's `equal` code is the sign the comparison must give: 0, above 0, below 0. */
        fun of(code: Int): QuestionOperator = when {
            code == 0 -> EQUAL
            code > 0 -> GREATER
            else -> LESS
        }
    }
}

/** The survey the config offers, with the conditions a user must meet to be asked. */
object QuestionStore {
    @Volatile
    var activeQuestion: QuestionBean? = null
        private set

    val isEnabled: Boolean get() = activeQuestion != null

    val events: List<QuestionCondition> get() = activeQuestion?.conditions.orEmpty()

    fun store(question: QuestionBean) {
        activeQuestion = question
    }
}
