/*
 * Maps a banner's JSON to fields that all have defaults; only image is mutable, and the config key
 * nests an ActivityConfigBean.
 */
package com.melnelia.popcolor.bean

import androidx.annotation.Keep

import json.JsonKey

@Keep
data class BannerBean(
    @field:JsonKey("id") val id: Long? = 0,
    @field:JsonKey("lang_image") val languageImage: String? = null,
    @field:JsonKey("image") var image: String? = null,
    @field:JsonKey("link") val link: String? = null,
    @field:JsonKey("link_name") val linkName: String? = null,
    @field:JsonKey("type") val type: Int = 0,
    @field:JsonKey("config") val activity: ActivityConfigBean? = null

)
