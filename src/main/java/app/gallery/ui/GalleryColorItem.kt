/*
 * Draws one gallery tile for a MyGalleryData item. It is a clickable, shadowed, rounded card whose
 * frame shape follows the item's wallpaper-size flag. ColorDetailCard draws the picture, and a
 * liked badge may sit on top. The click and long-click callbacks are wrapped so the caller's
 * lambdas receive the item itself. The caller's modifier comes first, then click handling, then
 * shadow, sizing, clipping and background.
 */
package app.gallery.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import com.melnelia.shared.data.model.MyGalleryData
import app.ripple.DefaultIndicationFactory as ClickIndication
import app.resources2.AppResources
import app.theme.ThemeColors
import app.theme.Dimens
import app.unit.toDp
import animated.text.ColorDetailCard
import org.jetbrains.compose.resources.painterResource

@Composable
fun Content(
    detail: MyGalleryData,
    visibleRect: Rect,
    modifier: Modifier = Modifier,
    isGalleryClick: Boolean = false,
    onLongClick: (MyGalleryData) -> Unit,
    onClickItem: (MyGalleryData) -> Unit
) {
    // The keys are the callback and the item, so a new wrapper is built when either one changes.
    // The callbacks therefore never fire with an older item.
    val longClick = remember(onLongClick, detail) { { onLongClick(detail) } }
    val clickItem = remember(onClickItem, detail) { { onClickItem(detail) } }
    // This comes first after the caller's modifier, so taps and long presses register anywhere on the sized card.
    val clickModifier = Modifier.combinedClickable(
        interactionSource = null,
        indication = ClickIndication,
        onClick = clickItem,
        onLongClick = longClick,
    )
    // aspectRatio divides the filled width by the ratio. A width of 360 gives a height of 640 at
    // 0.5625, or 360 at 1f. The shadow is applied before the clip, and both use the same medium
    // radius.
    Box(
        modifier = modifier.then(clickModifier).shadow(
            elevation = 4.toDp(),
            shape = RoundedCornerShape(Dimens.getRadiusMedium()),
            spotColor = Color.Black.copy(alpha = 0.1f)
        )
            .fillMaxWidth()
            // Wallpaper-sized pictures use a 9:16 frame
            .aspectRatio(if (detail.colorBean.isWallPaperSize) 0.5625f else 1f)
            .clip(RoundedCornerShape(Dimens.getRadiusMedium()))
            .background(color = ThemeColors.colorBorder)
    ) {
        // The same radius used for the outer clip is passed here as a plain float through value.
        // visibleRect is passed through unchanged.
        ColorDetailCard(
            colorDetail = detail,
            visibleRect = visibleRect,
            modifier = Modifier.fillMaxSize(),
            padding = 1.toDp(),
            radius = Dimens.getRadiusMedium().value,
            label = "my_gallery_color_item_picture_img"
        )
        // The badge needs both isGalleryClick, which defaults to false, and a liked item. With the
        // default arguments it never shows. It sits at the top-end corner, inset by 6, at 32 by
        // 32.
        if (isGalleryClick && detail.colorAttribute.isLiked()) {
            Image(
                painter = painterResource(AppResources.AppDrawables.liked),
                contentDescription = null,
                modifier = Modifier.semantics { }
                    .align(Alignment.TopEnd)
                    .padding(6.toDp())
                    .size(32f.toDp(), 32f.toDp())
            )
        }
    }
}
