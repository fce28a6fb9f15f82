package com.melnelia.shared.bean.event

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** A custom analytics event that the remote config ("custom_event") defines: its name [key] and the [platform] it goes to. */
@Keep
@Serializable
data class EventConfig(
    val key: String = "",
    val platform: Int = 0,
)
