/*
 * Draws a two-tab header bound to a horizontal pager, where tapping a tab jumps the pager to that
 * tab's page. The selected tab is read from the pager's current page, so the highlight follows
 * swipes as well as taps. Each tab is a fixed-size pill that changes background and shape styling
 * with selection and shows a count badge only while selected. The counts come from the gallery UI
 * state: the finished count for page 0 and the in-progress count for page 1.
 */
package app.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import components.TabTitleText
import app.device.LayoutFlags as DeviceInfo
import dimens.Dimensions
import kotlinx.coroutines.launch
import modifiers.ClickSpeed
import modifiers.clickableWithSpeed
import modifiers.dropShadow
import app.loadstate.GalleryUiState
import theme.AppColors
import theme.AppDimens
import theme.AppFonts

@Composable
fun renderTabRow(pagerState: PagerState, titles: List<String>, uiState: GalleryUiState, modifier: Modifier = Modifier) {
    // The coroutine scope is tied to this composition, because scrollToPage is a suspend call and
    // cannot run from a click callback directly.
    val scope = rememberCoroutineScope()
    // Large screens get more padding above and below; the start inset also changes, from 9.5 to 38
    // scaled dp.
    val topPadding = Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 20f else 10f)
    val bottomPadding = Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 20f else 16f)
    val startPadding = if (DeviceInfo.isLargeScreen) Dimensions.scaledDp(38f) else Dimensions.scaledDp(9.5f)

    Box(
        modifier = modifier
            .padding(start = startPadding, top = topPadding, bottom = bottomPadding)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(Modifier.align(Alignment.TopStart)) {
            // Only titles[0] and titles[1] are read, so the list must hold at least two entries or
            // this throws.
            renderTabItem(titles[0], pagerState.currentPage == 0, uiState.finishedCount,
                Modifier.semantics(mergeDescendants = false) {
                }) {
                // scrollToPage jumps straight to the page without an animated scroll.
                scope.launch { pagerState.scrollToPage(0) }
            }
            renderTabItem(titles[1], pagerState.currentPage == 1, uiState.inProgressCount,
                Modifier.semantics(mergeDescendants = false) {
                }) {
                scope.launch { pagerState.scrollToPage(1) }
            }
        }
    }
}

@Composable
fun renderTabItem(title: String, selected: Boolean, badgeCount: Int, modifier: Modifier, onClickItem: () -> Unit) {
    // Both branches apply the same horizontal padding and size, so selecting a tab never shifts
    // the row layout; only the decoration differs.
    val finalModifier = if (selected) {
        val baseModifier = modifier
            .padding(
                horizontal = if (DeviceInfo.isLargeScreen) Dimensions.scaledDp(10f)
                else Dimensions.scaledDp(7.5f)
            )
            .size(
                Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 205f else 164f),
                Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 40f else 32f)
            )
        val shape = CircleShape
        // The selected pill gets a shadow offset only vertically, with zero blur, plus the
        // selected background drawn in a circle shape.
        baseModifier
            .dropShadow(
                blurRadius = Dimensions.scaledDp(0f),
                offset = DpOffset(Dimensions.scaledDp(0f), AppDimens.tabShadowOffset()),
                color = AppColors.tabShadow,
                shape = shape
            )
            .background(AppColors.selectedTabBackground, shape)
    } else {
        val baseModifier = modifier
            .padding(
                horizontal = if (DeviceInfo.isLargeScreen) Dimensions.scaledDp(10f)
                else Dimensions.scaledDp(7.5f)
            )
            .size(
                Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 205f else 164f),
                Dimensions.scaledDp(if (DeviceInfo.isLargeScreen) 40f else 32f)
            )
        val shape = RoundedCornerShape(Dimensions.scaledDp(20f))
        // Clipping to the 20 dp rounded shape first keeps the rectangle background inside the
        // rounded outline.
        baseModifier
            .clip(shape)
            .background(AppColors.unselectedTabBackground, RectangleShape)
    }

    Row(
        modifier = finalModifier.clickableWithSpeed(ClickSpeed.Fast) {
            onClickItem()
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TabTitleText(
            text = title,
            selected = selected,
            selectedFontFamily = AppFonts.selectedTabFont(),
            unselectedFontFamily = AppFonts.unselectedTabFont(),
            maxLines = 1
        )

        // An unselected tab never shows a badge, and a count of zero or less hides it as well.
        if (selected && badgeCount > 0) {
            // Keyed on badgeCount, so the label is rebuilt only when the count changes: 42 gives
            // "42", 999 gives "999", 1500 gives "999+".
            val count = remember(badgeCount) { if (badgeCount > 999) "999+" else badgeCount.toString() }
            val fontFamily = AppFonts.badgeFont()
            val fontWeight = FontWeight.Medium
            // The badge text is 17.5 scaled sp on large screens and 14 elsewhere.
            val fontSize = if (DeviceInfo.isLargeScreen) Dimensions.scaledSp(17.5)
            else Dimensions.scaledSp(14)
            val color = AppColors.badgeText
            val textStyle = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
            val startPadding = Dimensions.scaledDp(10f)
            // The start padding keeps the badge 10 scaled dp away from the title inside the
            // centred row.
            Text(count, modifier = Modifier.padding(start = startPadding), maxLines = 1, style = textStyle)
        }
    }
}
