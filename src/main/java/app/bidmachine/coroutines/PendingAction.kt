package app.bidmachine.coroutines

/** A video action the share view model runs once the paint has loaded. */
enum class PendingAction { None, ShareVideo, SaveVideo }

/** The share dialog's view model under the name the dialog and its handlers use. */
typealias PaintViewModel = AnchoredDragModifier
