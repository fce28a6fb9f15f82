/*
 * Checks MenuContent, which takes a shown flag plus restart and delete callbacks. The tests record
 * which callbacks run and whether the flag drops to false: one test taps an item, the other taps
 * outside the card. Item labels are read from the string table first, so the lookups follow the
 * table's wording.
 */
package app.ui.dialog

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import app.resources2.Res
import app.resources2.menu_delete
import app.resources2.menu_restart
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The completed picture's overflow menu: each item closes the menu and runs its action; a tap beside it only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OverflowMenuTest {
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        // Registers ComponentActivity with the shadow package manager so that the compose rule,
        // ordered after this one, can launch it.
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
    fun anItemClosesTheMenuAndRunsOnlyItsAction() {
        // getString suspends, so it runs inside runBlocking; both labels are read before anything
        // is composed.
        val delete = runBlocking { getString(Res.string.menu_delete) }
        val restart = runBlocking { getString(Res.string.menu_restart) }
        val shown = mutableStateOf(true)
        val calls = mutableListOf<String>()
        // The callbacks come in the order restart, then delete; each records its own name.
        compose.setContent { MenuContent(shown, { calls += "restart" }, { calls += "delete" }) }

        // The menu is open at the start, because shown begins as true.
        compose.onNodeWithText(restart).assertExists()
        // the unmerged node: merged, the label belongs to the full-screen overlay's clickable
        compose.onNodeWithText(delete, useUnmergedTree = true).performClick()
        compose.waitForIdle()

        // Only delete ran, and the menu set shown to false by itself.
        assertEquals(listOf("delete"), calls)
        assertFalse(shown.value)
        // No node with the label is left, so closing the menu also removes it from the tree.
        compose.onAllNodesWithText(delete).assertCountEquals(0)
    }

    @Test
    fun aTapBesideTheMenuClosesItWithoutAnAction() {
        val shown = mutableStateOf(true)
        val calls = mutableListOf<String>()
        compose.setContent { MenuContent(shown, { calls += "restart" }, { calls += "delete" }) }

        // the bottom-left corner is outside the card, which is pinned at the top centre
        compose.onRoot().performTouchInput { click(bottomLeft.copy(x = 5f, y = bottomLeft.y - 5f)) }
        // Waits until the outside tap's dismissal has recomposed before the flag and the calls are
        // read.
        compose.waitForIdle()

        // The flag drops to false, but neither callback runs.
        assertFalse(shown.value)
        assertEquals(emptyList<String>(), calls)
    }
}
