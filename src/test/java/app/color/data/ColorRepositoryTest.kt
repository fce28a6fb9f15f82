/*
 * Runs the API client against the local picture server: the init data, single pictures, pages,
 * category lists, related pictures, zip downloads and the language code it sends. The server
 * starts, and api.url is set, on the first read of TestPictureServer.baseUrl in setUp.
 */
package app.color.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.bidmachine.AppContextHolder
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The API client against the picture server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorRepositoryTest {
    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        TestPictureServer.baseUrl
    }

    @Test
    fun fetchesInitPicturesAndLists() = runBlocking {
        // A failed request is not a RequestSuccess, so the cast fails the test.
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
        // A directory unique to this run. It is not created here, so downloadToFile must create
        // it.
        val dir = File(System.getProperty("java.io.tmpdir"), "crt-" + System.nanoTime())
        val zip = File(dir, "p1002.zip")
        assertEquals(DownloadComplete, ColorRepository.downloadToFile("${TestPictureServer.baseUrl}zip/p1002.zip", zip.path))
        ZipFile(zip).use { assertTrue(it.getEntry("p1002.svg") != null) }
        val missing = File(dir, "none.zip")
        assertEquals(Failed("server return 404 Not Found"), ColorRepository.downloadToFile("${TestPictureServer.baseUrl}zip/none.zip", missing.path))
        // A failed download leaves no file at the target path.
        assertTrue(!missing.exists())
        dir.deleteRecursively()
        // deleteRecursively returns a Boolean, so Unit makes the test body return Unit as JUnit
        // expects.
        Unit
    }

    @Test
    fun requestsNameTheLanguageAsTheServerSpellsIt() {
        val saved = Locale.getDefault()
        try {
            // zh-CN maps to "zhcn", zh-HK maps to "zhtw" (the traditional script) and fr-FR maps
            // to just "fr".
            for ((locale, code) in listOf(Locale.SIMPLIFIED_CHINESE to "zhcn", Locale("zh", "HK") to "zhtw", Locale.FRANCE to "fr")) {
                Locale.setDefault(locale)
                assertEquals(code, ColorRepository.languageCode())
            }
        } finally {
            // The default locale is JVM-wide, so it is restored for later tests even if an
            // assertion fails.
            Locale.setDefault(saved)
        }
    }
}
