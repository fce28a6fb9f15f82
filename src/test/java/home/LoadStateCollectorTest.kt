package home

import androidx.compose.foundation.lazy.grid.LazyGridState
import app.billing.ui.LoadStateCollector
import app.daily.state.DailyInitFailure
import app.daily.state.DailyInitSuccess
import app.daily.state.DailyLoadError
import app.daily.state.DailyMoreSuccess
import app.library.ui.InitFailure
import app.library.ui.LoadError
import app.loadstate.LoadInitSuccess
import app.loadstate.LoadInitSuccessEvent
import app.loadstate.LoadMoreSuccess
import app.ui.PageSnapshot
import app.ui.PageState
import app.ui.state.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import loadmore.ui.LoadMoreController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules by which a home list's load results set its page (content, empty, error) and its
 * load-more footer (idle, no more, error): kind 0 reads the library/related-pictures events, 1 the
 * in-progress gallery's, 2 the finished gallery's, any other the daily list's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadStateCollectorTest {

    private class Screen(kind: Int) {
        val page = PageState(PageSnapshot.Loading)
        val footer = LoadMoreController(CoroutineScope(Dispatchers.Unconfined), LazyGridState()) {}
        val collector = LoadStateCollector(page, footer, kind)
        fun show(vararg events: Any) = runBlocking { events.forEach { collector.emit(it) } }
    }

    @Test
    fun firstPagesSetThePageAndFurtherPagesTheFooter() {
        // An empty finished gallery shows the empty page and no footer.
        Screen(2).apply {
            show(LoadInitSuccess(true, true))
            assertEquals(PageSnapshot.Empty, page.stateValue.value)
            assertEquals(LoadState.NoMore, footer.state.value)
        }
        // A full first page of the in-progress gallery shows its content, and more may follow.
        Screen(1).apply {
            show(LoadInitSuccessEvent(false, false))
            assertEquals(PageSnapshot.Content, page.stateValue.value)
            assertEquals(LoadState.Idle, footer.state.value)
        }
        // A short last page ends the list.
        Screen(2).apply {
            show(LoadInitSuccess(false, false), LoadMoreSuccess(true))
            assertEquals(LoadState.NoMore, footer.state.value)
        }
    }

    @Test
    fun failuresShowTheErrorPageOnlyWhenNothingIsShown() {
        // Daily: nothing cached and the first page failed: the error page.
        Screen(3).apply {
            show(DailyInitFailure(true))
            assertEquals(PageSnapshot.Error, page.stateValue.value)
            assertEquals(LoadState.Idle, footer.state.value)
        }
        // Daily: the cached list stays when the network page fails.
        Screen(3).apply {
            show(DailyInitSuccess(false, false), DailyInitFailure(false))
            assertEquals(PageSnapshot.Content, page.stateValue.value)
        }
        // A failed further page marks only the footer.
        Screen(3).apply {
            show(DailyInitSuccess(false, false), DailyLoadError)
            assertEquals(PageSnapshot.Content, page.stateValue.value)
            assertEquals(LoadState.Error, footer.state.value)
        }
        // Related pictures (library events): the same rules.
        Screen(0).apply {
            show(InitFailure(true))
            assertEquals(PageSnapshot.Error, page.stateValue.value)
        }
        Screen(0).apply {
            show(LoadError)
            assertEquals(LoadState.Error, footer.state.value)
        }
        Screen(3).apply {
            show(DailyInitSuccess(false, false), DailyMoreSuccess(true))
            assertEquals(LoadState.NoMore, footer.state.value)
        }
    }
}
