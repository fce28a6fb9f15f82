package com.melnelia.shared.data.model

import androidx.annotation.Keep
import app.data.color.ActivitySourceData
import com.melnelia.shared.bean.ActivityConfigBean
import kotlinx.serialization.Serializable

/**
 * Fields missing from the JSON decode to these defaults, and only source can be reassigned.
 */
@Serializable
@Keep
data class ActivityDetail(
    val activityId: String = "",
    val activityBean: ActivityConfigBean = ActivityConfigBean(),
    var source: ActivitySourceData = ActivitySourceData()
)
