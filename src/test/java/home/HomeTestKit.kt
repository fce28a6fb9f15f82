package home

import android.os.Looper
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import org.robolectric.Shadows.shadowOf

/** What the home-list tests share: the picture server stand-in (a child process) and a wait that runs the main looper. */
object HomeTestKit {
    private var server: Process? = null
    var port = 0
        private set

    /**
     * Starts stubs/picserver once and points the app's API at it (the api.url setting). The app reads
     * that setting once a process, so a port another test already set is taken again.
     */
    fun startServer() {
        if (server?.isAlive != true) {
            val set = System.getProperty("api.url")?.substringAfterLast(':')?.trim('/')?.toIntOrNull()
            port = set ?: ServerSocket(0).use { it.localPort }
            if (set != null && reachable()) return
            val java = File(System.getProperty("java.home"), "bin/java").path
            server = ProcessBuilder(java, "stubs/picserver/PictureServer.java", port.toString(), "stubs/picserver/data")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            Runtime.getRuntime().addShutdownHook(Thread { server?.destroy() })
            val deadline = System.currentTimeMillis() + 60_000
            while (true) {
                if (reachable()) break else {
                    check(System.currentTimeMillis() < deadline) { "picture server did not start" }
                    Thread.sleep(200)
                }
            }
        }
        System.setProperty("api.url", "http://127.0.0.1:$port/")
    }

    /** Stops the server (a test of a failed request); the next startServer starts it again on the same port. */
    fun stopServer() {
        server?.destroy()
        server?.waitFor()
        server = null
    }

    private fun reachable() = try { Socket("127.0.0.1", port).close(); true } catch (e: Exception) { false }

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
