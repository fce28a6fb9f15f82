/*
 * Parcelable bundle of an activity's id, its config bean and the place it was opened from; source
 * can be reassigned and defaults to Banner.
 */
package com.melnelia.popcolor.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.melnelia.popcolor.bean.ActivityConfigBean

import kotlinx.parcelize.Parcelize

import source.ActivitySourceType

@Keep
@Parcelize
data class ActivityDetail(
    val activityId:String = "",
    val activityBean:ActivityConfigBean = ActivityConfigBean(),
    var source:ActivitySourceData = ActivitySourceData(ActivitySourceType.Banner)
):Parcelable
