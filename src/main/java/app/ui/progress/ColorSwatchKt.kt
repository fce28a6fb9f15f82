/*
 * Shows a color detail as a square, padded box whose inner area reports its layout coordinates to
 * the caller through imageRect, and draws the color paint there only while showImage is set.
 */
package app.ui.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import animated.text.showColorPaint
import app.data.color.ColorDetail
import app.theme.heightHuge

@Composable
fun ColorDetailBox(
    colorDetail: ColorDetail,
    showImage: Boolean,
    imageRect: (LayoutCoordinates) -> Unit
) {
    // The content is one aspectRatio(1f) box, so its height follows its width, with heightHuge
    // padding applied inside that square.
    Layout(
        content = {
            Box(modifier = Modifier.aspectRatio(1f).padding(heightHuge)) {
                // The callback wrapper is kept until imageRect changes, then created again.
                Box(modifier = Modifier.fillMaxSize().onGloballyPositioned(remember(imageRect) { { coordinates: LayoutCoordinates -> imageRect(coordinates) } })) {
                    // The inner box is still laid out when showImage is false, so imageRect keeps
                    // receiving the coordinates even with no paint drawn.
                    if (showImage) {
                        showColorPaint(colorDetail, Modifier.fillMaxSize())
                    }
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        measurePolicy = remember { ColorDetailMeasurePolicy }
    )
}
