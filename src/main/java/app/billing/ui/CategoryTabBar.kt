/*
 * Draws a horizontally scrollable row of tabs, one per category, kept in step with a PagerState:
 * the pager's current page picks the selected tab and its text color, and tapping a tab animates
 * the pager to that page. The category list is read again on each recomposition and mapped to
 * titles, and the row draws no indicator or divider.
 */
package app.billing.ui

import app.ui.unit.UnitConverter
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.device.DeviceConfig
import app.theme.ThemeColors
import app.theme.Dimens
import com.melnelia.shared.bean.CategoryBean
import kotlinx.coroutines.launch

/**
 * 分组 tabs
 *
 * @param categoryListProvider 分组列表
 */
@Composable
fun CategoryTabBar(
    state: PagerState,
    categoryListProvider: () -> List<CategoryBean>,
) {

    val tabTitles = categoryListProvider().map {
        // Falls back from displayName to categoryName to an empty string, so a category with
        // neither still gets a tab and tab positions stay in line with pager pages.
        it.displayName ?: it.categoryName ?: ""
    }

    // The scope is remembered across recompositions so click handlers can launch the suspending
    // page animation, and it is cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Edge padding is 40.5 on large screens and 10 otherwise, both passed through
    // UnitConverter.toPixels.
    PrimaryScrollableTabRow(
        selectedTabIndex = state.currentPage,
        modifier = Modifier.semantics { },
        containerColor = ThemeColors.colorTransparent,
        contentColor = Color.Transparent,
        edgePadding = if (DeviceConfig.LayoutFlags.isLargeScreen) UnitConverter.toPixels(
            40.5f
        ) else UnitConverter.toPixels(10f),
        minTabWidth = 0.dp,
        indicator = {},
        divider = {},
    ) {
        // Each tab's list index is also the page it scrolls to, so page n of the pager must match
        // category n.
        tabTitles.forEachIndexed { index, item ->

            Tab(
                selected = index == state.currentPage, // 判断当前Tab是否被选中
                onClick = {
                    coroutineScope.launch { state.animateScrollToPage(index) }
                },
                text = {
                    Text(
                        item,
                        color = if (index == state.currentPage) ThemeColors.primaryText else ThemeColors.secondaryText,
                        style = MaterialTheme.typography.labelLarge
                    )
                },
            )

        }
    }
}
