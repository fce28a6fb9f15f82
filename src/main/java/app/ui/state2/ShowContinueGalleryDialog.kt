/*
 * A UiIntent holding MyGalleryData, with a toString that gives the same text a data class would
 * generate.
 */
package app.ui.state2

import com.melnelia.shared.data.model.MyGalleryData
import app.ui.state.UiIntent

data class ShowContinueGalleryDialog(val galleryData: MyGalleryData): UiIntent {
    override fun toString(): String = "ShowContinueGalleryDialog(galleryData=$galleryData)"
}
