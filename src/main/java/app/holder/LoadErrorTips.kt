package app.holder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.resources2.StringResources
import app.theme.ThemeColors
import org.jetbrains.compose.resources.stringResource

/** Written from its callers: the loading dialog's tip when the picture can't be loaded. */
@Composable
fun LoadErrorTips(modifier: Modifier) {
    Text(stringResource(StringResources.loadErrorMessage), modifier, style = TextStyle(color = ThemeColors.colorWhite, fontSize = 15.sp))
}
