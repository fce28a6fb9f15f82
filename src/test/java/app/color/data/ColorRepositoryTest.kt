package app.color.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.bidmachine.IIL11IILi_2
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The API client against the picture server stand-in, started as a child process on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorRepositoryTest {
    companion object {
        private var server: Process? = null
        private var port = 0

        @BeforeClass @JvmStatic
        fun startServer() {
            port = ServerSocket(0).use { it.localPort }
            val java = File(System.getProperty("java.home"), "bin/java").path
            server = ProcessBuilder(java, "stubs/picserver/PictureServer.java", port.toString(), "stubs/picserver/data")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
            val deadline = System.currentTimeMillis() + 60_000
            while (true) {
                try { Socket("127.0.0.1", port).close(); break } catch (e: Exception) {
                    check(System.currentTimeMillis() < deadline) { "picture server did not start" }
                    Thread.sleep(200)
                }
            }
            System.setProperty("api.url", "http://127.0.0.1:$port/")
        }

        @AfterClass @JvmStatic
        fun stopServer() { server?.destroy() }
    }

    @Before
    fun setUp() {
        IIL11IILi_2.i1iL1ILlll1lL = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun fetchesInitPicturesAndLists() = runBlocking {
        val init = (ColorRepository.fetchInitBean() as RequestSuccess).data
        assertEquals(listOf(11L, 12L, 13L), init.categoryList!!.map { it.id })
        assertEquals("p1002", (ColorRepository.fetchColor("p1002") as RequestSuccess).data.paintId)
        // newest first, num=2 from offset 0
        assertEquals(listOf("p1003", "p1002"), (ColorRepository.fetchColorPage(0, 2) as RequestSuccess).data.map { it.paintId })
        assertEquals(listOf("p1002"), (ColorRepository.fetchColorList(12, 1, 10) as RequestSuccess).data.map { it.paintId })
        // called as RecommendLoadTask calls it: (id, pageSize, pageNumber)
        assertEquals(listOf("p1003", "p1001"), (ColorRepository.fetchColorsByQuery("p1002", 10, 0) as RequestSuccess).data.map { it.paintId })
        // an unknown picture is an error, not an empty bean
        assertTrue(ColorRepository.fetchColor("p9999") is RequestError)
        Unit
    }

    @Test
    fun downloadsAZipAndReportsAMissingOne() = runBlocking {
        val dir = File(System.getProperty("java.io.tmpdir"), "crt-" + System.nanoTime())
        val zip = File(dir, "p1002.zip")
        assertEquals(DownloadComplete, ColorRepository.downloadToFile("http://127.0.0.1:$port/zip/p1002.zip", zip.path))
        ZipFile(zip).use { assertTrue(it.getEntry("p1002.svg") != null) }
        val missing = File(dir, "none.zip")
        assertEquals(Failed("server return 404 Not Found"), ColorRepository.downloadToFile("http://127.0.0.1:$port/zip/none.zip", missing.path))
        assertTrue(!missing.exists())
        dir.deleteRecursively()
        Unit
    }
}
