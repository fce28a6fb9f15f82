package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Written from its caller (PaintDetailScreen): the coloring screen's backgrounds. */
object AppColors {
    val placeholderBackground = Color(0xFFF5F5F5)
    val canvasBackground = Color(0xFFF7F7F7)
}
