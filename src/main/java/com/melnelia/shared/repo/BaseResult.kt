/*
 * Wraps a typed data payload together with an optional status string.
 */
package com.melnelia.shared.repo

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BaseResult<T>(
    val status: String? = "",
    val data: T
)
