package app.custom

import com.melnelia.shared.data.model.LibraryData

/** Whether a library picture is a custom artwork, which its tile marks with a badge. */
object CustomArtworkChecker {
    /** Pictures of the "custom" colour type (the server names the type of each picture). */
    fun isCustom(data: LibraryData): Boolean = data.colorBean.colorType == "custom"
}
