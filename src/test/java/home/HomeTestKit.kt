package home

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import app.color.data.TestPictureServer
import java.net.URI
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import picserver.PictureServer

/** What the home-list tests share: the picture server stand-in (TestPictureServer's) and a wait that runs the main looper. */
object HomeTestKit {
    /** Points the app at the stand-in server (the api.url setting), starting it again if a test stopped it. */
    fun startServer() {
        val url = TestPictureServer.baseUrl
        if (TestPictureServer.server == null) {
            TestPictureServer.server = PictureServer(URI(url).port, Paths.get("stubs/picserver/data")).start()
        }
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
}
