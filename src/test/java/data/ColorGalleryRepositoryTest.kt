/*
 * Runs ColorGalleryRepository on the app-wide database, with pictures saved through HomeTestKit.
 * setUp resets the shared currentDetail and isIdle fields and deletes every saved row, finished or
 * not, so table-wide counts start from zero. The test then checks paging, counting, the resume
 * rule, and deletion with its change event.
 */
package data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.color.ChangeKind
import app.db.ColorDatabase
import app.db.coroutine.ColorGalleryRepository
import app.db.instance
import home.HomeTestKit
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ColorGalleryRepository on "ColorDatabase.db" as ServiceFactory(7) builds it (bundled SQLite driver). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorGalleryRepositoryTest {

    @Before
    fun setUp() = runBlocking {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        // The counts below are of the whole table: drop the rows other tests saved (the database is app-wide).
        val progress = ColorGalleryRepository.getActiveSession()!!
        // Int.MAX_VALUE as the page size with offset 0 takes every row of each kind at once.
        for (finished in listOf(true, false)) progress.getPage(finished, Int.MAX_VALUE, 0).forEach { progress.delete(it.paintId) }
    }

    @Test
    fun savedPicturesArePagedCountedResumedAndDeleted() = runBlocking {
        HomeTestKit.savePicture("g1", 100)
        HomeTestKit.savePicture("g2", 50)
        val last = HomeTestKit.savePicture("g3", 80)
        // the last unfinished picture saved is the current one
        assertEquals("g3", ColorGalleryRepository.currentDetail?.paintId)

        val attributes = ColorDatabase.instance!!.colorAttributeDao()

        // One finished picture, g1 at 100, and two unfinished, g2 and g3.
        assertEquals(1, ColorGalleryRepository.countAttributes())
        assertEquals(2, ColorGalleryRepository.countColorEntries())
        val unfinished = ColorGalleryRepository.queryGalleryEntities(10, 0)
        // Unfinished pages list the newest first, g3 then g2; offset 1 skips g3.
        assertEquals(listOf("g3", "g2"), unfinished.map { it.paintId })
        assertEquals(listOf(80, 50), unfinished.map { it.colorAttribute.progress })
        assertEquals(listOf("g2"), ColorGalleryRepository.queryGalleryEntities(10, 1).map { it.paintId })
        val finished = ColorGalleryRepository.queryColorAttributes(10, 0).single()
        assertEquals("g1", finished.paintId)
        assertEquals("http://h/g1.zip", finished.colorBean.downloadUrl)

        // an idle repository resumes the picture whose progress lies in 70..90
        ColorGalleryRepository.currentDetail = null
        ColorGalleryRepository.isIdle = true
        // Of the unfinished pictures, only g3 at 80 is within 70..90; g2 at 50 is not.
        assertEquals("g3", ColorGalleryRepository.awaitCurrentDetail()?.paintId)

        // UNDISPATCHED runs the collector to its first suspension at once, so it is subscribed
        // before clearColorDetail emits.
        val event = async(start = CoroutineStart.UNDISPATCHED) { ColorGalleryRepository.colorProgressFlow.first() }
        ColorGalleryRepository.clearColorDetail(last)
        assertEquals(ChangeKind.Delete, event.await().kind)
        assertEquals("g3", event.await().detail.paintId)
        assertNull(ColorGalleryRepository.currentDetail)
        assertEquals(1, ColorGalleryRepository.countColorEntries())
        // The entry count drops to 1, while g3's attribute row remains with its progress reset to
        // 0.
        assertEquals(0, attributes.getPage(100, 0).single { it.paintId == "g3" }.progress)
    }
}
