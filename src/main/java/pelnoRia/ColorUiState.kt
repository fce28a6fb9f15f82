package pelnoRia

import app.model.ItemListState
import app.model.ListItemModel
import app.ui.state.LoadState
import app.ui.state.UiState

/**
 * Holds one screen snapshot. As a data class it compares all sixteen fields, so any changed field
 * gives an unequal state.
 */
data class ColorUiState(
    val state: LoadState,
    val colorData: ItemListState?,
    val isCache: Boolean,
    val selectedGroupItem: ListItemModel?,
    val groupList: List<ListItemModel>,
    val progress: Int,
    val enableGift: Boolean,
    val showZoom: Boolean,
    val isDebug: Boolean,
    val zoomGuideEnable: Boolean,
    val guideType: GuideType,
    val showFinishedImage: Boolean,
    val pendingWatermark: Any? = null,
    val showWatermarkDialog: Boolean = false,
    val showContinueDialog: Boolean = false,
    val showExitDialog: Boolean = false,
) : UiState
