package app.color.data

import java.net.ServerSocket
import java.nio.file.Paths
import picserver.PictureServer

/**
 * The picture server stand-in, started once for the test JVM on a free port; the app finds it
 * through its setting api.url, which is read once per process (DefaultMeasurePolicy).
 */
object TestPictureServer {
    val baseUrl: String by lazy {
        val port = ServerSocket(0).use { it.localPort }
        val server = PictureServer(port, Paths.get("stubs/picserver/data")).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
        server.baseUrl().also { System.setProperty("api.url", it) }
    }
}
