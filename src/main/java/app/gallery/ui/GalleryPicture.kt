package app.gallery.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import animated.text.ProgressStatus
import app.data.color.ColorDetail
import app.resources2.ImageResources
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource

/**
 * A gallery tile's picture: the picture's thumbnail and its progress badge, [label] naming it. It
 * stands for the UI kit's `animated.text.ColorDetailCard` (the same parameters), which stays out of
 * the build until its thumbnail loader `showColorPaint` builds; the tile goes back to that one then.
 */
@Composable
fun ColorDetailCard(
    colorDetail: ColorDetail,
    visibleRect: Rect,
    modifier: Modifier,
    padding: Dp,
    radius: Float,
    label: String,
) {
    val detail = colorDetail.colorAttribute
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // A finished picture fills the tile; an unfinished one keeps the padding.
        AsyncImage(
            model = colorDetail.colorBean.thumbUrl,
            contentDescription = null,
            placeholder = painterResource(ImageResources.placeholder),
            error = painterResource(ImageResources.errorValue),
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .semantics { contentDescription = label }
                .padding(if (detail.finished) 0.dp else padding)
                .fillMaxSize()
                .clip(RoundedCornerShape(radius)),
        )
        ProgressStatus(
            percent = detail.progress,
            isCompleted = detail.finished,
            modifier = Modifier.align(Alignment.BottomEnd),
            elevation = radius
        )
    }
}
