package launcher

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app under Robolectric the way Android starts it: the manifest's Application, then its launcher
 * activity, with an optional deep-link URI as the intent's data. Clicks the given visible texts in order,
 * prints the texts on screen and writes a PNG screenshot. Not a test: run it by name (see README).
 *
 *   mvn -q test -Dtest=AppLauncher -Dlaunch.png=/tmp/app.png [-Dlaunch.uri=...] [-Dlaunch.clicks="Start|Library"]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        // Without -Dapi.url the picture server stand-in runs in this process, on a free port.
        if (System.getProperty("api.url").isNullOrEmpty()) app.color.data.TestPictureServer.baseUrl
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android creates the manifest's content providers when the process starts; Robolectric only on request.
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        context.packageManager.getPackageInfo(context.packageName, flags).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        System.getProperty("launch.uri")?.takeIf { it.isNotEmpty() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        settle()
        for (text in System.getProperty("launch.clicks").orEmpty().split('|').filter { it.isNotEmpty() }) {
            val node = nodes(activity).firstOrNull { texts(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: nodes(activity).firstOrNull { texts(it).contains(text) }?.let { clickableAncestor(it) }
                ?: error("no clickable \"$text\" on screen; texts: ${screenTexts(activity)}")
            node.config[SemanticsActions.OnClick].action!!.invoke()
            println("clicked: $text")
            settle()
        }
        println("texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
        System.getProperty("launch.png")?.takeIf { it.isNotEmpty() }?.let { path ->
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(path).absoluteFile.parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $path")
        }
    }

    /** Lets the main looper, frames and background work run for a few seconds of app time. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + (System.getProperty("launch.settleMs")?.toLong() ?: 6000L)
        while (SystemClock.uptimeMillis() < until) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach { walk(it) }
        }
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun clickableAncestor(node: SemanticsNode): SemanticsNode? {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n
    }

    private fun screenTexts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }
}
