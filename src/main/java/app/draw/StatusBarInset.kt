package app.draw

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/** Written from its callers: keeps a full-screen overlay's controls below the status bar. */
fun Modifier.din(): Modifier = statusBarsPadding()
