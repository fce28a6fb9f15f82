package com.melnelia.shared.bean.revenue

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A custom revenue event: its name [key], the analytics [platform] it goes to, and its conditions. */
@Keep
@Serializable
data class RevenueConfig(
    val key: String = "",
    @SerialName("behavoir") val behavior: Int = 0,
    val platform: Int,
    val conditions: List<RevenueCondition> = emptyList(),
)
