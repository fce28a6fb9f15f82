/*
 * Models one banner decoded by kotlinx.serialization, mapping the lang_image, link_name and config
 * keys onto differently named properties.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BannerBean (
    val id: Long = 0L,
    @SerialName("lang_image") val languageImage: String? = null,
    var image: String? = null,
    val link: String? = null,
    @SerialName("link_name") val linkName: String? = null,
    val type: Int = 0,
    @SerialName("config") val activity: ActivityConfigBean? = null
){
    fun getBannerImage():String{
        // Prefers languageImage over image, and gives an empty string when both are null, so
        // callers never get null.
        return languageImage ?: image ?: ""
    }
}
