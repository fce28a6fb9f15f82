/*
 * Decodes one question entry; title, msg and url have no defaults, so JSON lacking any of them
 * fails to decode.
 */
package com.melnelia.shared.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QuestionBean(
    val title: String,
    val msg: String,
    val url: String,
    val rewardNum: Int? = 0,
    val rewardType: Int? = 0,
    val conditions: List<QuestionCondition>? = null
)
