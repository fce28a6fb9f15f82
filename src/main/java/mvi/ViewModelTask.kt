package mvi

import app.compose.HintsPrefs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (ColorDetailViewModel's start, kind 1): reports the user's hint count as the
 * coloring screen opens, so the hint button shows it.
 */
class ViewModelTask(val kind: Int, val completion: Continuation<*>?, val flags: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HintsPrefs.reportPayedTips()
}
