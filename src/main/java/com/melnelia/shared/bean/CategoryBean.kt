/*
 * Models one category whose serialization is delegated to CategoryBeanSerializer, with a secondary
 * constructor that drops its extra leading and trailing arguments and a companion encoder that
 * writes each field by descriptor index. Display helpers choose a name to show and test
 * categoryUid against two fixed UID constants.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import bean.serializers.CategoryBeanSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer

@Keep
@Serializable(with = CategoryBeanSerializer::class)
data class CategoryBean (
    val id: Long = 0L,
    val categoryUid: String? = null,
    val categoryName: String? = null,
    val displayName: String? = null,
    val attributeType: Int = 0
){
    /** The serializer's constructor: locals of absent keys hold the defaults. */
    constructor(
        seen: Int, id: Long, categoryUid: String?, categoryName: String?, displayName: String?, attributeType: Int,
        marker: Any?,
    ) : this(id, categoryUid, categoryName, displayName, attributeType)

    fun getCategoryShowName():String{
        // Falls back from displayName to categoryName, then to an empty string.
        return displayName ?: categoryName ?: ""
    }

    fun isCollection():Boolean{
        // A null categoryUid compares unequal to the constant, so this returns false.
        return COLLECTION_UID == categoryUid
    }

    fun isStory():Boolean{
        return STORY_UID == categoryUid
    }

    companion object{
        const val COLLECTION_UID = "collection_uid"
        const val STORY_UID = "story_uid"

        /**
         * Writes the fields in declaration order at descriptor indices 0 to 4, skipping any field
         * that still holds its default unless the encoder asks for defaults. For example, with
         * defaults off, id 0, null names and attributeType 3 write only index 4.
         */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun `write$Self$shared_gpRelease`(self: CategoryBean, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.id != 0L) output.encodeLongElement(desc, 0, self.id)
            if (output.shouldEncodeElementDefault(desc, 1) || self.categoryUid != null) output.encodeNullableSerializableElement(desc, 1, String.serializer(), self.categoryUid)
            if (output.shouldEncodeElementDefault(desc, 2) || self.categoryName != null) output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.categoryName)
            if (output.shouldEncodeElementDefault(desc, 3) || self.displayName != null) output.encodeNullableSerializableElement(desc, 3, String.serializer(), self.displayName)
            if (output.shouldEncodeElementDefault(desc, 4) || self.attributeType != 0) output.encodeIntElement(desc, 4, self.attributeType)
        }
    }
}
