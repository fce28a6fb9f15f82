package app.billing2

import app.data.color.ColorDetail
import com.melnelia.shared.data.model.DailyData
import com.melnelia.shared.data.model.LibraryData
import com.melnelia.shared.data.model.MyGalleryData
import com.melnelia.shared.data.model.RelatedRecommendData
import json.serialization.JsonCodec2

/**
 * Writes a picture detail as its kind and JSON, and reads it back, so the open picture can be
 * kept in saved state.
 */
object DetailEncoder {
    fun encode(detail: ColorDetail): Pair<String, String> = when (detail) {
        is LibraryData -> "library" to JsonCodec2.encode(LibraryData.serializer(), detail)
        is DailyData -> "daily" to JsonCodec2.encode(DailyData.serializer(), detail)
        is MyGalleryData -> "gallery" to JsonCodec2.encode(MyGalleryData.serializer(), detail)
        is RelatedRecommendData -> "related" to JsonCodec2.encode(RelatedRecommendData.serializer(), detail)
        // A kind without a codec is kept as nothing, so it restores as no detail.
        else -> "" to ""
    }

    /** The detail [encode] wrote, or null when there is none or it cannot be read. */
    fun decode(type: String?, json: String?): ColorDetail? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            when (type) {
                "library" -> JsonCodec2.json.decodeFromString(LibraryData.serializer(), json)
                "daily" -> JsonCodec2.json.decodeFromString(DailyData.serializer(), json)
                "gallery" -> JsonCodec2.json.decodeFromString(MyGalleryData.serializer(), json)
                "related" -> JsonCodec2.json.decodeFromString(RelatedRecommendData.serializer(), json)
                else -> null
            }
        }.getOrNull()
    }
}
