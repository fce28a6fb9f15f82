/*
 * Renders one daily card under Robolectric and checks its week label and what its picture's tap
 * and long press report. The host rule registers ComponentActivity with the shadow package manager
 * before the compose rule starts, because rule order 0 runs outside order 1. setUp then gives the
 * context holder the application and installs the resources content provider. The test marks a
 * DailyData as today, wraps the card in the shared-transition and visibility scopes it needs, and
 * records which callback receives the data.
 */
package app.calendar.ui

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.test.core.app.ApplicationProvider
import app.transition.AnimatedVisibilityContent
import app.transition.SharedTransitionContent
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.db.entity.ColorAttributeEntity
import com.melnelia.shared.data.model.DailyData
import io.bidmachine.AppContextHolder
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Today's daily card (the daily list's first cell when a picture came out today): its week and month, and its picture's clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyCellsTest {
    /** As MyGalleryPageTest: the compose rule's host activity known to the package manager. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // The activity is registered so that the package manager can resolve the activity that
            // the compose rule launches.
            shadowOf(app.packageManager).addOrUpdateActivity(
                ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = app.packageName })
        }
    }

    /**
     * Order 1 makes this the inner rule, so it starts only after the host rule's before() has run.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Before
    fun setUp() {
        // Robolectric makes a new Application for each test, so the holder is set again every
        // time.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The provider is installed under this authority so that string lookups in the card can
        // reach an Android context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /**
     * The opt-in is required by SharedTransitionLayout below.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun todaysCardShowsItsWeekAndMonth_andItsPictureTakesTapAndLongPress() {
        val today = DailyData("p7", ColorBean(id = 7, paintId = "p7"), ColorAttributeEntity("p7")).apply {
            // With month = 11, the label below reads December, so months count from 0. A
            // weekInMonth of 0 tests the first, partial week.
            isToday = true; month = 11; day = 17; weekInMonth = 0
        }
        // Each holder stays null until its callback fires. assertSame then checks that the
        // callback received the same instance, not a copy.
        var opened: DailyData? = null
        var related: DailyData? = null
        compose.setContent {
            SharedTransitionLayout {
                SharedTransitionContent {
                    AnimatedVisibility(true) {
                        // The long-press callback comes before the tap callback, as the two
                        // assertions below show: a tap fills opened and a long press fills
                        // related.
                        AnimatedVisibilityContent { DailyDetailItem.ShowDetailItem(today, Rect.Zero, { related = it }, { opened = it }) }
                    }
                }
            }
        }
        // a week of 0 (the days before the month's first full week) reads as week 1
        compose.onNodeWithText("WEEK 1 (December)", substring = true).assertExists()
        // The unmerged tree finds the image node itself, not a parent that merged its description.
        compose.onNodeWithContentDescription("daily_color_item_picture_img", useUnmergedTree = true).performClick()
        // runOnIdle waits until the click's callback has run before checking.
        compose.runOnIdle { assertSame(today, opened) }
        compose.onNodeWithContentDescription("daily_color_item_picture_img", useUnmergedTree = true).performTouchInput { longClick() }
        compose.runOnIdle { assertSame(today, related) }
    }
}
