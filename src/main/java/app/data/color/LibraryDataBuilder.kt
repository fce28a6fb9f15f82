/*
 * Turns a category and its ColorBean list into LibraryData entries, one per bean in list order,
 * each joined with the stored attribute for its paintId and tagged with the category's id and
 * name.
 */
package app.data.color

import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.LibraryData
import app.db.coroutine.ColorGalleryRepository

/**
 * LibraryData Builder
 */
suspend fun LibraryData.Companion.buildLibraryData(
        category: CategoryBean?,
        colorList: List<ColorBean>?
    ): List<LibraryData> {
        // A null list gives an empty result without touching the repository.
        if (colorList == null) return emptyList()
        return colorList.map { item ->
            val localAttribute = ColorGalleryRepository.getOrCreateAttribute(item.paintId)
            if (!localAttribute.hasOriginal()) {
                // Only attributes without an original value get 1; an existing value is kept.
                localAttribute.original = 1
            }
            LibraryData(item.paintId, item, localAttribute).apply {
                categoryId = category?.id ?: 0L
                categoryName = category?.categoryName ?: ""
            }
        }
    }
