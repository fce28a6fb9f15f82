/*
 * Exercises saving and unpacking under Robolectric's native graphics. WatermarkSaver reads a
 * picture from a path, writes its output into the public Pictures folder and reports a ShareResult
 * through the callback it is given. ShareMediaAction unpacks a zip placed at CacheStore's resource
 * path and returns whether the unpack succeeded; ItemListState then reads the unpacked files.
 * setUp has to run before any of these, because the file stores read the held app context and the
 * watermark is read through the resource provider.
 */
package share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.audio.FeedController
import app.gesture.zoom.CacheStore
import app.items.ItemListState
import app.share.ShareMediaAction
import app.share.ShareResult
import app.share.WatermarkSaver
import io.bidmachine.AppContextHolder
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndShareTest {
    /**
     * This is a getter, so Environment is asked for the folder again on every access rather than
     * once.
     */
    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Before
    fun setUp() {
        // MainActivity hands the application to the context holder before anything reads a file store.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // the manifest's provider that hands the context to the Compose resource reader (the watermark)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.melnelia.popcolor.resources.AndroidContextProvider")
    }

    /**
     * listFiles returns null when the folder is missing, and orEmpty turns that into no files.
     * Only names starting with "image_" count, so the asserts assume that no other such file
     * exists.
     */
    private fun savedImages() = pictures.listFiles { f -> f.name.startsWith("image_") }.orEmpty().toList()

    @Test
    fun savingAFinishedPictureWritesAWatermarkedPng() = runBlocking {
        // The source is a 64x64 PNG that is entirely black, so any pixel of the output that is not
        // black must come from the watermark.
        val source = File.createTempFile("picture", ".png")
        val black = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        source.outputStream().use { black.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val results = mutableListOf<Any?>()
        WatermarkSaver(source.path, { results += it }, true, null, null, FeedController.PNG).run()

        // The callback appends every result it gets, so this list also proves that exactly one
        // result was reported.
        assertEquals(listOf<Any?>(ShareResult.Success), results)
        // single() fails on zero files and on more than one, so the save must write exactly one
        // image.
        val bytes = savedImages().single().readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(64 to 64, saved.width to saved.height)
        // the watermark sits in the bottom-right corner, the rest is the picture
        assertEquals(Color.BLACK, saved.getPixel(2, 2))
        // The point (60, 62) lies 4 pixels from the right edge and 2 from the bottom edge of the
        // 64x64 output.
        assertNotEquals(Color.BLACK, saved.getPixel(60, 62))
    }

    @Test
    fun anUnreadablePictureSavesNothing() = runBlocking {
        val results = mutableListOf<Any?>()
        // A path that does not exist, with no watermark asked for.
        WatermarkSaver("/no/such/picture.png", { results += it }, false, null, null, FeedController.PNG).run()
        // a file that is no image, with the watermark asked for, can't be composed
        val notAnImage = File.createTempFile("picture", ".png").apply { writeText("not an image") }
        WatermarkSaver(notAnImage.path, { results += it }, true, null, null, FeedController.PNG).run()

        // One Fail comes back per call, in the order the calls were made.
        assertEquals(listOf<Any?>(ShareResult.Fail, ShareResult.Fail), results)
        assertTrue(savedImages().isEmpty())
    }

    /**
     * Writes each (name, text) pair as one entry of a zip at the paint's resource path, creating
     * its folders first. Entry names go in unchanged, so a name such as "../escape.svg" is stored
     * as it stands.
     */
    private fun zip(paintId: String, vararg entries: Pair<String, String>) {
        val zip = File(CacheStore.getResourcePath(paintId)).apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
        }
    }

    @Test
    fun aDownloadedPaintIsUnpackedAndReadAsItsRegions() = runBlocking {
        // The SVG is read relative to the working directory, so this test needs to run from the
        // project root.
        val svg = File("stubs/picserver/data/pictures/p1001/p1001.svg").readText()
        zip("p1001", "p1001.svg" to svg)

        // the detail view model's unpack step
        assertEquals(true, ShareMediaAction("p1001", 3).run())
        assertTrue(CacheStore.hasResource("p1001"))
        assertFalse(CacheStore.hasFile("p1001"))
        // The !! fails the test if load returns null.
        val paint = ItemListState.load("p1001", CacheStore.resolvePath("p1001"))!!
        assertEquals(3, paint.item.paints().size)
        assertTrue(paint.containsPaint("p1001"))

        // a second unpack finds no zip; an entry that would leave the paint's folder fails the unpack
        assertEquals(false, ShareMediaAction("p1001", 3).run())
        zip("p9", "../escape.svg" to svg)
        assertEquals(false, ShareMediaAction("p9", 3).run())
        assertFalse(CacheStore.hasResource("p9"))
        // Checks that nothing was written one folder above p9's resolved path.
        assertFalse(File(CacheStore.resolvePath("p9"), "../escape.svg").exists())
    }
}
