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
}
