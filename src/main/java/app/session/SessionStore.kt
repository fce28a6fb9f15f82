package app.session

import app.compose.HintsPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Written from its caller (PaintDetailScreen): the coloring session's hint count, as the hint button
 * shows it; it follows every count HintsPrefs reports.
 */
class SessionStore {
    private val hints = MutableStateFlow(HintsPrefs.getTotalTipsCount())
    val state: StateFlow<Int> = hints

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch { HintsPrefs.analyticsSender.collect { hints.value = it } }
    }
}
