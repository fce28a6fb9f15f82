package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.resources2.Res
import app.resources2.dialog_remove_watermark_content
import app.resources2.dialog_remove_watermark_title
import app.resources2.dialog_remove_watermark_watch
import org.jetbrains.compose.resources.stringResource

/**
 * Written from its caller (SheetScreen): the completed screen's remove-watermark dialog. Its watch
 * button closes it and runs [onAction] (the rewarded ad); a tap outside only closes it.
 */
@Composable
fun ActionDialog(show: MutableState<Boolean>, onAction: () -> Unit) {
    if (!show.value) return
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { Text(stringResource(Res.string.dialog_remove_watermark_title)) },
        text = { Text(stringResource(Res.string.dialog_remove_watermark_content)) },
        confirmButton = {
            TextButton(onClick = { show.value = false; onAction() }) {
                Text(stringResource(Res.string.dialog_remove_watermark_watch))
            }
        },
    )
}
