package com.melnelia.popcolor.bean

import androidx.annotation.Keep

/**
 * All three fields are required non-null Ints without defaults.
 */
@Keep
data class QuestionCondition(
    val action: Int,
    val value: Int,
    val equal: Int
)
