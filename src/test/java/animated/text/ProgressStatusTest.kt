/*
 * Checks ProgressStatus as its inputs change. Two state holders feed the badge's percent and
 * completed flag, so a write from the test recomposes it. The test steps through no progress, 42
 * percent, then completed, checking which text shows at each step. The rule at order 0 registers
 * ComponentActivity before the compose rule launches it.
 */
package animated.text

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.jetbrains.compose.resources.AndroidContextProvider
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

/** A picture's progress badge: nothing before any progress, the percent while colouring, the check once done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgressStatusTest {
    /**
     * Must run before the compose rule at order 1, whose activity launch needs ComponentActivity
     * in the package manager.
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
    val compose = createComposeRule()

    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun badgeFollowsTheProgress() {
        val percent = mutableStateOf(0)
        val completed = mutableStateOf(false)
        // The values are read inside setContent, so writing percent or completed recomposes the
        // badge.
        compose.setContent { ProgressStatus(percent.value, completed.value, Modifier, 8f) }
        // At 0 percent and not completed no "0%" node exists at all.
        compose.onAllNodesWithText("0%").assertCountEquals(0)

        percent.value = 42
        // The lookup waits for Compose to go idle, so the recomposition from the write has already
        // happened.
        compose.onNodeWithText("42%").assertExists()

        // a finished picture shows the check icon, whatever the percent says
        completed.value = true
        // Completed true while percent stays 42: the percent text is gone.
        compose.onAllNodesWithText("42%").assertCountEquals(0)
    }
}
