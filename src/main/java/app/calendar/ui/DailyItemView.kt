@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
package app.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

import app.transition.SharedTransitionHost

import com.melnelia.shared.data.model.DailyData

object DailyItemView {

    @Composable
    fun DailyItem(
        detail: DailyData,
        visibleRect: Rect,
        modifier: Modifier = Modifier,
        onLongClickItem: (item: DailyData) -> Unit,
        onClickItem: (item: DailyData) -> Unit,
    ) {
        // The item is composed inside SharedTransitionHost. CountrySettingsLambda takes its
        // arguments in a different order from this function, with visibleRect last.
        SharedTransitionHost {
            DailyColorItem(detail, modifier, onLongClickItem, onClickItem, visibleRect)
        }
    }
}
