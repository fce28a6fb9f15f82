/*
 * Composes three feedback dialogs: a confirm dialog, a question dialog and a star-rating dialog,
 * each opened by its own remembered state. The confirm dialog opens when ConfirmDialogTrigger
 * requests it. The question dialog opens when the view model's effects flow reaches
 * FeedbackEventCollector, which also fills vote. The rating dialog opens when RatingTrigger allows
 * it.
 */
package app.feedback2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.BindPayload
import app.dialogs.showConfirmDialog
import app.flow.SplashViewModel
import app.ui.question.showQuestionDialog
import app.ui.state.UiStateViewModel
import androidx.compose.runtime.State
import com.melnelia.shared.bean.QuestionBean
import rating.ConfirmDialogTrigger
import rewards.RewardType
import app.feedback.FeedController
import app.feedback.RatingDialog
import app.feedback.RatingTrigger
import app.ui.progress.ComposeStateLambda

@Composable
fun showFeedbackPrompt() {

    val viewModel =
        UiStateViewModel.get(SplashViewModel::class) { SplashViewModel() }
    viewModel.uiState.collectAsStateWithLifecycle()
    val showDialog = remember { mutableStateOf(false) }
    val vote = remember { mutableStateOf<Any?>(null) }
    val openFeedback = remember { mutableStateOf(false) }


    // With key Unit, this effect starts once while the composable stays in composition, and
    // collect keeps running until it leaves.
    LaunchedEffect(Unit) {
        ConfirmDialogTrigger.requested.collect { requested ->
            if (requested) {
                showDialog.value = true
                // Setting the request back to false uses it up, so the dialog opens only once for
                // each time the trigger is set to true again.
                ConfirmDialogTrigger.requested.value = false
            }
        }
    }
    LaunchedEffect(Unit) {
        // Kind 0 puts each ShowQuestionDialog's question into vote and opens the question dialog.
        viewModel.effects.collect(FeedbackEventCollector(vote, openFeedback, 0))
    }

    QuestionBean(
        title = "We'd Love Your Feedback!",
        msg = "Hi there! We're always working to make our app better for you.\nDo you like using our app?Your opinion matters-it only takes a minute to complete a quick survey.Hi there! We're always ",
        url = "",
        rewardType = RewardType.Gems.ordinal,
    )

    // This unchecked cast holds because kind 0 of FeedbackEventCollector stores only BindPayload
    // values in vote; until the first ShowQuestionDialog, vote stays null.
    @Suppress("UNCHECKED_CAST")
    showQuestionDialog(
        showDialog = openFeedback,
        questionDataState = vote as State<BindPayload?>,
        onConfirmClick = { },
    )
    showConfirmDialog(showDialog = showDialog, onConfirmClick = { })

    // The star rating, when its conditions hold (RatingTrigger); "later" asks for it again next
    // time (FeedController kind 1), a score goes to ComposeStateLambda case 1 (not from settings).
    val showRating = remember { mutableStateOf(false) }
    // RatingTrigger is checked only once each time the composable enters composition.
    LaunchedEffect(Unit) { if (RatingTrigger.shouldShow()) showRating.value = true }
    val onScore = remember { ComposeStateLambda(mutableStateOf<Any?>(false), 1) }
    RatingDialog(showRating, onLateClick = { FeedController(1).invoke() }, onConfirmClick = { onScore(it) })

}
