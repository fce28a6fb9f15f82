package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The countries the init call reports: the catalogue's, the IP's and the attribution's.
 */
@Keep
@Serializable
data class CountryBean(
    @SerialName("content_country")
    val contentCountry: String? = null,
    @SerialName("ip_country")
    val ipCountry: String? = null,
    @SerialName("af_country")
    val afCountry: String? = null,
)
