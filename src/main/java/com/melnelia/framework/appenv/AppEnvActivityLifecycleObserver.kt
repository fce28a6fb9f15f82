/*
 * Keeps the global start time and session start in AppEnvState in step with an owner's lifecycle:
 * onCreate stamps each only if it is unset, and onDestroy resets both.
 */
package com.melnelia.framework.appenv

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appstate.AppEnvState
import appstate.SessionTimer

class AppEnvActivityLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Any value of zero or less counts as unset, so a recreated owner keeps an earlier start
        // time unless onDestroy cleared it first.
        if (AppEnvState.startTime <= 0) {
            AppEnvState.startTime = System.currentTimeMillis()
        }
        val session: SessionTimer = AppEnvState.session
        val now = System.currentTimeMillis()
        if (session.startedAt <= 0) {
            session.startedAt = now
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppEnvState.startTime = 0
        val session: SessionTimer = AppEnvState.session
        // -1 falls within the "zero or less" test in onCreate, so the next create starts a fresh
        // session time.
        session.startedAt = -1
        session.active = false
    }
}
