/*
 * Shows a bottom-anchored animated share dialog for a color detail while a boolean state flag is
 * true. Inside that branch it keeps a PaintViewModel and collects its UI state with lifecycle
 * awareness. It derives two flags from that state and hands them, with the model and callbacks, to
 * ShareDialogContent. Two effects keyed on Unit start once each time the branch enters
 * composition. Dismissal builds a SwitchedInvoker with the view model and the flag.
 */
package app.bidmachine.coroutines

import app.animation.scroll.AnimationSuspendLambda
import app.data.color.ColorDetail
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.dialog.AnimatedDialog as DialogOverlay
import app.dispatch.SwitchedInvoker
import app.theme.ThemeColors
import app.theme.Dimens
import app.ui.progress.ComposedModifierLambda
import app.ui.progress.SuspendLambdaDispatcher
import app.ui.unit.UnitConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Shows the bottom share dialog while [showDialog] is set; closes it at once when there is no [detail].
 */
@Composable
fun ShareDialog(
    detail: ColorDetail?,
    share: () -> Unit,
    showDialog: MutableState<Boolean>
) {
    if (showDialog.value) {
        if (detail == null) {
            // Clearing the flag during composition triggers a recomposition that skips this
            // branch. The early return keeps a null detail from reaching the remembered state and
            // effects below.
            showDialog.value = false
            return
        }

        // Because this sits inside the conditional branch, the model lives only while the dialog
        // is shown. Reopening the dialog creates a new one.
        val viewModel = remember { PaintViewModel() }
        val uiEvent = viewModel.uiStateFlow.collectAsStateWithLifecycle()
        val shouldNavigate = remember { mutableStateOf(false) }

        // Reads of uiEvent inside the lambda are tracked, so hasError is recomputed only when the
        // collected state changes. Readers are notified only when the derived result differs.
        val hasError =
            remember {
                derivedStateOf(DerivedStateLambda(uiEvent, 0))
            }

        val isLoadMore =
            remember {
                derivedStateOf(DerivedStateLambda(uiEvent, 1))
            }

        // Because the key is Unit, this effect is not restarted if detail changes while the dialog
        // stays open. It is cancelled when the branch leaves composition.
        LaunchedEffect(Unit, SuspendLambdaDispatcher(viewModel, detail, null, 3))

        LaunchedEffect(Unit, AnimationSuspendLambda(viewModel, share, shouldNavigate, null, 6))

        // The height is capped by the converted 480 value. Only the top corners are rounded, which
        // suits the bottom placement set below.
        val dialogModifier = Modifier
            .heightIn(max = UnitConverter.toPixels(480))
            .fillMaxWidth()
            .background(
                ThemeColors.colorAmber,
                RoundedCornerShape(
                    topStart = Dimens.subtitleSize,
                    topEnd = Dimens.subtitleSize
                )
            )
            .composed(factory = ComposedModifierLambda(4))

        // Reading shouldNavigate.value here makes the dialog recompose whenever that flag flips.
        DialogOverlay(
            shouldNavigate.value,
            { SwitchedInvoker(11, viewModel, showDialog)() },
            AnimationConfig(clipToBounds = false, direction = DialogPosition.BOTTOM),
            dialogModifier,
            ShareDialogContent(shouldNavigate, share, hasError, isLoadMore, viewModel, 0)
        )
    }
}
