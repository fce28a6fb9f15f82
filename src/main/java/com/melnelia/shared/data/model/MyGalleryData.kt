package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import app.data.color.SourceType
import app.db.coroutine.ColorGalleryRepository
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorProgressEntity
import kotlinx.serialization.Serializable

/**
 * A picture of "My gallery": the same four values as the other ColorDetail models.
 */
@Serializable
@Keep
class MyGalleryData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail {

    companion object {
        /** A saved progress row as a gallery item: its bean from the stored JSON, its attributes from the repository. */
        suspend fun mapGalleryItem(entity: ColorProgressEntity): MyGalleryData = MyGalleryData(
            entity.paintId,
            entity.jsonToColorBean(entity.colorJson),
            ColorGalleryRepository.getOrCreateAttribute(entity.paintId),
            ColorSourceData(type = SourceType.My),
        )

        suspend fun mapGalleryItems(list: List<ColorProgressEntity>?): List<MyGalleryData> =
            list.orEmpty().map { mapGalleryItem(it) }
    }
}
