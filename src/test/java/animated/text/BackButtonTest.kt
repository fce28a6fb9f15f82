/*
 * Checks that BackButton throttles its clicks. The button is set into a built ComponentActivity,
 * findRoot walks the view tree to the Compose root, and collect gathers every semantics node
 * carrying an OnClick action. The icon's action is called twice in a row, and the back callback
 * must run once.
 */
package animated.text

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackButtonTest {
    @Before
    fun startResourceProvider() {
        // Registers the Compose resources provider by hand so resource lookups have a Context
        // under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun theBackIconsThrottledClickCallsBackOnceForADoubleTap() {
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BackButton { backs++ } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        // The bar's box swallows taps with an empty click; the icon inside it is the back button.
        val clickables = mutableListOf<SemanticsNode>()
        collect(root, clickables)
        // Pre-order collection puts the bar's box first and the icon inside it second, which is
        // why last() is the back button.
        assertEquals(2, clickables.size)
        val action = clickables.last().config[SemanticsActions.OnClick].action!!
        // Idling after each call lets the first tap's state write be handled before the second
        // tap.
        repeat(2) { action(); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, backs)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        // Depth-first search: the first RootForTest found wins; a leaf view that is not one gives
        // null.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        // A parent is added before its children, so the list is in pre-order.
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) out.add(node)
        node.children.forEach { collect(it, out) }
    }
}
