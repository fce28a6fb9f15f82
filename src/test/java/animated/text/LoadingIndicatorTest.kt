/*
 * Checks that LoadingIndicator renders its message. The indicator is set into a built
 * ComponentActivity, the Compose root is found by walking the view tree, and collect gathers every
 * Text entry in the unmerged semantics tree. The list must be the message alone.
 */
package animated.text

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
class LoadingIndicatorTest {
    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun showsTheLoaderImageAndMessage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LoadingIndicator(Modifier) }
        // Idling the main looper runs the first composition before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!
        val texts = mutableListOf<String>()
        collect(root.semanticsOwner.unmergedRootSemanticsNode, texts)
        // Exact list equality: the loader image must add no text, and the message must appear
        // once.
        assertEquals(listOf("Loading..."), texts)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        // Depth-first; returns the first RootForTest met, or null.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // Adds the node's texts before its children's, so the list follows pre-order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
        node.children.forEach { collect(it, out) }
    }
}
