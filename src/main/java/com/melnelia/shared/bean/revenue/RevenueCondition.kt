package com.melnelia.shared.bean.revenue

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One rule of a revenue config: [action] picks what is compared (1 the accumulated revenue),
 * [equal] how it compares with [value], and [behavior] when it triggers; a negative behavior takes
 * the config's.
 */
@Keep
@Serializable
data class RevenueCondition(
    val action: Int = 0,
    val value: Double = 0.0,
    val equal: Int = 0,
    @SerialName("behavoir") var behavior: Int = -1,
)
