/*
 * UI state holding a recommendation list and a version number that defaults to 0.
 */
package app.state

import app.ui.state.UiState
import com.melnelia.shared.data.model.RelatedRecommendData

data class RelatedRecommendUiState(
    val listVersion: Int = 0,
    val listData: List<RelatedRecommendData>,
) : UiState
