/*
 * Shows ConfirmDialog in a real ComponentActivity and checks its texts and its confirm action by
 * walking the semantics tree directly, without a compose rule. show finds the compose root among
 * the window's views, texts collects every Text in a subtree, and node finds the clickable that
 * holds a label so its OnClick action can be invoked. isDelete chooses between the delete wording
 * and the replay wording.
 */
package app.ui.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
class ConfirmDialogTest {
    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /**
     * Each call builds a fresh activity. Five idles of 400 ms move the main looper on by 2 s, so
     * the dialog has settled before its tree is read.
     */
    private fun show(isDelete: Boolean, onConfirm: () -> Unit): RootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ConfirmDialog(mutableStateOf(true), isDelete, onConfirm) }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)) }
        // The !! fails the test if no compose root is attached to the window.
        return findRoot(activity.window.decorView)!!
    }

    @Test
    fun deleteDialogListsItsEffectsAndConfirms() {
        var confirmed = 0
        val root = show(isDelete = true) { confirmed++ }
        val texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), "Do you want to delete this picture?" in texts)
        assertTrue(texts.containsAll(listOf(
            "The picture is removed from your gallery.", "Its coloring progress is deleted.", "Its saved video is deleted.")))

        // Invokes the Continue row's click action directly, then expects exactly one confirmation.
        node(root.semanticsOwner.unmergedRootSemanticsNode, "Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, confirmed)
    }

    @Test
    fun replayDialogListsTheReplayEffects() {
        val texts = texts(show(isDelete = false) {}.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue("Do you want to replay this picture?" in texts)
        assertTrue("The colors you filled are cleared." in texts)
    }

    private fun findRoot(view: View): RootForTest? {
        // Depth-first search: the first RootForTest found in child order is returned.
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order: a node's own texts come before its children's, so the list follows the order of
     * the tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /** The clickable node whose subtree shows [text]. */
    private fun node(n: SemanticsNode, text: String): SemanticsNode? {
        // A node matches if it is clickable and the text appears anywhere in its subtree. Parents
        // are checked before children, so the outermost matching clickable is returned.
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(n)) return n
        return n.children.firstNotNullOfOrNull { node(it, text) }
    }
}
