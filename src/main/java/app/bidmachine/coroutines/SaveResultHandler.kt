/*
 * Turns a storage permission result into a share or save intent on the view model, choosing image
 * or video intents by type.
 */
package app.bidmachine.coroutines

import app.resources2.AppResources
import app.share.MessagePoster
import share.save.SaveImage
import share.save.SaveVideo
import share.save.ShareImage
import share.save.ShareVideo

// A type of 0 handles image results; any other value handles video results.
class SaveResultHandler(
    private val onConfirm: () -> Boolean,
    private val viewModel: AnchoredDragModifier,
    private val type: Int,
) : (Boolean) -> Unit {
    /**
     * onConfirm is called only when permission is granted: true sends the share intent and false
     * sends the save intent. A denial posts a permission message instead.
     */
    override fun invoke(granted: Boolean) {
        when (type) {
            0 -> {
                if (granted) {
                    if (onConfirm()) {
                        viewModel.handleIntent(ShareImage)
                    } else {
                        viewModel.handleIntent(SaveImage)
                    }
                } else {
                    // Images and videos show different permission messages.
                    MessagePoster.showResourceMessage(AppResources.string.image_storage_permission_required)
                }
            }

            else -> {
                if (granted) {
                    if (onConfirm()) {
                        viewModel.handleIntent(ShareVideo)
                    } else {
                        viewModel.handleIntent(SaveVideo)
                    }
                } else {
                    MessagePoster.showResourceMessage(AppResources.string.storage_permission_required)
                }
            }
        }
    }
}
