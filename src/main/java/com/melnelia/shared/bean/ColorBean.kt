/*
 * Holds one catalogue picture as the server lists it and writes it out element by element. The
 * secondary constructor takes a bit mask of the keys that were seen. It sets paintId from colorId
 * only when bit 0x2 is set and colorId is not null, and otherwise leaves it empty. The companion's
 * write method encodes each stored property at a fixed element index. The computed properties
 * downloadUrl, isWallPaperSize and localOnlineDate are never encoded. downloadUrl prefers zipV3Url
 * whenever that is not null or blank.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import bean.serializers.ColorBeanSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer

/**
 * One picture of the catalogue as the server lists it. Its JSON form is read and written by
 * [ColorBeanSerializer] (keys color_id, zip_url, release_time, ...).
 */
@Keep
@Serializable(with = ColorBeanSerializer::class)
class ColorBean(
    val id: Long? = null,
    /** color_id: the picture's key everywhere in the app */
    val paintId: String = "",
    val colorSize: String? = null,
    val colorType: String? = null,
    val zipUrl: String? = null,
    val zipV3Url: String? = null,
    var thumbUrl: String? = null,
    val unlockType: Int? = null,
    /** corner_type: the badge drawn on the picture's corner */
    var cornerMarker: Int? = null,
    val categoryNames: String? = null,
    /** release_time, in seconds */
    val onlineDate: Long = 0,
    val audioType: Int = 0,
    val audioId: Long? = null,
) {

    /** The serializer's constructor: locals of absent keys still hold their start values. */
    constructor(
        seen: Int, id: Long?, colorId: String?, colorSize: String?, colorType: String?, zipUrl: String?,
        zipV3Url: String?, thumbUrl: String?, unlockType: Int?, cornerType: Int?, cateNames: String?,
        releaseTime: Long, audioType: Int, audioId: Long?, marker: Any?,
    ) : this(
        id, if (seen and 0x2 != 0 && colorId != null) colorId else "", colorSize, colorType, zipUrl, zipV3Url,
        thumbUrl, unlockType, cornerType, cateNames, releaseTime, audioType, audioId,
    )

    /** The v3 zip when the server gives one, else the plain zip. */
    val downloadUrl: String?
        get() = if (!zipV3Url.isNullOrBlank()) zipV3Url else zipUrl

    /** Wallpaper pictures are 9:16, all others square. */
    val isWallPaperSize: Boolean
        get() = colorSize == WALLPAPER_SIZE

    /** The online date on this device's calendar, in seconds. */
    val localOnlineDate: Long
        get() = onlineDate

    companion object {
        /**
         * isWallPaperSize compares colorSize with this value by exact string equality, so any
         * other spelling of the size counts as not a wallpaper.
         */
        const val WALLPAPER_SIZE = "9:16"

        /**
         * Writes paintId at index 1 with no check, so it is always present. Every other element is
         * written only when the encoder asks for defaults or the value differs from its default.
         * For the nullable fields that default is null. For onlineDate and audioType it is 0. For
         * example, a bean with a null thumbUrl and onlineDate 0 omits indexes 6 and 10 unless the
         * encoder requests defaults.
         */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun `write$Self$shared_gpRelease`(self: ColorBean, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.id != null) output.encodeNullableSerializableElement(desc, 0, Long.serializer(), self.id)
            output.encodeStringElement(desc, 1, self.paintId)
            if (output.shouldEncodeElementDefault(desc, 2) || self.colorSize != null) output.encodeNullableSerializableElement(desc, 2, String.serializer(), self.colorSize)
            if (output.shouldEncodeElementDefault(desc, 3) || self.colorType != null) output.encodeNullableSerializableElement(desc, 3, String.serializer(), self.colorType)
            if (output.shouldEncodeElementDefault(desc, 4) || self.zipUrl != null) output.encodeNullableSerializableElement(desc, 4, String.serializer(), self.zipUrl)
            if (output.shouldEncodeElementDefault(desc, 5) || self.zipV3Url != null) output.encodeNullableSerializableElement(desc, 5, String.serializer(), self.zipV3Url)
            if (output.shouldEncodeElementDefault(desc, 6) || self.thumbUrl != null) output.encodeNullableSerializableElement(desc, 6, String.serializer(), self.thumbUrl)
            if (output.shouldEncodeElementDefault(desc, 7) || self.unlockType != null) output.encodeNullableSerializableElement(desc, 7, Int.serializer(), self.unlockType)
            if (output.shouldEncodeElementDefault(desc, 8) || self.cornerMarker != null) output.encodeNullableSerializableElement(desc, 8, Int.serializer(), self.cornerMarker)
            if (output.shouldEncodeElementDefault(desc, 9) || self.categoryNames != null) output.encodeNullableSerializableElement(desc, 9, String.serializer(), self.categoryNames)
            // onlineDate and audioType are primitives, so their default check compares against 0
            // and they use the plain long and int encoders rather than the nullable ones.
            if (output.shouldEncodeElementDefault(desc, 10) || self.onlineDate != 0L) output.encodeLongElement(desc, 10, self.onlineDate)
            if (output.shouldEncodeElementDefault(desc, 11) || self.audioType != 0) output.encodeIntElement(desc, 11, self.audioType)
            // audioId is the last element, so a new stored property needs its own index after 12
            // in this method.
            if (output.shouldEncodeElementDefault(desc, 12) || self.audioId != null) output.encodeNullableSerializableElement(desc, 12, Long.serializer(), self.audioId)
        }
    }
}
