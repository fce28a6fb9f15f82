package share.save

import app.data.color.ColorDetail
import app.ui.state.UiIntent
import app.ui.state.UiState

/** The share dialog's intents (AnchoredDragModifier.handleIntent). */
data class SetPaint(val paint: ColorDetail) : UiIntent
object SaveImage : UiIntent
object SaveVideo : UiIntent
object ShareImage : UiIntent
object ShareVideo : UiIntent
object CancelSaving : UiIntent
object ResetSaving : UiIntent

/** Where the share dialog's paint load stands. */
enum class ShareState { Idle, Loading, LoadSuccess, Error }

/** Where one save (image or video) stands; the save buttons animate on it. */
enum class SaveStatus { Idle, InProgress, Success, Error }

val SaveIdle = SaveStatus.Idle
val SaveInProgress = SaveStatus.InProgress
val SaveSuccess = SaveStatus.Success
val SaveFailed = SaveStatus.Error

/** The last save or share result the share view model was told of. */
enum class SaveResult { ImageSaved, ImageSaveFailed, VideoSaved, VideoSaveFailed }

val ImageSaved = SaveResult.ImageSaved
val ImageSaveFailed = SaveResult.ImageSaveFailed
val VideoSaved = SaveResult.VideoSaved
val VideoSaveFailed = SaveResult.VideoSaveFailed

/** The progress dialog shown while a video is exported. */
object ProgressDialog

/** Hides the progress dialog. */
val HideProgressDialog: ShareOrSaveUiState.() -> ShareOrSaveUiState = { copy(dialog = null) }

data class ShareOrSaveUiState(
    val state: ShareState = ShareState.Idle,
    val imageSaveState: SaveStatus = SaveIdle,
    val videoSaveState: SaveStatus = SaveIdle,
    val dialog: Any? = null,
) : UiState
