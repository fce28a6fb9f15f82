package rating

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Asks the home screen's feedback prompt to open its decision dialog: set [requested] to true;
 * the prompt opens the dialog and sets it back to false.
 */
object ConfirmDialogTrigger {
    val requested = MutableStateFlow(false)
}
