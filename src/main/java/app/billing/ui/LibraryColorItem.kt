/*
 * Draws one library entry as a rounded, shadowed tile that takes part in a shared-element
 * transition. The color artwork is drawn first. An optional corner marker and a custom badge are
 * then laid over it. Click and long click pass the whole entry back to the caller's callbacks.
 * While the tile is the guide target, it asks the guide to show for this entry and reports its
 * bounds in the root on every layout pass. If the entry matches the stored transition target, that
 * target is cleared when the tile leaves composition.
 */
package app.billing.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.melnelia.shared.data.model.LibraryData
import app.theme.ThemeColors
import app.theme.Dimens
import app.ui.unit.UnitConverter
import app.home.guide.HomeGuideController as GuideController
import animated.text.ColorDetailDisplay
import app.ripple.DefaultIndicationFactory
import app.resources2.DrawableResources
import app.resources2.ic_corner_marker_0
import app.resources2.ic_corner_marker_1
import app.resources2.ic_corner_marker_5
import app.resources2.ic_custom_badge
import app.device.LayoutFlags as DeviceInfo
import app.custom.CustomArtworkChecker
import app.transition.SharedTransitionTarget
import org.jetbrains.compose.resources.painterResource

/**
 * The AnimatedVisibilityScope receiver is the scope passed to sharedElement below, so the tile has
 * to be composed inside an animated-visibility content block.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AnimatedVisibilityScope.LibraryColorItem(
    sharedTransitionScope: SharedTransitionScope,
    data: LibraryData,
    isGuideTarget: Boolean,
    guide: GuideController?,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onItemLongClick: (Any?) -> Any?,
    onItemClick: (Any?) -> Any?,
    cropRect: Rect
) {
    // The shared content is keyed by data.source.key, so only an element elsewhere that uses the
    // same key animates into this tile; two entries with equal keys would compete for one
    // transition.
    val sharedContentState = with(sharedTransitionScope) {
        rememberSharedContentState(key = data.source.key)
    }

    // Both paintId and source key must match. DisposableEffect(Unit) is set up once, and its
    // onDispose runs when this tile leaves composition or when this condition turns false, which
    // clears the shared target at that point.
    if (data.paintId == SharedTransitionTarget.paintId && data.source.key == SharedTransitionTarget.sourceKey) {
        DisposableEffect(Unit) {
            onDispose { SharedTransitionTarget.clear() }
        }
    }

    // Keyed on isGuideTarget, so showFor runs on first composition as target and again each time
    // the flag becomes true; a change of data alone does not restart it, and turning the flag
    // false calls nothing.
    LaunchedEffect(isGuideTarget) {
        if (isGuideTarget) guide?.showFor(data)
    }

    val isUnfinished = remember { !data.colorAttribute.finished }

    // The caller's modifier comes first. The position callback fires after each layout, so the
    // guide's target bounds keep following the tile through scrolling and resizing, but only while
    // isGuideTarget is true.
    val itemModifier = with(sharedTransitionScope) {
        modifier
            .onGloballyPositioned { coordinates ->
                if (isGuideTarget) guide?.updateTargetBounds(coordinates.boundsInRoot())
            }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = DefaultIndicationFactory,
                onLongClick = { onItemLongClick(data) },
                onClick = { onItemClick(data) },
            )
            .sharedElement(
                sharedContentState,
                animatedVisibilityScope = this@LibraryColorItem,
            )
    }

    // The shadow comes before the clip so it is drawn outside the rounded area, and the clip then
    // rounds the artwork and background. The wallpaper ratio gives height = width / 0.5625; for
    // example, a width of 180 px gives a height of 320 px, and every other tile is square.
    Box(
        modifier = itemModifier
            .shadow(
                elevation = UnitConverter.toPixels(4),
                shape = RoundedCornerShape(Dimens.radiusMedium),
                spotColor = Color.Black.copy(alpha = 0.1f),
            )
            .fillMaxWidth(1f)
            .aspectRatio(if (data.colorBean.isWallPaperSize) 0.5625f else 1f)
            .clip(RoundedCornerShape(Dimens.radiusMedium))
            .background(ThemeColors.colorGrayLight, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {

        // Box stacks its children in order, so the artwork fills the tile underneath, cropped
        // according to cropRect, and every marker and badge below is drawn on top of it.
        ColorDetailDisplay(
            color = data,
            cropRect = cropRect,
            modifier = Modifier.fillMaxSize(),
            UnitConverter.toPixels(1),
            testTag = "library_color_item_picture_img",
        )

        // Corner marker
        when (data.colorBean.cornerMarker) {
            // Markers 0 and 5 use the same size, which depends on screen class: 69.5 by 42.8 on
            // large screens, otherwise 52 by 32. Any marker value other than 0, 1 or 5 draws
            // nothing.
            0 -> {
                Image(
                    painter = painterResource(DrawableResources.ic_corner_marker_0),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics { role = Role.Image }
                        .size(
                            width = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(69.5f) else UnitConverter.toPixels(52),
                            height = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(42.8f) else UnitConverter.toPixels(32),
                        )
                        .align(Alignment.TopStart),
                    contentScale = ContentScale.Crop,
                )
            }
            5 -> {
                Image(
                    painter = painterResource(DrawableResources.ic_corner_marker_5),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics { role = Role.Image }
                        .size(
                            width = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(69.5f) else UnitConverter.toPixels(52),
                            height = if (DeviceInfo.isLargeScreen) UnitConverter.toPixels(42.8f) else UnitConverter.toPixels(32),
                        )
                        .align(Alignment.TopStart),
                    contentScale = ContentScale.Crop,
                )
            }
            // Marker 1 keeps a fixed 70 by 20 size whatever the screen class.
            1 -> {
                Image(
                    painter = painterResource(DrawableResources.ic_corner_marker_1),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics { role = Role.Image }
                        .size(width = UnitConverter.toPixels(70), height = UnitConverter.toPixels(20))
                        .align(Alignment.TopStart),
                    contentScale = ContentScale.Crop,
                )
            }
            else -> Unit
        }

        // The badge sits at the top end, apart from the corner marker at the top start, so an
        // entry can show both at once.
        if (CustomArtworkChecker.isCustom(data)) {
            Image(
                painter = painterResource(DrawableResources.ic_custom_badge),
                contentDescription = null,
                modifier = Modifier
                    .size(width = UnitConverter.toPixels(42), height = UnitConverter.toPixels(28))
                    .align(Alignment.TopEnd),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
