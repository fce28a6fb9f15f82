package app.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.color.ColorSourceData
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.LibraryData
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The library's category load timing and the delayed color_show of a shown picture (BoardMoves). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryLoadTimeTest {

    @Before
    fun setUp() = runBlocking {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        BoardMoves.categoryStore.clearAll()
        BoardMoves.libraryResolver.clearAll()
        BoardMoves.loadGuard.clearAll()
        BoardMoves.lastCategory = ""
    }

    private fun picture(id: String, category: String) =
        LibraryData(id, ColorBean(paintId = id, unlockType = 0), ColorAttributeEntity(paintId = id), ColorSourceData(category = category))

    @Test
    fun theCategoryIsTimedUntilItsLastPictureLoadsAndThenNotAgain() = runBlocking {
        val sort = "Animals-${System.nanoTime()}"
        val a = picture("a", sort)
        val b = picture("b", sort)
        BoardMoves.loadIfStale(a)
        BoardMoves.registerPaint(a)
        BoardMoves.registerPaint(b)
        BoardMoves.registerPaint(a)

        BoardMoves.releasePaintLoad(a)
        // b is still loading: the record stays.
        assertEquals(setOf("b"), (BoardMoves.categoryStore.getEntry(sort) as CategoryInfo).imageList)
        BoardMoves.releasePaintLoad(b)
        // The last load logged the time, dropped the record and marked the sort done.
        assertNull(BoardMoves.categoryStore.getEntry(sort))
        assertTrue(ExitClickLambda.cacheEditor.isPending(sort))
        assertTrue(BoardMoves.shouldSkip(sort))

        // A done sort is not timed again.
        BoardMoves.registerPaint(picture("c", sort))
        assertNull(BoardMoves.categoryStore.getEntry(sort))
    }

    @Test
    fun aShownPictureIsCountedAfterItsDelayUnlessItLeavesFirst() = runBlocking {
        val shown = picture("shown", "Birds")
        val left = picture("left", "Birds")
        BoardMoves.loadPaintTask(shown)
        BoardMoves.loadPaintTask(left)
        delay(200)
        // The picture left the screen before its 1.5 s passed: its color_show is cancelled.
        BoardMoves.clearPaintCache(left)
        delay(2500)
        assertTrue(BoardMoves.libraryResolver.containsKey("shown"))
        assertFalse(BoardMoves.libraryResolver.containsKey("left"))
    }
}
