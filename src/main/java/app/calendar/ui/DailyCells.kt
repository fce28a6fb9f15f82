/*
 * Adapters that let the grid's item lambda show the daily composables: each function wraps the
 * DailyDetailItem, MonthTitleBar or DailyItemView call in a composable lambda that captures its
 * arguments, then runs it at once with the composer it was handed, passing 0 as that lambda's
 * changed flags.
 */
package app.calendar.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import animated.text.ColorDetailCard
import app.ripple.DefaultIndicationFactory as ClickIndication
import app.theme.AppThemeFonts
import app.device.LayoutFlags
import app.theme.Dimens
import app.theme.ThemeColors
import app.unit.toDp
import app.ui.unit.UnitConverter
import com.melnelia.shared.data.model.DailyData

// The daily cells in the compiled form the grid's item lambda (GalleryGridItems) calls them in; a
// null modifier is the default one. A composable lambda made outside composition is a ComposableLambda.

fun ShowDetailItem(detail: DailyData, visibleRect: Rect, onLongClickItem: (Any?) -> Unit, onClickItem: (Any?) -> Unit, composer: Composer, changed: Int) {
    // A new lambda is built on every call, so the captured detail, bounds and callbacks are always
    // the ones passed in this time.
    val cell: @Composable () -> Unit = { DailyDetailItem.ShowDetailItem(detail, visibleRect, onLongClickItem, onClickItem) }
    (cell as ComposableLambda).invoke(composer, 0)
}

fun ShowMonthTitle(modifier: Modifier?, detail: DailyData, composer: Composer, changed: Int) {
    // MonthTitleBar takes no callbacks, only the modifier and the day's data.
    val cell: @Composable () -> Unit = { MonthTitleBar.ShowMonthTitle(modifier ?: Modifier, detail) }
    (cell as ComposableLambda).invoke(composer, 0)
}

fun DailyItem(
    detail: DailyData, visibleRect: Rect, modifier: Modifier?, onLongClickItem: (Any?) -> Unit, onClickItem: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // The same wrapping as ShowDetailItem, with the modifier as well; both click callbacks reach
    // DailyItemView unchanged.
    val cell: @Composable () -> Unit = {
        DailyItemView.DailyItem(detail, visibleRect, modifier ?: Modifier, onLongClickItem, onClickItem)
    }
    (cell as ComposableLambda).invoke(composer, 0)
}
