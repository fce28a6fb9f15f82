package launcher

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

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
    /** Reads and clicks the screen through Compose's semantics, as accessibility services do. */
    @get:Rule
    val compose = createEmptyComposeRule()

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
        // Android's graphics runtime is up before an app runs; here it starts on this thread, before the app's
        // pictures decode on loader threads (starting it there first aborts the JVM).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        val scenario = ActivityScenario.launch<Activity>(intent)
        settle()
        for (text in System.getProperty("launch.clicks").orEmpty().split('|').filter { it.isNotEmpty() }) {
            val nodes = compose.onAllNodes(hasClickAction() and (hasText(text) or hasAnyDescendant(hasText(text))), useUnmergedTree = true)
            if (nodes.fetchSemanticsNodes().isEmpty()) error("no clickable \"$text\" on screen; texts: ${screenTexts()}")
            nodes[0].performClick()
            println("clicked: $text")
            settle()
        }
        println("texts on screen:")
        screenTexts().forEach { println("  $it") }
        System.getProperty("launch.png")?.takeIf { it.isNotEmpty() }?.let { path ->
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(path).absoluteFile.parentFile?.mkdirs()
                FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("screenshot: $path")
        }
    }

    /** Lets the app run (frames, animations, background work) for a few seconds of its time. */
    private fun settle() {
        val ms = System.getProperty("launch.settleMs")?.toLong() ?: 6000L
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(5)
        }
        compose.waitForIdle()
    }

    private fun screenTexts(): List<String> =
        compose.onAllNodes(SemanticsMatcher("has text") { true }, useUnmergedTree = true).fetchSemanticsNodes().flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
}
