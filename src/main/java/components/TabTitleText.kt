package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.theme.Colors
import app.ui.unit.scaledSp

/** A tab's title: white and bold in the selected tab's font, else grey in the other font. */
@Composable
fun TabTitleText(
    text: String,
    selected: Boolean,
    selectedFontFamily: FontFamily,
    unselectedFontFamily: FontFamily,
    maxLines: Int,
) {
    val style = TextStyle(
        color = if (selected) Colors.WHITE else Colors.TEXT_GRAY,
        fontSize = 15.scaledSp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        fontFamily = if (selected) selectedFontFamily else unselectedFontFamily,
    )
    Text(text, maxLines = maxLines, style = style)
}
