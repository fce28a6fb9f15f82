/*
 * Three required integers per condition; JSON missing any of them fails to decode.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QuestionCondition(
    val action: Int,
    val value: Int,
    val equal: Int
)
