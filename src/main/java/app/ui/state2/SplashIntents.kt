package app.ui.state2

import app.ui.state.UiIntent

/** Closes the launch dialog. */
data object Dismiss : UiIntent

/** The splash's Start button. */
data object QuestionClick : UiIntent

/** Reloads the launch data when the last load is old. */
data object RetryIfStale : UiIntent

/** A tap on the splash logo; three in a day may open the survey. */
data object TapLogo : UiIntent

/** The app came back to the foreground. */
data object Resume : UiIntent

/** Asks the screen to show the survey [question]. */
data class ShowQuestionDialog(val question: Any) : BlurTarget()
