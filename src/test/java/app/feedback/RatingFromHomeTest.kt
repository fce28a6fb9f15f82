/*
 * A Robolectric test that launches MainActivity with native graphics and drives Home's star-rating
 * dialog end to end. Before the compose rule launches the activity, the outer rule starts the
 * picture server, clears the view model registry, sets up the package's content providers and
 * resets the rating preferences. Afterwards it restores retryCount and settles HomeTestKit. The
 * test finds the dialog's clickable nodes by their sibling app title, taps one, and checks the
 * stored rating time and the activity that was started.
 */
package app.feedback

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.animation.scroll.RemoteConfig
import app.resources2.Res
import app.resources2.app_name
import app.state.ViewModelRegistry
import com.melnelia.popcolor.main.MainActivity
import home.HomeTestKit
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app starts into Home, whose feedback prompt shows the star rating once its conditions hold; a 5 asks for the review. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingFromHomeTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            HomeTestKit.startServer()
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
                .copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            ViewModelRegistry.viewModels.clear()
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Sets up each content provider the package declares, under its own authority, except
            // those whose class name ends in FileProvider.
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                .filter { !it.name.endsWith("FileProvider") }.forEach {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
                }
            // The config's review_first_count: no finished picture needed (the server's config leaves it out).
            RemoteConfig.retryCount = 0
            RatingPrefs.ratingShown = false
            // -1 means there is no first rating time yet. The test expects a positive one after
            // the tap.
            RatingPrefs.firstRatingShow.cachedValue = -1L
        }

        override fun after() {
            RemoteConfig.retryCount = 2
            HomeTestKit.settle()
        }
    }).around(compose)

    @Test
    fun homeShowsTheRating_andFiveStarsAskForTheReview() {
        // The app name, read from the string resources, is the dialog's title and anchors the
        // lookup of the star nodes.
        val title = runBlocking { getString(Res.string.app_name) }
        val stars = { compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(title))) }
        // The dialog counts as shown once six clickable siblings of the title exist.
        HomeTestKit.waitFor("the rating dialog") { stars().fetchSemanticsNodes().size == 6 }
        assertTrue(RatingPrefs.ratingShown)
        // Taps the node at index 4, which gives the score of 5 that asks for the review.
        stars()[4].performClick()
        // The stars show the score for a moment, then the dialog closes.
        compose.mainClock.advanceTimeBy(2_000)
        // The Robolectric main looper is idled for 2 s as well, so delayed posts there run
        // alongside the compose clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // waitForIdle inside the poll lets each check see the latest composition.
        HomeTestKit.waitFor("the dialog to close") { compose.waitForIdle(); stars().fetchSemanticsNodes().isEmpty() }
        // A positive time shows the 5 was recorded. The low score in RatingDialogTest leaves it at
        // -1.
        assertTrue(RatingPrefs.getFirstRatingTime() > 0L)
        // No Play Store here: the review request fails and the store page opens instead.
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The store page is opened as a view intent on a details?id= address.
        assertTrue(started.dataString!!.contains("details?id="))
    }
}
