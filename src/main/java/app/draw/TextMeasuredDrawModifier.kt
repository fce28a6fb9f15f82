/*
 * Adds a composed element that, only in inspection mode, draws an OutlineDrawLambda behind the
 * content. The lambda is built from the stored width, color and style and a remembered text
 * measurer.
 */
package app.draw

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

class TextMeasuredDrawModifier(
    private val width: Float,
    private val color: Long,
    private val textStyle: TextStyle
) {
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.composed {
            // Outside inspection mode the plain Modifier is returned, so no measurer is created.
            if (LocalInspectionMode.current) {
                val measurer = rememberTextMeasurer()
                // Keyed on all four inputs, so the lambda is rebuilt only when one of them
                // changes.
                val drawLambda = remember(width, color, measurer, textStyle) {
                    OutlineDrawLambda(width, color, measurer, textStyle)
                }
                Modifier.drawBehind(drawLambda)
            } else {
                Modifier
            }
        }
    }
}
