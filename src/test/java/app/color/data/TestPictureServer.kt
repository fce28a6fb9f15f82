package app.color.data

/**
 * The picture server stand-in, started once for the test JVM on a free port; the app finds it
 * through its setting api.url, which is read once per process (DefaultMeasurePolicy).
 */
object TestPictureServer {
    val baseUrl: String by lazy {
        // One server for the test JVM, the home tests' child process: their failure cases stop it
        // and start it again, which a server of this process they do not own would survive.
        home.HomeTestKit.startServer()
        System.getProperty("api.url")
    }
}
