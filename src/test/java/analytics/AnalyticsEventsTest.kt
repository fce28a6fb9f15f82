/*
 * Checks two rules that keep only the first useful value. AnalyticsEvents.logPictureLifeClick
 * fills ColorGameStats' four first-picture slots with distinct ids in order of first click.
 * updateFcmToken keeps the stored token unless it gets a new value that is not blank.
 */
package analytics

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvents
import app.colordetail.ColorGameStats
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.MyGalleryData
import io.bidmachine.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The once-only analytics rules: the first four pictures, the messaging token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsEventsTest {

    @Before
    fun holdTheApp() {
        // Runs before each test so that code reaching the app through AppContextHolder finds a
        // context.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    private fun picture(id: String) = MyGalleryData(id, ColorBean(paintId = id), ColorAttributeEntity(paintId = id))

    @Test
    fun onlyTheFirstFourDistinctPicturesTakeALifeClickSlot() {
        // Traced: a and b take slots one and two, the second a is a repeat and is skipped, c and d
        // take slots three and four, and e arrives when every slot is full.
        listOf("a", "b", "a", "c", "d", "e").forEach { AnalyticsEvents.logPictureLifeClick(picture(it)) }
        assertEquals(listOf("a", "b", "c", "d"),
            listOf(ColorGameStats.firstPic1Id, ColorGameStats.firstPic2Id, ColorGameStats.firstPic3Id, ColorGameStats.firstPic4Id))
        // All four slots are taken, so no later picture is counted.
        assertEquals(5, ColorGameStats.getFirst4Pic2())
    }

    @Test
    fun theTokenIsReportedOnlyWhenItChanges() {
        // fcmToken is shared between tests, so it is cleared to make the first valid value count
        // as a change.
        AnalyticsEvents.fcmToken = null
        // A blank token is ignored and the stored value stays null.
        AnalyticsEvents.updateFcmToken("  ")
        assertNull(AnalyticsEvents.fcmToken)
        AnalyticsEvents.updateFcmToken("token-1")
        assertEquals("token-1", AnalyticsEvents.fcmToken)
        // Null is ignored too, so the earlier token stays.
        AnalyticsEvents.updateFcmToken(null)
        assertEquals("token-1", AnalyticsEvents.fcmToken)
    }
}
