package app.feedback2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import question.showQuestionDialog
import rating.ConfirmDialogTrigger
import rating.showConfirmDialog
import rewards.RewardType
import survey.FeedbackViewModel
import survey.SurveyRequest
import viewmodels.ViewModelCache

@Composable
fun showFeedbackPrompt() {

    val viewModel =
        ViewModelCache.get(FeedbackViewModel::class) { FeedbackViewModel() } as FeedbackViewModel
    viewModel.uiState.collectAsStateWithLifecycle()
    val showDialog = remember { mutableStateOf(false) }
    val vote = remember { mutableStateOf<Any?>(null) }
    val openFeedback = remember { mutableStateOf(false) }


    // Keyed on Unit, so the collection starts once and survives recompositions instead of
    // restarting.
    LaunchedEffect(Unit) {
        ConfirmDialogTrigger.requested.collect { requested ->
            if (requested) {
                showDialog.value = true
                // Resetting to false lets a later request set it to true again, so each request
                // opens the dialog once.
                ConfirmDialogTrigger.requested.value = false
            }
        }
    }
    LaunchedEffect(Unit) {
        // Kind 0 puts each ShowPrompt's data into vote and opens the question dialog.
        viewModel.events.collect(FeedbackEventCollector(vote, openFeedback, 0))
    }

    SurveyRequest(
        title = "We'd Love Your Feedback!",
        msg = "Hi there! We're always working to make our app better for you.\nDo you like using our app?Your opinion matters-it only takes a minute to complete a quick survey.Hi there! We're always ",
        url = "",
        rewardType = RewardType.Gems,
    )

    showQuestionDialog(
        openQuestion = openFeedback,
        vote = vote,
        onAnswer = { },
    )
    showConfirmDialog(show = showDialog, onDismiss = { })

}
