package app.color.data

import home.HomeTestKit

/**
 * The picture server stand-in, the one HomeTestKit starts for the test JVM: the app finds it through
 * its setting api.url, which is read once per process (DefaultMeasurePolicy), so every test must reach
 * the same server, and a test that stops it (a failed request) must stop this one too.
 */
object TestPictureServer {
    val baseUrl: String
        get() {
            HomeTestKit.startServer()
            return "http://127.0.0.1:${HomeTestKit.port}/"
        }
}
