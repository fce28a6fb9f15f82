/*
 * Holds the decoded startup payload, mapping JSON keys such as banner and cates onto typed lists,
 * while collection and config stay as raw JSON trees for later reading.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so a response missing any key still decodes; tag falls back to an
 * empty string rather than null.
 */
@Keep
@Serializable
data class InitBean(
    @SerialName("banner")
    var bannerList: List<BannerBean>? = null,
    @SerialName("collection")
    val collectionList: List<JsonElement>? = null,
    @SerialName("cates")
    val categoryList: List<CategoryBean>? = null,
    @SerialName("config")
    val config: JsonObject? = null,
    @SerialName("countries")
    val countries: CountryBean? = null,
    @SerialName("tag")
    val tag: String? = ""
)
