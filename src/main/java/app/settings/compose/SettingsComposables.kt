package app.settings.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dialog.AnimatedDialog
import app.dialog.AnimationConfig
import app.dialog.DialogPosition
import app.ui.dialog.ConfirmContent

/** The settings page's own dialogs. */
object SettingsComposables {
    /**
     * The dialog the version text opens: a tap on its picture runs [onConfirm], its close icon
     * hides it and runs [onClose]. Hidden while [showDialog] is false.
     */
    @JvmStatic
    @Composable
    fun ConfirmDialog(showDialog: MutableState<Boolean>, onConfirm: () -> Unit, onClose: () -> Unit) {
        if (!showDialog.value) return
        val visible = remember { mutableStateOf(false) }
        AnimatedDialog(
            visible = visible.value,
            onDismiss = remember { { showDialog.value = false } },
            properties = AnimationConfig(enabled = true, direction = DialogPosition.CenterScale),
            content = {
                LaunchedEffect(Unit) { visible.value = true }
                ConfirmContent(onConfirmClick = onConfirm, onCloseClick = { visible.value = false; onClose() })
            },
        )
    }
}
