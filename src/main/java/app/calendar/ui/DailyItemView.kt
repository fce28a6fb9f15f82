/*
 * Shows one DailyData item inside a shared-transition host, handing the item, its modifier, both
 * click callbacks and the visible rectangle to a CountrySettingsLambda, which does the actual
 * drawing.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
package app.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

import app.transition.SharedTransitionHost
import app.ui.progress.CountrySettingsLambda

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
        SharedTransitionHost {
            // The lambda is invoked by hand with the host's scope and the current composer, so it
            // runs as part of this composition.
            CountrySettingsLambda(detail, modifier, onLongClickItem, onClickItem, visibleRect).invoke(it, currentComposer, 0)
        }
    }
}
