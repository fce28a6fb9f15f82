package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.DpSize

/**
 * The spinning ring shown while something loads (the splash shows it after the start click): a
 * round-capped ring of [size] in [color] on a transparent track, as the loading overlay draws it.
 */
@Composable
fun LoadingIndicator(modifier: Modifier, size: DpSize, color: Color) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color,
        strokeWidth = size.width / 10,
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Round,
    )
}
