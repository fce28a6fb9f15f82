package app.library.ui

import app.ui.state.UiEvent

/** What a paged list's loads report to its screen (page and load-more states). */
sealed class LibraryEvent : UiEvent

/** The first page came: [noData] when the list is empty, [noMore] when no page follows. */
class InitSuccess(@JvmField val noData: Boolean, @JvmField val noMore: Boolean) : LibraryEvent()

/** A first page failed; [isInit] when nothing could be shown. */
class InitFailure(@JvmField val isInit: Boolean) : LibraryEvent()

class MoreSuccess(@JvmField val noMore: Boolean) : LibraryEvent()

/** A further page failed. */
data object LoadError : LibraryEvent()

data object Refresh : LibraryEvent()
