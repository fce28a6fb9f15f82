package animated.text

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import functions.AnimatedContentFunction
import org.jetbrains.compose.resources.StringResource

// Content for both the DefaultButton and DefaultButtonCancel slots; every variant renders the same text.
class DefaultButtonContent(val label: StringResource, val textStyle: TextStyle, val strength: Int) : AnimatedContentFunction {
    /**
     * Draws the label in the given style and nothing else; placement comes from the enclosing box.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        StyledText(label, textStyle)
    }
}
