/*
 * One dialog line: text, display duration (default 1000), speaker role and nickname.
 */
package com.melnelia.popcolor.activities.bean

import androidx.annotation.Keep

@Keep
data class DialogBean(
    val talk: String = "", //对话内容
    val talk_duration: Int = 1000, //对话时长
    val role: String = "",
    val role_name: String = "" //昵称
)
