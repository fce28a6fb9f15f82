package app.loadstate

import app.ui.state.UiIntent
import app.ui.state.UiState
import com.melnelia.shared.data.model.MyGalleryData

/** Requests of the finished-pictures list (first page, next page). */
abstract class LayoutFlags : UiIntent

/** Requests of the in-progress list (first page, next page). */
abstract class SettingChange : UiIntent

/** A gallery list's state: the pictures loaded so far. */
data class ListLoadState(val items: List<MyGalleryData>) : UiState
