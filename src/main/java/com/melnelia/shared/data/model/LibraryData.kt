/*
 * Holds one library picture as a ColorDetail and writes its paint id, color bean, attribute entity
 * and source as elements 0 to 3 of a descriptor. The companion writer may leave source out, and
 * the extra constructor rebuilds an object from read values, taking source only when its bit is
 * set. Category and for-you values stay on the object only.
 */
package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ColorDetail
import app.data.color.ColorSourceData
import app.data.color.ColorSourceDataSerializer
import app.data.color.LibraryDataSerializer
import bean.serializers.ColorBeanSerializer
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.db.entity.ColorAttributeEntitySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * In the read constructor, bit 0x8 of seen marks that source was read: with seen 0x7 or a null
 * source the object gets a new ColorSourceData(), while with 0xF and a non-null source that value
 * is kept.
 */
@Keep
@Serializable(with = LibraryDataSerializer::class)
class LibraryData(
    override var paintId: String,
    override var colorBean: ColorBean,
    override val colorAttribute: ColorAttributeEntity,
    override var source: ColorSourceData = ColorSourceData()
) : ColorDetail {

    /** The serializer's constructor; a missing required field fails here. */
    constructor(
        seen: Int, paintId: String?, colorBean: ColorBean?, colorAttribute: ColorAttributeEntity?,
        source: ColorSourceData?, marker: Any?,
    ) : this(paintId!!, colorBean!!, colorAttribute!!, if (seen and 0x8 != 0 && source != null) source else ColorSourceData())

    /**
     * These three fields are not serialized, so they do not travel with it.
     */
    var categoryName: String = ""
    var categoryId: Long = 0L
    var isForYou: Boolean = false

    companion object {
        @JvmStatic
        fun `write$Self$shared_gpRelease`(self: LibraryData, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeStringElement(desc, 0, self.paintId)
            output.encodeSerializableElement(desc, 1, ColorBeanSerializer, self.colorBean)
            output.encodeSerializableElement(desc, 2, ColorAttributeEntitySerializer, self.colorAttribute)
            // Source is skipped when it equals a new ColorSourceData() and the format does not ask
            // for defaults, which is why the reader falls back to a fresh default.
            if (output.shouldEncodeElementDefault(desc, 3) || self.source != ColorSourceData()) {
                output.encodeSerializableElement(desc, 3, ColorSourceDataSerializer, self.source)
            }
        }
    }
}
