/*
 * Describes one activity by its id, config and source data, serialized with
 * ActivityDetailSerializer. The companion's write$Self writes the three fields as elements 0 to 2
 * in declaration order, skipping any field equal to its default unless the encoder asks for
 * defaults.
 */
package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ActivityDetailSerializer
import app.data.color.ActivitySourceData
import app.data.color.ActivitySourceDataSerializer
import bean.serializers.ActivityConfigBeanSerializer
import com.melnelia.shared.bean.ActivityConfigBean
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = ActivityDetailSerializer::class)
@Keep
data class ActivityDetail(
    val activityId: String = "",
    val activityBean: ActivityConfigBean = ActivityConfigBean(),
    var source: ActivitySourceData = ActivitySourceData()
) {
    companion object {
        @JvmStatic
        fun `write$Self`(self: ActivityDetail, output: CompositeEncoder, desc: SerialDescriptor) {
            // For example, if activityId is "" and the encoder omits defaults, element 0 is not
            // written, while any non-empty id is written.
            if (output.shouldEncodeElementDefault(desc, 0) || self.activityId != "") output.encodeStringElement(desc, 0, self.activityId)
            // Finding the default relies on ActivityConfigBean equality with a freshly built
            // instance.
            if (output.shouldEncodeElementDefault(desc, 1) || self.activityBean != ActivityConfigBean()) {
                output.encodeSerializableElement(desc, 1, ActivityConfigBeanSerializer, self.activityBean)
            }
            if (output.shouldEncodeElementDefault(desc, 2) || self.source != ActivitySourceData()) {
                output.encodeSerializableElement(desc, 2, ActivitySourceDataSerializer, self.source)
            }
        }
    }
}
