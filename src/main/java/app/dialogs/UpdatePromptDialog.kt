package app.dialogs

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The version-update dialog: each prompt [UpdatePromptManager] emits opens [showConfirmDialog];
 * its update button reports the close as an upgrade and opens the app's store page.
 */
@Composable
fun UpdatePromptDialog() {
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        UpdatePromptManager.promptListFlow.collect { showDialog.value = it }
    }
    showConfirmDialog(showDialog) {
        UpdatePromptManager.trackDialogClose(true)
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
