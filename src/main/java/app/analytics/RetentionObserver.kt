/*
 * Watches a lifecycle to track foreground time and retention milestones, keeping its state in
 * AnalyticsHelper and ExitClickLambda. Resume stamps a start time. Pause adds the elapsed span to
 * the active-time total and cancels the held job. Create picks tracking flags by install age and
 * records the first entry time of the day. Only the first create on a calendar day goes on to
 * advance the retention stage and log a retention event, and every create path ends by offering
 * EventKey.InstallDay.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.audio.DateUtils
import app.env.InstallInfo
import app.events.EventKey
import app.queue.EventQueue
import clock.TimeSource
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

class RetentionObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Read again on every event; pause, resume and create each compare trackedTime() against
        // it before tracking or starting the job.
        val maxTime = IIILLlIi1IilI_2.II1LlI1i(30)
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // 累计本次前台时长
                if (AnalyticsHelper.adTimeI <= 0) {
                    // With no resume stamp, the start becomes now, so the span below is 0 rather
                    // than the whole clock value.
                    AnalyticsHelper.adTimeI = TimeSource.Provider.get().currentTimeMillis()
                }
                var duration = TimeSource.Provider.get().currentTimeMillis() - AnalyticsHelper.adTimeI
                ExitClickLambda.addActiveTime(duration)
                // Cancelling and clearing the handle lets the next resume or create see null and
                // start a new job.
                AnalyticsHelper.networkType?.cancel()
                AnalyticsHelper.networkType = null
                // Active time is reported only while adFlagF is set, which create does only for
                // the first tier, and the tracked total is still under maxTime.
                if (AnalyticsHelper.adFlagF && ExitClickLambda.trackedTime() < maxTime) {
                    AnalyticsHelper.trackActiveTime()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                // The next pause subtracts this stamp to get the foreground span.
                AnalyticsHelper.adTimeI = TimeSource.Provider.get().currentTimeMillis()
                if (AnalyticsHelper.adFlagF && ExitClickLambda.trackedTime() < maxTime) {
                    // The null check stops a repeated resume from launching a second job while one
                    // is held.
                    if (AnalyticsHelper.networkType == null) {
                        AnalyticsHelper.networkType = GlobalScope.launch(Dispatchers.IO) {
                        }
                    }
                }
            }
            Lifecycle.Event.ON_CREATE -> {
                // days holds elapsedMillis(), and the branches below take the first threshold it
                // fits: the first sets all three flags, the second adFlagE and sessionFlagB, the
                // third only sessionFlagB.
                val days = InstallInfo.getSdkCore().elapsedMillis()
                // All flags are cleared first, so an install past every threshold ends with all
                // three false.
                AnalyticsHelper.adFlagE = false
                AnalyticsHelper.adFlagF = false
                AnalyticsHelper.sessionFlagB = false
                if (days <= IIILLlIi1IilI_2.IiiiiI1li(1)) {
                    AnalyticsHelper.adFlagE = true
                    AnalyticsHelper.adFlagF = true
                    AnalyticsHelper.sessionFlagB = true
                } else if (days <= IIILLlIi1IilI_2.IiiiiI1li(2)) {
                    AnalyticsHelper.adFlagE = true
                    AnalyticsHelper.sessionFlagB = true
                } else if (days <= IIILLlIi1IilI_2.IiiiiI1li(3)) {
                    AnalyticsHelper.sessionFlagB = true
                }

                if (AnalyticsHelper.adFlagF && ExitClickLambda.trackedTime() < maxTime) {
                    if (AnalyticsHelper.networkType == null) {
                        AnalyticsHelper.networkType = GlobalScope.launch(Dispatchers.IO) {
                        }
                    }
                }
                // -1 means not yet loaded; it is replaced by the stored value, or 0 when nothing
                // is stored.
                if (ExitClickLambda.todayFirstIntoTime == -1L) {
                    ExitClickLambda.todayFirstIntoTime = ExitClickLambda.getLong(
                        "today_first_into_time", 0L
                    )
                }
                val todayFirstIntoTime = ExitClickLambda.todayFirstIntoTime
                // 0 or less means no entry was ever recorded, so now is stored and the retention
                // check runs.
                if (todayFirstIntoTime <= 0) {
                    val currentTime = TimeSource.Provider.get().currentTimeMillis()
                    ExitClickLambda.todayFirstIntoTime = currentTime
                    ExitClickLambda.putLong("today_first_into_time", currentTime)
                } else {
                    val sameDay = DateUtils.isToday(todayFirstIntoTime)
                    // A second create on the same day only offers InstallDay and returns, so the
                    // retention stage moves at most once per calendar day.
                    if (sameDay) {
                        EventQueue.run { offer(EventKey.InstallDay) }
                        return
                    } else {
                        val currentTime = TimeSource.Provider.get().currentTimeMillis()
                        ExitClickLambda.todayFirstIntoTime = currentTime
                        ExitClickLambda.putLong(
                            "today_first_into_time",
                            currentTime
                        )
                    }
                }
                // Stages 2 to 4 advance only from the stage just before, e.g. stage 1 on day 2
                // becomes 2 and logs retention_2, but a missed day 2 leaves stage 1 with no event
                // on days 3 or 4.
                val dayFirstGold = InstallInfo.getSdkCore().calendarDaysSinceInstall()
                if (dayFirstGold == 1) {
                    ExitClickLambda.setRetentionStage(1)
                } else if (dayFirstGold == 2 && ExitClickLambda.getRetentionStage() == 1) {
                    ExitClickLambda.setRetentionStage(2)
                    Analytics.logEvent("retention_2", 4, BlurAnimator.AppLifecycle)
                } else if (dayFirstGold == 3 && ExitClickLambda.getRetentionStage() == 2) {
                    ExitClickLambda.setRetentionStage(3)
                    Analytics.logEvent("retention_3", 4, BlurAnimator.AppLifecycle)
                } else if (dayFirstGold == 4 && ExitClickLambda.getRetentionStage() == 3) {
                    ExitClickLambda.setRetentionStage(4)
                    Analytics.logEvent("retention_4", 4, BlurAnimator.AppLifecycle)
                } else if (dayFirstGold in 7..13) {
                    ExitClickLambda.setRetentionStage(7)
                    Analytics.logEvent("retention_7", 4, BlurAnimator.AppLifecycle)
                } else if (dayFirstGold in 14..29) {
                    ExitClickLambda.setRetentionStage(14)
                    Analytics.logEvent("retention_14", 4, BlurAnimator.AppLifecycle)
                } else if (dayFirstGold in 30..89) {
                    ExitClickLambda.setRetentionStage(30)
                    Analytics.logEvent("retention_30", 4, BlurAnimator.AppLifecycle)
                }

                EventQueue.run { offer(EventKey.InstallDay) }
            }

            else -> {}
        }
    }
}
