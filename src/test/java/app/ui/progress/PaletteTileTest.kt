/*
 * Renders the palette's tile composables in Robolectric activities and checks them through the
 * semantics tree. show sets up an activity, sets the content, idles, and returns a lambda that
 * fetches the root again on each call, so assertions see the latest composition. texts and
 * clickable walk the unmerged tree depth first. settle lets real time pass, because the dialog
 * waits on the wall clock. Every activity goes into screens and is destroyed after each test.
 */
package app.ui.progress

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.ListItemModel
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The palette's colour tiles: the number on each tile, picking a group, and a finished group leaving the palette. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaletteTileTest {
    private val red = ListItemModel(id = 11, index = 0, number = 1, color = 0xFFE2533A.toInt())
    private val blue = ListItemModel(id = 12, index = 1, number = 2, color = 0xFF3A7BE2.toInt())

    @Before
    fun startResourceProvider() {
        // Registers the resources library's context provider, so composables that load resources
        // find an Android context.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun aTileShowsItsNumberAndATapPicksItsGroup() {
        val picked = mutableListOf<ListItemModel>()
        val root = show {
            ColorItem(item = blue, showProgress = true, showIcon = false, progress = mutableStateOf(0.5f), onClick = { picked += it })
        }

        assertEquals(listOf("2"), texts(root()))
        // The first node carrying OnClick, searched depth first, is invoked directly; idle then
        // applies what the click changed.
        clickable(root())!!.config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(listOf(blue), picked)
    }

    @Test
    fun aFinishedGroupsTileHidesThenDismissesOnce() {
        val selected = mutableStateOf<ListItemModel?>(blue)
        var dismissed = 0
        // selected.value is read inside the content lambda, so a later write recomposes the dialog
        // with the new selection.
        val root = show { ColorGroupDialog(red, null, selected.value, mutableStateOf(1f), { dismissed++ }, {}) }

        // another group is selected: 200 ms shown, hidden, 200 ms later dismissed
        settle(1200)
        // 1200 ms covers the two 200 ms pauses, with slack for wall-clock scheduling.
        assertEquals(1, dismissed)
        assertEquals(emptyList<String>(), texts(root()))
        // a later selection does not dismiss it again
        selected.value = red.copy(number = 3)
        // red with number 3 is another new selection; the count must stay at 1.
        settle(600)
        assertEquals(1, dismissed)
    }

    @Test
    fun selectingTheGroupItselfHidesItsTileWithoutDismissing() {
        val selected = mutableStateOf<ListItemModel?>(red)
        var dismissed = 0
        val root = show { ColorGroupDialog(red, null, selected.value, mutableStateOf(1f), { dismissed++ }, {}) }

        settle(1200)
        assertEquals(emptyList<String>(), texts(root()))
        // The tile is hidden, yet the dismiss callback never ran.
        assertEquals(0, dismissed)
        // the sequence has stopped: another selection neither shows nor dismisses it
        selected.value = blue
        settle(600)
        assertEquals(0, dismissed)
    }

    private val screens = mutableListOf<ActivityController<ComponentActivity>>()

    /** The compositions end with their activities, so nothing of them runs into the next test. */
    @After
    fun closeScreens() {
        // The activities go through the lifecycle in order, then idle runs whatever the teardown
        // posted.
        screens.forEach { it.pause().stop().destroy() }
        idle()
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): () -> SemanticsNode {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        screens += controller
        val activity = controller.get()
        activity.setContent(content = content)
        idle()
        // The root is looked up again on each call rather than captured, since recomposition can
        // replace nodes; the unmerged tree keeps each Text on its own node.
        return { findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun idle() {
        // Snapshot writes made outside composition are announced first, so the looper's pass
        // recomposes them.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog's pauses are coroutine delays on the wall clock; the frames run on the main looper. */
    private fun settle(millis: Long) {
        // Each 20 ms slice sleeps so the coroutine delays elapse, moves the looper clock by the
        // same 20 ms so frames come due, then idles; 1200 ms is about 60 slices.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            idle()
        }
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node
        else node.children.firstNotNullOfOrNull { clickable(it) }

    /**
     * The walk is pre-order, so a node's text comes before its children's; an empty list means no
     * text is shown.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
