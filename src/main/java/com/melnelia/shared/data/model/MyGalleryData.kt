package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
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
    /** Gallery items are built from saved progress rows, see ColorGalleryRepository. */
    companion object
}
