package app.feedback

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Written from its callers (the rating dialog's content, `ComposeContentLambda` case 2, and its
 * source form `RatingDialog`): the star tap. The first tap shows the score on the stars, marks the
 * dialog answered, and a moment later closes the dialog ([visible]) and reports the score.
 */
class ListItemLambda(
    private val scope: CoroutineScope,
    private val rating: MutableIntState,
    private val onConfirm: (Int) -> Unit,
    private val visible: MutableState<Boolean>,
    private val answered: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
) : (Int) -> Unit {
    override fun invoke(score: Int) {
        if (answered.value) return
        answered.value = true
        rating.intValue = score
        scope.launch {
            delay(500)
            visible.value = false
            onConfirm(score)
        }
    }
}
