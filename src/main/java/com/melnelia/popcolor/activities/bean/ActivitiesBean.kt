/*
 * Data holder for one activity's settings: its size, bad and good image names, a scroll flag, its
 * levels, and optional dialog lists shown at start and end.
 */
package com.melnelia.popcolor.activities.bean

import androidx.annotation.Keep

@Keep
data class ActivitiesBean(
    val id:String = "",
    val name: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val image_bad: String = "",
    val image_good: String = "",
    val enabled_scroll: Boolean = true,
    val levels: List<ActivitiesLevelBean> = listOf(),
    val start_dialog_list: List<DialogBean>? = null,
    val end_dialog_list: List<DialogBean>? = null
)
