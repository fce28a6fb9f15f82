/*
 * Hosts the treasure box dialog. It keeps one animator and a visibility flag, and reacts to each
 * new load state. It shows TreasureBoxContent only while the flag is set.
 */
package app.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.data.color.ColorDetail
import app.ui.anim.TreasureBoxAnimator
import app.ui.state.LoadState

@Composable
internal fun TreasureBoxDialog(
    colorDetail: ColorDetail,
    state: LoadState,
    onBackClick: (LoadState, Long) -> Unit,
    onRetryClick: () -> Unit,
    onAnimatedFinished: () -> Unit,
    onDismiss: () -> Unit
) {
    LaunchedEffect(Unit) {
        TreasureBoxEnterEffect()
    }
    val visible = remember { mutableStateOf(true) }
    // The constant key keeps the same animator across recompositions, so content and state effect
    // share it.
    val animator = remember(null) { TreasureBoxAnimator() }
    // Keyed on state, so each new load state cancels the previous run and starts a new one. It may
    // clear visible or call onDismiss.
    LaunchedEffect(state) {
        TreasureBoxStateEffect(state, animator, visible, onDismiss)
    }
    if (visible.value) {
        TreasureBoxContent(
            colorDetail = colorDetail,
            loadState = state,
            animator = animator,
            onBackClick = onBackClick,
            onRetryClick = onRetryClick,
            onAnimatedFinished = onAnimatedFinished
        )
    }
}
