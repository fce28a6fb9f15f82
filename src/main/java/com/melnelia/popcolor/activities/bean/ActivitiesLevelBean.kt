package com.melnelia.popcolor.activities.bean

import androidx.annotation.Keep

/**
 * Activity 关卡数据模型
 * */
@Keep
data class ActivitiesLevelBean(
    val group_id     : Int     = 0,          // 关卡组ID
    val unlock_score : Int     = 2,          // 解锁所需积分
    val width_bad        : Int = 0,
    val height_bad       : Int = 0,
    val width_good        : Int = 0,
    val height_good       : Int = 0,
    val image_sort   : Int     = 0,          // 排序字段
    val icon         : String  = "",
    val icon_x       : Int     = 0,          // 图标偏移量x
    val icon_y       : Int     = 0,          // 图标偏移量y
    val pos_bad_x        : Int = 0,          // 图片偏移量
    val pos_bad_y        : Int = 0,
    val pos_good_x        : Int = 0,          // 图片偏移量
    val pos_good_y        : Int = 0,
    val pos_anim_x        : Int? = null,
    val pos_anim_y        : Int? = null,
    val image_bad        : String  = "",
    val image_good        : String  = "",
    val image_anim   : String? = null,       // 动画图（可选）
    val paint_id     : String  = "",
    val paint_type   : String  = "",
    val paint_category   : String  = "",
    val paint_thumb  : String  = "",
    val paint_zip    : String  = ""
)
