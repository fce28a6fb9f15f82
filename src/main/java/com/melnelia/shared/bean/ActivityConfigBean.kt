package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a key is absent. Only icon is null when missing.
 */
@Keep
@Serializable
data class ActivityConfigBean(
    val id: String = "",
    val name: String = "",
    val levelNum: Int = 0,
    val imageUrl: String = "",
    val thumbUrl: String = "",
    val zipUrl: String = "",
    val icon: String? = null,
    val dialogUrl: String = "",
    val dialogTitle: String = "",
    val dialogMessage: String = "",
)
