package app.draw

// Left out of the build: TextMeasuredDrawModifier draws through OutlineDrawLambda's TextDrawLambda,
// which is missing, and takes (width, color, textStyle); nothing calls previewPlaceholder.
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

/** Placeholder modifier drawn with [defaultColor] and [labelStyle]. */
fun previewPlaceholder(): Modifier = Modifier.composed(
    inspectorInfo = NoInspectorInfo,
    factory = TextMeasuredDrawModifier(defaultColor, labelStyle),
)

