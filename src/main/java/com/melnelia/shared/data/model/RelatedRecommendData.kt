/*
 * Holds one related-recommendation picture as a ColorDetail, marked for
 * RelatedRecommendDataSerializer, and writes its four values as elements 0 to 3 of the given
 * descriptor.
 */
package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import app.data.color.ColorSourceDataSerializer
import app.data.color.RelatedRecommendDataSerializer
import bean.serializers.ColorBeanSerializer
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorAttributeEntitySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Keep
@Serializable(with = RelatedRecommendDataSerializer::class)
class RelatedRecommendData(
    override var paintId: String,
    override val colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail {

    companion object {
        @JvmStatic
        fun `write$Self`(self: RelatedRecommendData, output: CompositeEncoder, desc: SerialDescriptor) {
            // Elements go out in index order paintId, colorBean, colorAttribute, source, and each
            // index must match desc, so reordering these calls or the properties changes the
            // written layout.
            output.encodeStringElement(desc, 0, self.paintId)
            output.encodeSerializableElement(desc, 1, ColorBeanSerializer, self.colorBean)
            output.encodeSerializableElement(desc, 2, ColorAttributeEntitySerializer, self.colorAttribute)
            // Source is omitted when it equals a new ColorSourceData() and the format does not ask
            // for defaults, so a reader has to supply that default itself.
            if (output.shouldEncodeElementDefault(desc, 3) || self.source != ColorSourceData()) {
                output.encodeSerializableElement(desc, 3, ColorSourceDataSerializer, self.source)
            }
        }
    }
}
