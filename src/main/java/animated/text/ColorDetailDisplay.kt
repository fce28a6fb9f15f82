package animated.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.data.color.ColorDetail

/** A tile's picture under [testTag]: the UI kit's paint thumbnail card ([ColorDetailCard]) with its padding. */
@Composable
fun ColorDetailDisplay(color: ColorDetail, cropRect: Rect, modifier: Modifier, padding: Dp, testTag: String) {
    ColorDetailCard(color, cropRect, modifier.testTag(testTag), padding, 0f, testTag)
}
