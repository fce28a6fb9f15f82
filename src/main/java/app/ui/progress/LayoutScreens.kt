/*
 * Builds a full-size constraint layout screen and an exit dialog. ConstraintSheet gives the
 * content lambda, the measure policy and a refresh helper the same remembered states, so a write
 * to constraints or completed from the content leads to a new measure pass. ExitDialog composes
 * its dialog only while the caller's flag is true.
 */
package app.ui.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.semantics.semantics

@Composable
fun ConstraintSheet(onPrimary: () -> Unit, onSecondary: () -> Unit) {
    val allDone = remember { mutableStateOf(false) }
    val unpleasant = remember { mutableStateOf(false) }
    // The Unit key never changes, so this runs only once after the first composition: unpleasant
    // starts false and turns true once the effect runs.
    LaunchedEffect(Unit) { unpleasant.value = true }

    val chain = Modifier.fillMaxSize()
    val extras = LocalDensity.current
    val measurer = remember { Measurer(extras) }
    val scope = remember { ConstraintLayoutScope() }
    val completed = remember { mutableStateOf(false) }

    val setState = remember { ConstraintSetForInlineDsl(scope) }

    // neverEqualPolicy makes every write of Unit count as a change. Because the measure policy
    // reads this state, each write forces a remeasure.
    val constraints = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // The constant key never changes, so the policy is rebuilt only when the measurer instance
    // changes. Mode 0 selects MeasureLayoutBlock placement.
    val map = remember(measurer, 257) { ConstraintMeasurePolicy(constraints, measurer, setState, completed, 0) }
    val refreshConstraints = remember { ConstraintSetRefresh(completed, setState, 0) }
    // This is not remembered, so it is rebuilt on every recomposition with the current callbacks.
    // The result is invoked as the layout's content.
    val The = PaintDetailViewModel(constraints, scope, refreshConstraints, unpleasant, allDone, onPrimary, onSecondary)
    val rand = remember(measurer) { CoinDisplay_androidKt(measurer, 0) }
    Layout(content = { The() }, modifier = chain.semantics(false, rand), measurePolicy = map)
}

/**
 * Shows an [AnimatedDialog] while [showDialog] is true; dismissing it sets [showDialog] to false.
 */
@Composable fun ExitDialog(showDialog: MutableState<Boolean>, onExitClick: () -> Unit) {
    if (showDialog.value) {
        // It is remembered inside the if, so it leaves the composition when the dialog is hidden
        // and starts at false again each time the dialog reappears. The dialog's visibility
        // follows it, and it is also handed to ExitDialogContent.
        val pl = remember { mutableStateOf(false) }
        AnimatedDialog(
            visible = pl.value,
            onDismiss = { showDialog.value = false },
            properties = AnimationConfig(
                reversed = false,
                direction = DialogPosition.CenterFade
            )
        ) {
            ExitDialogContent(onExitClick, pl, 1)
        }
    }
}
