/*
 * Records in the global ActivityColorTracker which activity and color a screen is on and when it
 * began, and mirrors its visibility into a Compose state. onCreate resets the tracker's timing.
 * onPause stamps the pause time and hides the screen. onResume moves the start time past the pause
 * and shows it again, so the current time minus startTime leaves out paused spans.
 */
package com.melnelia.popcolor.activities.color

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import colortracker.ActivityColorTracker
import com.melnelia.popcolor.bean.ActivityConfigBean
import com.melnelia.popcolor.model.ColorDetail

internal class ActivitiesColorObserver(
    private val activityBean: ActivityConfigBean,
    private val colorDetail: ColorDetail,
    private val visibleState: MutableState<Boolean>
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ActivityColorTracker.activityBean = activityBean
        ActivityColorTracker.colorDetail = colorDetail
        ActivityColorTracker.startTime = System.currentTimeMillis()
        ActivityColorTracker.startProgress = colorDetail.colorAttribute.progress
        // A pauseTime of zero means "not paused", and onResume checks for it before adjusting.
        ActivityColorTracker.pauseTime = 0
        ActivityColorTracker.counter = 0
    }

    override fun onPause(owner: LifecycleOwner) {
        ActivityColorTracker.pauseTime = System.currentTimeMillis()
        // Composables that read visibleState recompose when it turns false.
        visibleState.value = false
    }

    override fun onResume(owner: LifecycleOwner) {
        // Move the start time forward by the time spent paused
        if (ActivityColorTracker.pauseTime != 0L) {
            val startTime = ActivityColorTracker.startTime
            // Example: start 1000, pause at 5000, resume at 8000; the 3000 pause moves startTime
            // to 4000, so elapsed time at resume is still 4000. maxOf stops a clock that went
            // backwards from moving startTime earlier.
            ActivityColorTracker.startTime =
                maxOf(System.currentTimeMillis() - ActivityColorTracker.pauseTime, 0L) + startTime
        }
        ActivityColorTracker.pauseTime = 0
        visibleState.value = true
    }
}
