package home

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.color.data.TestPictureServer
import app.db.coroutine.ColorGalleryRepository
import app.gesture.zoom.CacheStore
import app.resources2.Res
import app.resources2.related_recommend_sheet_title
import click.ClickGuard
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.MyGalleryData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jetbrains.compose.resources.getString
import java.net.URI
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import picserver.PictureServer

/** What the home-list tests share: the picture server stand-in (TestPictureServer's), a wait that runs the main looper, and a user's steps from MainActivity (open, colour, finish a picture). */
object HomeTestKit {
    /** Per sandbox: this object is loaded once in each. */
    private var sqliteLoaded = false

    /**
     * The bundled SQLite's native library loads into one class loader (sandbox) of the JVM per file: this
     * sandbox loads its own copy (the driver's path/name settings, set only for that load), so the app's
     * database works here whichever sandbox loaded the library first.
     */
    fun loadSqliteHere() {
        if (sqliteLoaded) return
        sqliteLoaded = true
        val dir = java.nio.file.Files.createTempDirectory("sqlite-sandbox")
        val name = System.mapLibraryName("sqliteJni")
        val lib = System.getProperty("java.library.path").split(java.io.File.pathSeparator).map { java.io.File(it, name) }.first { it.isFile }
        java.nio.file.Files.copy(lib.toPath(), dir.resolve(name))
        System.setProperty("androidx.sqlite.driver.bundled.path", dir.toString())
        System.setProperty("androidx.sqlite.driver.bundled.name", name)
        try {
            Class.forName("androidx.sqlite.driver.bundled.BundledSQLiteDriver\$NativeLibraryObject", true, HomeTestKit::class.java.classLoader)
        } finally {
            System.clearProperty("androidx.sqlite.driver.bundled.path")
            System.clearProperty("androidx.sqlite.driver.bundled.name")
        }
    }

    /** Points the app at the stand-in server (the api.url setting), starting it again if a test stopped it; the sandbox gets its SQLite library. */
    fun startServer() {
        loadSqliteHere()
        startFirebase()
        val url = TestPictureServer.baseUrl
        if (TestPictureServer.server == null) {
            TestPictureServer.server = PictureServer(URI(url).port, Paths.get("stubs/picserver/data")).start()
        }
    }

    /** Android starts FirebaseApp (FirebaseInitProvider) once for the process, before the app; the project is a placeholder. */
    fun startFirebase() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(context)
    }

    /** Stops the server (a test of a failed request); the next startServer starts it again on the same port. */
    fun stopServer() {
        TestPictureServer.server?.stop()
        TestPictureServer.server = null
    }

    /**
     * Ends a test whose loads wrote Compose state outside composition: the apply notice goes out and the
     * main looper runs empty, so later Compose tests in the sandbox still recompose.
     */
    fun settle() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds (the view models load on background threads and report on the main one). */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * The coloring screen's save of picture [id] at [progress] % (ColorGalleryRepository.updateColorProgress: its
     * attributes and progress row, written on the repository's thread), awaited (its Update event); saves lie
     * a few ms apart, so a later one is the newer.
     */
    fun savePicture(id: String, progress: Int): MyGalleryData = runBlocking {
        val detail = MyGalleryData(id, ColorBean(paintId = id, zipUrl = "http://h/$id.zip"), ColorGalleryRepository.getOrCreateAttribute(id))
        val saved = async(start = CoroutineStart.UNDISPATCHED) { ColorGalleryRepository.colorProgressFlow.first { it.detail.paintId == id } }
        ColorGalleryRepository.updateColorProgress(progress, detail)
        withTimeout(5000) { saved.await() }
        Thread.sleep(3)
        detail
    }

    /** The sandbox's pictures outlive a test: picture [id] is deleted as the app deletes it (row, progress) and its files go. */
    fun forgetPicture(id: String) = runBlocking {
        ColorGalleryRepository.clearColorDetail(MyGalleryData(id, ColorBean(paintId = id), ColorGalleryRepository.getOrCreateAttribute(id)))
        CacheStore.evict(id)
    }

    /** Taps the coloring canvas at ([fx], [fy]) of the square picture's side; the picture sits centred on the canvas. */
    fun tapPicture(compose: ComposeTestRule, fx: Float, fy: Float) = compose.onNodeWithTag("coloring_canvas").performTouchInput {
        val side = minOf(width, height).toFloat()
        click(Offset((width - side) / 2 + side * fx, (height - side) / 2 + side * fy))
    }

    /** From Home's library (MainActivity started as a returning user: DeeplinkManager.pendingDeeplink set, the library opens on its first category): the first category's tile [index] (p1003, p1002, p1001) opens its picture on the coloring screen. */
    fun openLibraryPicture(compose: ComposeTestRule, index: Int) {
        val tiles = { compose.onAllNodesWithTag("library_color_item_picture_img", useUnmergedTree = true) }
        waitFor("the first category's tiles") { compose.waitForIdle(); tiles().fetchSemanticsNodes().size == 3 }
        ClickGuard.lastClickTime = 0L
        // a tap that the page does not take yet (the navigator's click guard is not set: the tiles were just laid out) is tapped again
        waitFor("the picture's palette") {
            if (ClickGuard.lastClickTime == 0L) tiles()[index].performClick()
            compose.waitForIdle(); compose.onAllNodesWithTag("color_strip").fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * From Home's library: colours p1001 (a square, a ring and a disc in three colours, each picked in turn) to the
     * end, as a user does; the app opens the completed screen, which this waits for with its paint loaded (its
     * related-pictures sheet shows, and on the install's first open the swipe guide over the page).
     */
    fun finishPicture(compose: ComposeTestRule) {
        openLibraryPicture(compose, 2)
        tapPicture(compose, 0.05f, 0.95f)
        tapPicture(compose, 0.5f, 0.3f)
        waitFor("66%") { compose.waitForIdle(); compose.onAllNodesWithText("66%").fetchSemanticsNodes().isNotEmpty() }
        tapPicture(compose, 0.5f, 0.5f)
        val sheet = runBlocking { getString(Res.string.related_recommend_sheet_title) }
        waitFor("the completed screen") { compose.waitForIdle(); compose.onAllNodesWithText(sheet).fetchSemanticsNodes().isNotEmpty() }
    }
}
