/*
 * Describes one activity config entry and is read and written by a custom serializer. Decoding
 * uses the secondary constructor, which turns absent strings into empty defaults. Encoding uses
 * the companion's write function, which leaves out any field still at its default unless the
 * format asks for defaults.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import bean.serializers.ActivityConfigBeanSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer

@Keep
@Serializable(with = ActivityConfigBeanSerializer::class)
data class ActivityConfigBean(
    val id: String = "",
    val name: String = "",
    val levelNum: Int = 0,
    val imageUrl: String = "",
    val thumbUrl: String = "",
    val zipUrl: String = "",
    val icon: String? = null,
    val dialogUrl: String = "",
    val dialogTitle: String = "",
    val dialogMessage: String = "",
) {

    /** The serializer's constructor: a key that was absent keeps its default. */
    constructor(
        seen: Int, id: String?, name: String?, levelNum: Int, imageUrl: String?, thumbUrl: String?, zipUrl: String?,
        icon: String?, dialogUrl: String?, dialogTitle: String?, dialogMessage: String?, marker: Any?,
    ) : this(
        id ?: "", name ?: "", levelNum, imageUrl ?: "", thumbUrl ?: "", zipUrl ?: "", icon, dialogUrl ?: "",
        dialogTitle ?: "", dialogMessage ?: "",
    )

    companion object {
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun `write$Self$shared_gpRelease`(self: ActivityConfigBean, output: CompositeEncoder, desc: SerialDescriptor) {
            // Slots 2 and 6 hold null placeholders so that each index matches the descriptor
            // order. levelNum and icon sit at those slots and are encoded by the special cases
            // below.
            val strings = listOf(self.id, self.name, null, self.imageUrl, self.thumbUrl, self.zipUrl, null, self.dialogUrl, self.dialogTitle, self.dialogMessage)
            // Indices 0 to 9 are walked in order, so elements are written in descriptor order. An
            // empty string counts as a default and is skipped.
            strings.forEachIndexed { i, v ->
                if (v != null && (output.shouldEncodeElementDefault(desc, i) || v != "")) output.encodeStringElement(desc, i, v)
                // For example, a levelNum of 0 is left out unless defaults are requested, while 3
                // is written as element 2.
                if (i == 2 && (output.shouldEncodeElementDefault(desc, 2) || self.levelNum != 0)) output.encodeIntElement(desc, 2, self.levelNum)
                // The nullable icon is written only when it is non-null or when defaults are
                // forced.
                if (i == 6 && (output.shouldEncodeElementDefault(desc, 6) || self.icon != null)) output.encodeNullableSerializableElement(desc, 6, String.serializer(), self.icon)
            }
        }
    }
}
