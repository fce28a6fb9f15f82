package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CategoryBean (
    val id: Long = 0L,
    val categoryUid: String? = null,
    val categoryName: String? = null,
    val displayName: String? = null,
    val attributeType: Int = 0
){
    /**
     * Prefers displayName, then categoryName, and returns an empty string when both are null.
     */
    fun getCategoryShowName():String{
        return displayName ?: categoryName ?: ""
    }

    /**
     * A null categoryUid matches neither constant, so this and isStory return false.
     */
    fun isCollection():Boolean{
        return COLLECTION_UID == categoryUid
    }

    fun isStory():Boolean{
        return STORY_UID == categoryUid
    }

    companion object{
        const val COLLECTION_UID = "collection_uid"
        const val STORY_UID = "story_uid"
    }
}
