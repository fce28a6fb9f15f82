/*
 * Checks that ForYouRepository splits pictures into daily groups whose sizes come from the stored
 * JSON counts, and marks each grouped picture as for-you. With counts [3,2], four pictures give
 * [p1,p2,p3] and [p4]. Six pictures give sizes 3 and 2, so p6 is in no group.
 */
package app.category

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** For-you: its pictures come out in daily groups, as many a day as the stored daily counts say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForYouGroupsTest {
    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The counts are stored before splitting, and the split reads them from this preference.
        ForYouRepository.getPreferences().putString("for_you_daily_update", "[3,2]")
        // A current category is set before the split, as ForYouRepository expects.
        ForYouRepository.currentCategory = CategoryBean(id = 11, categoryUid = "c11", categoryName = "New")
    }

    @Test
    fun picturesSplitIntoDailyGroups_theLastOneMayBeShort() = runBlocking {
        val pictures = (1..4).map { ColorBean(id = it.toLong(), paintId = "p$it") }
        val groups = ForYouRepository.splitIntoDailyGroups(pictures)
        assertEquals(listOf(listOf("p1", "p2", "p3"), listOf("p4")), groups.map { day -> day.map { it.paintId } })
        assertTrue(groups.flatten().all { it.isForYou })
        // more pictures than the days hold: the rest wait
        val six = ForYouRepository.splitIntoDailyGroups((1..6).map { ColorBean(id = it.toLong(), paintId = "p$it") })
        // The counts add up to 5, so the sixth picture is left out.
        assertEquals(listOf(3, 2), six.map { it.size })
    }
}
