package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** What a list page shows: the loading indicator, its content, the empty slot or the error slot. */
enum class PageSnapshot {
    Loading,
    Content,
    Empty,
    Error,
}

/** A list page's state; its load events set it (see LoadStateCollector). */
class PageState(initial: PageSnapshot) {
    @JvmField
    val stateValue: MutableState<PageSnapshot> = mutableStateOf(initial)

    /** Back to showing the content. */
    fun reset() {
        stateValue.value = PageSnapshot.Content
    }
}

object PageStates {
    /** A page state that starts loading. */
    @JvmStatic
    @Composable
    fun rememberPageState(): PageState = remember { PageState(PageSnapshot.Loading) }
}
