package app.daily.intent

import app.ui.state.UiIntent

/** What the daily tab asks of its view model. */
sealed interface DailyIntent : UiIntent {
    data object LoadDaily : DailyIntent

    data object ReloadDaily : DailyIntent

    data object RetryDaily : DailyIntent
}
