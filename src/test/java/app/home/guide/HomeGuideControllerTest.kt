package app.home.guide

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.snapshots.Snapshot
import app.data.color.ColorSourceData
import app.data.color.SourceType
import io.bidmachine.AppContextHolder
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import debug.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import storage.DataStore2

/** The library's long-press guide: when the tile it points at asks, it shows 2 s later, once per user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// A sandbox apart from the Compose tests: the guide's state changes on loader threads.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeGuideControllerTest {
    private val picture = LibraryData(
        "p1", ColorBean(paintId = "p1"), ColorAttributeEntity(paintId = "p1"),
        ColorSourceData(type = SourceType.Library, category = "New"),
    )

    private var appContext: Application? = null

    @Before
    fun freshUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the app-wide context the stores open their preferences from: this test's application
        appContext = AppContextHolder.appContext
        AppContextHolder.appContext = app
        DebugLog.debugEnabled.value = false
        for (store in listOf("relate_recommend_long_click_guide_data", "related_recommend_data")) {
            app.getSharedPreferences(store, Context.MODE_PRIVATE).edit().clear().commit()
        }
    }

    @After
    fun restoreContext() {
        AppContextHolder.appContext = appContext
        // the guide's state was written from a loader thread: apply it, so later compositions start clean
        Snapshot.sendApplyNotifications()
    }

    private fun waitUntil(millis: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    @Test
    fun aFirstTimeUserSeesTheGuideAfterTheDelay_andHidingItLetsItShowAgain() {
        val guide = HomeGuideController(CoroutineScope(Dispatchers.Default))
        guide.showFor(picture)
        assertFalse(guide.canShow)
        assertFalse("not before the delay", guide.isShowing.value)
        assertTrue(waitUntil(4000) { guide.isShowing.value })
        guide.hideGuide()
        assertFalse(guide.isShowing.value)
        assertTrue(guide.canShow)
    }

    @Test
    fun aUserWhoHasSeenItDoesNotSeeItAgain() {
        DataStore2("relate_recommend_long_click_guide_data").putBoolean("home_list_long_click_guide_first_show", false)
        val guide = HomeGuideController(CoroutineScope(Dispatchers.Default))
        guide.showFor(picture)
        assertTrue(guide.canShow)
        assertFalse(waitUntil(2500) { guide.isShowing.value })
    }

    @Test
    fun leavingTheScreenBeforeTheDelayDropsThePendingShow() {
        val guide = HomeGuideController(CoroutineScope(Dispatchers.Default))
        guide.showFor(picture)
        // the show is registered and dropped on the IO dispatcher: let the registration land first, well inside the delay
        Thread.sleep(300)
        guide.pause()
        assertTrue(guide.canShow)
        assertFalse(waitUntil(2500) { guide.isShowing.value })
    }
}
