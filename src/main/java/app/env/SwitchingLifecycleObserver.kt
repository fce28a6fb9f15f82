package app.env

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import time.TimeSource

// One observer class for several lifecycle hooks; caseIndex picks the behaviour. The cases nothing
// in the build constructs yet stand in SwitchingLifecycleObserverUnbuiltCases.
class SwitchingLifecycleObserver(
    val caseIndex: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Each case reacts only to the events it lists. Other events, and any caseIndex not listed
        // here, do nothing.
        when (caseIndex) {
            0 ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        // One reading of the clock feeds both fields, so they hold the same value.
                        val t = TimeSource.now().toEpochMilliseconds()
                        InstallInfo.getSdkCore().recordLaunch(t, false)
                        InstallInfo.getSdkCore().cachedTime = t
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val core = InstallInfo.getSdkCore()
                        // The launch flag is dropped only when more than 1500 ms have passed since
                        // the launch timestamp. With launch at 10000 and stop at 11000 the gap is
                        // 1000, so the flag stays set.
                        if (core.launchRecorded &&
                            core.lastLaunchTime > 0 &&
                            Math.abs(TimeSource.now().toEpochMilliseconds() - core.lastLaunchTime) > 1500L
                        ) {
                            core.launchRecorded = false
                        }
                        // Both times are reset on every stop, so the next ON_CREATE must set them
                        // again.
                        core.lastLaunchTime = -1L
                        core.cachedTime = -1L
                    }
                    else -> {}
                }
            else -> event.ordinal
        }
    }
}
