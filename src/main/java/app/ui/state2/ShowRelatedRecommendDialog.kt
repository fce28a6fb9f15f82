/*
 * A UiIntent carrying one ColorDetail, unlike ShowRelatedRecommendationDialog, a BlurTarget.
 */
package app.ui.state2

import app.data.color.ColorDetail
import app.ui.state.UiIntent

data class ShowRelatedRecommendDialog(
    val colorDetail: ColorDetail,
): UiIntent
