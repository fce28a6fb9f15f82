/*
 * A BlurTarget carrying one ColorDetail; ShowRelatedRecommendDialog is the UiIntent counterpart.
 */
package app.ui.state2

import app.data.color.ColorDetail

data class ShowRelatedRecommendationDialog(
    val colorDetail: ColorDetail,
): BlurTarget()
