package app.sheet

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.theme.ThemeColors
import kotlinx.coroutines.delay

/**
 * Written from its caller ([AnimatedVisibilityPanel.Show]): the panel's message. It reports itself
 * hidden through [onVisibleChange] after two seconds or on a tap.
 */
@Composable
fun PanelMessage(visible: Boolean, text: String, onVisibleChange: (Boolean) -> Unit) {
    LaunchedEffect(visible) {
        if (visible) { delay(2000); onVisibleChange(false) }
    }
    Text(text, Modifier.clickable { onVisibleChange(false) }, color = ThemeColors.textPrimary)
}
