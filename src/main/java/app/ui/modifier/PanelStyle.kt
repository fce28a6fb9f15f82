package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/** Written from its caller (AnimatedVisibilityPanel): a rounded surface panel with inner padding. */
fun Modifier.panelStyle(): Modifier =
    background(ThemeColors.surface, RoundedCornerShape(12.dp)).padding(horizontal = 16.dp, vertical = 12.dp)
