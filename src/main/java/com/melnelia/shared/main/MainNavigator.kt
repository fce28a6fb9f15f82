/*
 * Opens the premium, browser, coloring or completed screens, and first stores the chosen
 * ColorDetail in detailState, lastDetail and ColoringSession.sourceUrl. detailState exists only
 * after Content has composed. openColorDetail chooses coloring or completed from the detail's
 * finished attribute.
 */
package com.melnelia.shared.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import click.ClickGuard
import app.data.color.ColorDetail
import app.flow.DetailState
import navigator.NotifierHolder
import session.ColoringSession
import time.TimeSource

object MainNavigator : NotifierHolder() {
    /**
     * Installed by Content, and written by the open methods through safe calls, so those writes
     * are skipped while it is null.
     */
    var detailState: DetailState? = null
    private var detailCache: Any? = null
    var continueFlag: Boolean? = true
    var lastDetail: ColorDetail? = null
    var finishedFlag: Boolean = false

    fun openPremium() {
        // Ignores a repeated tap within 500 ms.
        val now = TimeSource.now().toEpochMilliseconds()
        val last = ClickGuard.lastClickTime
        val elapsed = now - last
        // Key -1 is shared with openColorDetail, so a premium tap also blocks a detail tap. For
        // example, last 1000 and now 1300 give elapsed 300, and the method returns. An elapsed
        // time of 0 or less passes.
        if (ClickGuard.lastClickKey == -1 && last > 0L && elapsed < 500L && elapsed > 0L) return
        ClickGuard.lastClickTime = now
        ClickGuard.lastClickKey = -1
        navigate(MainDest.Premium)
    }

    fun openBrowser(title: String, url: String) =
        navigate(MainDest.Browser(title, url))

    fun openColoring(
        detail: ColorDetail,
        caller: MainDest.Completed? = null,
        animate: Boolean = false,
        dialog: Boolean = false,
        ts: String = "",
    ) {
        detailState?.source = detail
        lastDetail = detail
        // ts is appended to the source key, so key k with ts 7 gives k7.
        ColoringSession.sourceUrl = detail.source.key + ts
        navigate(MainDest.Coloring, caller, animate, dialog)
    }

    fun openCompleted(
        detail: ColorDetail,
        finished: Boolean,
        succeeded: Boolean,
        caller: MainDest.Coloring? = null,
        animate: Boolean = false,
        dialog: Boolean = false,
        ts: String = "",
    ) {
        // finished also goes to continueFlag, so it is kept even when detailState is not yet
        // installed.
        detailState?.flag = finished
        continueFlag = finished
        finishedFlag = succeeded
        detailState?.source = detail
        lastDetail = detail
        ColoringSession.sourceUrl = detail.source.key + ts
        navigate(MainDest.Completed, caller, animate, dialog)
    }

    @Composable
    fun Content() {
        detailState = rememberSaveable(saver = DetailState.Saver) { DetailState() }
    }

    fun openColorDetail(detail: ColorDetail, animate: Boolean = false, ts: String = "") {
        // Ignores a repeated tap within 500 ms.
        val now = TimeSource.now().toEpochMilliseconds()
        val last = ClickGuard.lastClickTime
        val elapsed = now - last
        if (ClickGuard.lastClickKey == -1 && last > 0L && elapsed < 500L && elapsed > 0L) return
        ClickGuard.lastClickTime = now
        ClickGuard.lastClickKey = -1
        // An already finished detail opens Completed with both flags false and never reopens
        // coloring.
        if (detail.colorAttribute.finished) {
            openCompleted(
                detail = detail,
                finished = false,
                succeeded = false,
                animate = animate,
                ts = ts,
            )
            return
        }
        openColoring(
            detail = detail,
            animate = animate,
            ts = ts,
        )
    }

}
