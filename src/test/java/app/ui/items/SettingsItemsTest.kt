/*
 * Composes the settings row items and the type dialog host in a bare ComponentActivity and drives
 * them through raw semantics nodes. show sets the content, advances the main looper and returns
 * the unmerged root. clickables lists every node that has an OnClick, in pre-order, so indexes
 * follow layout order. The tests invoke those actions directly and idle again before checking the
 * callbacks. The toggle test sleeps past the row's tap throttle between its two taps.
 */
package app.ui.items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources2.SettingsDrawables
import app.resources2.StringResources
import app.style.ItemStyle
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings rows (IconItems) and the shadow-type picker (TypeSelectorKt) as the settings screen shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsItemsTest {
    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /**
     * Each call builds a new activity, so tests never share a composition.
     */
    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        idle()
        return findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Four idles of 300 ms move the looper on by 1.2 s, letting posted work and animations finish.
     */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) }

    @Test
    fun toggleRowFlipsItsStateOnEachTapAndReportsTheNewValue() {
        val reported = mutableListOf<Boolean>()
        val root = show {
            // Starts off (false), so two taps should report true and then false.
            ToggleIconItem(SettingsDrawables.firstSettingIcon.value, StringResources.primaryToggleTitle.value, false, Modifier) { reported += it }
        }
        // Checks that the title string resolved to visible text; the message lists what was found.
        assertTrue(texts(root).toString(), texts(root).any { it.isNotBlank() })
        // single fails unless the row exposes exactly one clickable.
        val toggle = clickables(root).single()
        toggle.config[SemanticsActions.OnClick].action!!()
        idle()
        // the throttle lets a second tap through after its 100 ms window
        Thread.sleep(150)
        toggle.config[SemanticsActions.OnClick].action!!()
        idle()
        // Each tap flips the state and reports the new value: false → true → false.
        assertEquals(listOf(true, false), reported)
    }

    @Test
    fun chevronRowAndTypedRowCallBackOnTap() {
        var opened = 0
        var typed = 0
        val root = show {
            Column {
                IconItem(SettingsDrawables.firstSettingIcon.value, StringResources.optionTitle.value) { opened++ }
                TypedIconItem(SettingsDrawables.secondSettingIcon.value, StringResources.secondaryToggleTitle.value, ItemStyle.COLOR_BLUR, Modifier) { typed++ }
            }
        }
        // Destructuring takes the first two clickables: the chevron row, then the typed row, in
        // the Column's order.
        val (first, second) = clickables(root)
        first.config[SemanticsActions.OnClick].action!!()
        second.config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(1, opened)
        assertEquals(1, typed)
    }

    @Test
    fun typeDialogOpensAndConfirmsTheTappedStyle() {
        val picked = mutableListOf<ItemStyle>()
        // Starts with MOSAIC_BLUE selected and the host shown.
        val root = show { TypeDialogHost(ItemStyle.MOSAIC_BLUE, mutableStateOf(true)) { picked += it } }
        // close button, the four styles in order, then the confirm button
        val nodes = clickables(root)
        // Six clickables: the close button, four styles and the confirm button.
        assertEquals(6, nodes.size)
        // Index 3 is the third style, which only selects it without confirming.
        nodes[3].config[SemanticsActions.OnClick].action!!()
        idle()
        // Fetched again after idling because the selection recomposed the tree. Index 5 is
        // confirm, which reports the selected style, COLOR_BLUR.
        clickables(root)[5].config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(listOf(ItemStyle.COLOR_BLUR), picked)
    }

    @Test
    fun typeDialogsConfirmButtonKeepsItsHeight() {
        val root = show { TypeDialogHost(ItemStyle.MOSAIC_BLUE, mutableStateOf(true)) {} }
        idle()
        // The confirm button is the last clickable; a positive height means it is still laid out
        // after the extra idle.
        assertTrue(clickables(root).last().size.height > 0)
    }

    @Test
    fun typeDialogsCloseButtonDismissesTheHost() {
        val showDialog = mutableStateOf(true)
        val root = show { TypeDialogHost(ItemStyle.MOSAIC_BLUE, showDialog) {} }
        // The first clickable is the close button.
        clickables(root).first().config[SemanticsActions.OnClick].action!!()
        idle()
        // A second idle lets the dismissal finish before the flag is read.
        idle()
        // the host leaves composition, so no scrim stays over the settings screen
        assertEquals(false, showDialog.value)
    }

    private fun findRoot(view: View): RootForTest? {
        // Depth-first search: the first RootForTest found in child order is returned.
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * A clickable parent comes before any clickable children, and nested clickables are all
     * listed.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
            node.children.flatMap { clickables(it) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
