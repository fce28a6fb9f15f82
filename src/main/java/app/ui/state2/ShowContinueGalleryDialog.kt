package app.ui.state2

import com.melnelia.shared.data.model.MyGalleryData
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2

/**
 * Equality compares galleryData only; toString is overridden separately.
 */
data class ShowContinueGalleryDialog(val galleryData: MyGalleryData): IIILLlIi1IilI_2() {
    override fun toString(): String = "ShowContinueDialog(colorDetail=$galleryData)"
}
