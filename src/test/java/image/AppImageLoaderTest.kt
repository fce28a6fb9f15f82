package image

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.color.data.TestPictureServer
import coil3.SingletonImageLoader
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app-wide Coil loader, set up as Application.onCreate sets it, fetching thumbnails from the picture server. */
@OptIn(coil3.annotation.DelicateCoilApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppImageLoaderTest {
    @Test
    fun loadsAThumbnailAndReportsAMissingOne() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SingletonImageLoader.reset() // an earlier test's app set the singleton loader
        SingletonImageLoader.setSafe(AppImageLoaderFactory(app))
        val loader = SingletonImageLoader.get(app)
        val url = "${TestPictureServer.baseUrl}thumb/p1001.png"
        val ok = loader.execute(ImageRequest.Builder(app).data(url).build())
        assertTrue(ok.toString(), ok is SuccessResult)
        assertTrue(ok.image!!.width > 0)
        // the fetched thumbnail stays in the loader's disk cache under its URL
        loader.diskCache!!.openSnapshot(url)!!.close()
        val missing = loader.execute(ImageRequest.Builder(app).data("${TestPictureServer.baseUrl}thumb/none.png").build())
        assertTrue(missing is ErrorResult)
        assertEquals(null, missing.image)
    }
}
