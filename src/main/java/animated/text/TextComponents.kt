/*
 * Draws text with one of three styles. When forceFallback is true, selected chooses between
 * selectedStyle and defaultStyle. Otherwise fallbackStyle is used whatever selected is. Modifier,
 * alignment and maxLines pass through unchanged.
 */
package animated.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RenderText(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    forceFallback: Boolean = true,
    defaultStyle: TextStyle,
    selectedStyle: TextStyle,
    fallbackStyle: TextStyle = LocalTextStyle.current,
    maxLinesParam: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null
) {
    // forceFallback defaults to true, which takes the selected or default path. Passing false is
    // the only way to reach fallbackStyle, which defaults to LocalTextStyle.current.
    if (forceFallback) {
        if (selected) {
            Text(
                text = text,
                modifier = modifier,
                textAlign = textAlign,
                maxLines = maxLinesParam,
                style = selectedStyle
            )
        } else {
            Text(
                text = text,
                modifier = modifier,
                textAlign = textAlign,
                maxLines = maxLinesParam,
                style = defaultStyle
            )
        }
    } else {
        Text(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            maxLines = maxLinesParam,
            style = fallbackStyle
        )
    }
}
