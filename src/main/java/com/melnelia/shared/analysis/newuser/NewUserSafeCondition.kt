/*
 * A serializable record of four numbers that forms one condition; @Keep guards it against code
 * shrinking.
 */
package com.melnelia.shared.analysis.newuser

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewUserSafeCondition(
    val action: Int,
    val value: Long,
    val equal: Int,
    val logic: Int,
)
