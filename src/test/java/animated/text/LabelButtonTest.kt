/*
 * Checks LabelButton: it shows its resource text and throttles clicks to one per window. The
 * button is set into a built ComponentActivity, the semantics tree is read from the Compose root
 * found in the view tree, and the first node with an OnClick action is invoked directly. Two quick
 * taps reach the callback once; after the window a third tap gets through.
 */
package animated.text

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.resources2.AppResources
import app.resources2.loaderMessage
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LabelButtonTest {
    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    @Test
    fun doubleTapReachesTheCallbackOnceAndATapAfterTheWindowAgain() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LabelButton(AppResources.string.loaderMessage, { clicks++ }, Modifier) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        // The message argument prints every text found, so a failure shows what was rendered
        // instead.
        assertTrue(texts(root).toString(), "Loading..." in texts(root))
        val action = clickable(root)!!.config[SemanticsActions.OnClick].action!!
        // The throttle stores its last-click time in snapshot state: idle so the write's apply
        // notification (Compose's global, JVM-wide observer) is handled before the next test.
        val click = { action(); shadowOf(Looper.getMainLooper()).idle() }
        click()
        click()
        assertEquals(1, clicks)

        // The throttle window is 500 ms: a tap after it reaches the callback again.
        Thread.sleep(600)
        click()
        assertEquals(2, clicks)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node
        else node.children.firstNotNullOfOrNull { clickable(it) }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
}
