package app.color.data

import java.net.ServerSocket
import java.nio.file.Paths
import picserver.PictureServer

/**
 * The picture server stand-in, started once for the test JVM on a free port; the app finds it
 * through its setting api.url, which is read once per process (DefaultMeasurePolicy).
 */
object TestPictureServer {
    /** The running server; a test of failed requests stops it and starts another on the same port. */
    var server: PictureServer? = null

    val baseUrl: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val server = PictureServer(port, Paths.get("stubs/picserver/data")).start().also { this.server = it }
        Runtime.getRuntime().addShutdownHook(Thread { this.server?.stop() })
        server.baseUrl().also { System.setProperty("api.url", it) }
    }
}
