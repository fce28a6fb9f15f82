package app.daily.state

import app.ui.state.UiEvent

/** What the daily list's loads report to its screen (page and load-more states). */
sealed class DailyEvent : UiEvent

/** The first page came: [noData] when the list is empty, [noMore] when no page follows. */
class DailyInitSuccess(@JvmField val noData: Boolean, @JvmField val noMore: Boolean) : DailyEvent()

/** The first page failed; [isInit] when nothing could be shown. */
class DailyInitFailure(@JvmField val isInit: Boolean) : DailyEvent()

class DailyMoreSuccess(@JvmField val noMore: Boolean) : DailyEvent()

data object DailyLoadError : DailyEvent()

/** The cached list is shown while the first page loads. */
data object DailyRefresh : DailyEvent()
