/*
 * Robolectric tests of RatingTrigger's show conditions and of the low-score path of the rating
 * dialog. Both read and write RatingPrefs and RemoteConfig, which are app-wide. setUp therefore
 * clears the shown flag, the first rating time and the stored next-show time. tearDown puts
 * RemoteConfig.retryCount back to 2 and idles the main looper.
 */
package app.feedback

import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.animation.scroll.RemoteConfig
import app.state.ViewModelRegistry
import app.ui.progress.ComposeStateLambda
import io.bidmachine.AppContextHolder
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When Home's prompt shows the star rating (RatingTrigger), and a score below 5 (RatingFromHomeTest: a 5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RatingDialogTest {
    /**
     * Ordered before the compose rule so its ComponentActivity resolves when the rule launches it.
     */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName }
            )
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The DataStore2 behind ratingRecord. setUp removes its next_rating_show key so that no
     * deferred request carries over from another test.
     */
    private val record get() = RatingPrefs.ratingRecord.value as storage.DataStore2

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
        ViewModelRegistry.viewModels.clear()
        RatingPrefs.ratingShown = false
        // -1 is the value the low-score test expects to remain after a score of 3.
        RatingPrefs.setFirstRatingTime(-1L)
        record.remove("next_rating_show")
        RemoteConfig.adsEnabled = true
    }

    @After
    fun tearDown() {
        RemoteConfig.retryCount = 2
        ViewModelRegistry.viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDialogWaitsForItsConditionsAndLaterAsksAgain() {
        // RatingTrigger reads retryCount as the number of finished pictures required: 1000 blocks
        // the dialog and 0 allows it.
        RemoteConfig.retryCount = 1000 // review_first_count: more finished pictures than there are
        assertFalse(RatingTrigger.shouldShow())
        RemoteConfig.retryCount = 0
        assertTrue(RatingTrigger.shouldShow())
        RatingPrefs.ratingShown = false
        assertFalse(RatingTrigger.shouldShow()) // answered, no "later"
        // Once FeedController(1) is invoked, shouldShow is true again even though ratingShown is
        // false.
        FeedController(1).invoke()
        assertTrue(RatingTrigger.shouldShow())
    }

    @Test
    fun aLowScoreIsOnlyReported() {
        // Gives the dialog's handlers the compose rule's activity, whose started activities are
        // checked below.
        AppContextHolder.activity = compose.activity
        // Sends a score of 3. The first rating time stays -1 and no activity is started.
        ComposeStateLambda(mutableStateOf<Any?>(true), 1).invoke(3)
        assertEquals(-1L, RatingPrefs.getFirstRatingTime())
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }
}
