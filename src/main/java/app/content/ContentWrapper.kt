package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

/** Written from its callers: the loading dialog's picture slot ("colorImg", placed by TipsMeasurePolicy). */
@Composable
fun ContentWrapper(content: @Composable () -> Unit) {
    Box(Modifier.layoutId("colorImg")) { content() }
}
