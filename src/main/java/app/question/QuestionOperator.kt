package app.question

/** How a question condition compares the user's count with its value (by the config's number). */
enum class QuestionOperator {
    EQUAL,
    GREATER,
    LESS,
}
