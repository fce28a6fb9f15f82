/*
 * Checks InitDataCache under Robolectric. A first read with no cache returns the bundled init data
 * and stores it in cacheStore, and a later save wins over the bundle. Category lists come from the
 * cache, else from the bundle, else empty, and unreadable cache entries also read as empty.
 * resolveInitImageUrl maps an image URL to a bundled asset path by its file name. setUp gives
 * AppContextHolder the application before any store is read.
 */
package data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cache.init.InitDataCache
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.bean.InitBean
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitDataCacheTest {

    @Before
    fun setUp() {
        // MainActivity hands the application to the context holder before anything reads a store.
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun firstStartReadsTheBundledInitDataThenTheCache() = runBlocking {
        val bundled = InitDataCache.loadInitData()!!
        assertEquals(listOf("new", "shapes", "houses"), bundled.categoryList!!.map { it.categoryUid })
        assertEquals("US", bundled.countries!!.contentCountry)
        assertTrue(InitDataCache.cacheStore.contains("init_data_cache"))

        // The saved bean replaces the cached one, so the next load returns its tag and single
        // category instead of the bundle.
        InitDataCache.saveInitData(InitBean(tag = "fresh", categoryList = listOf(CategoryBean(id = 7, categoryUid = "c7"))))
        val cached = InitDataCache.loadInitData()!!
        assertEquals("fresh", cached.tag)
        assertEquals(7L, cached.categoryList!!.single().id)
    }

    @Test
    fun listsComeFromTheCacheWhenPresentElseFromTheBundle() = runBlocking {
        // The daily list comes from the bundle in the order p1003, p1002, p1001.
        assertEquals(listOf("p1003", "p1002", "p1001"), InitDataCache.loadDailyCache().map { it.paintId })

        val shapes = CategoryBean(id = 12, categoryUid = "shapes")
        assertEquals(listOf("p1001", "p1002"), InitDataCache.loadLibraryCache(shapes).map { it.paintId })
        InitDataCache.saveLibraryCache(shapes, listOf(ColorBean(paintId = "x1", onlineDate = 5)))
        val saved = InitDataCache.loadLibraryCache(shapes).single()
        assertEquals("x1" to 5L, saved.paintId to saved.onlineDate)

        // an unknown category has neither cache nor bundle: empty, and nothing is cached
        assertTrue(InitDataCache.loadLibraryCache(CategoryBean(categoryUid = "none")).isEmpty())
        // An empty result writes no entry.
        assertTrue(!InitDataCache.cacheStore.contains("library_cache_none"))

        // an unreadable cached list reads as empty
        InitDataCache.cacheStore.putString("library_cache_shapes", "{not json")
        assertTrue(InitDataCache.loadLibraryCache(shapes).isEmpty())
    }

    @Test
    fun bundledImagesResolveToAssetPaths() {
        // A relative path and an absolute URL both resolve by their file name alone, into the same
        // asset directory.
        assertEquals("file:///android_asset/init_data/images/p1002.png", InitDataCache.resolveInitImageUrl("thumb/p1002.png"))
        assertEquals("file:///android_asset/init_data/images/p1003.png", InitDataCache.resolveInitImageUrl("http://h/x/p1003.png"))
        // no extension means webp, and none is bundled
        assertNull(InitDataCache.resolveInitImageUrl("http://h/x/p1002"))
        // A file name that has no bundled image gives null.
        assertNull(InitDataCache.resolveInitImageUrl("http://h/x/p9999.png"))
        assertNull(InitDataCache.resolveInitImageUrl(null))
    }

    @Test
    fun aBundledImageResolvesWhenItsUrlHasAQuery() {
        // The query string is dropped before the name is matched.
        assertEquals("file:///android_asset/init_data/images/p1003.png", InitDataCache.resolveInitImageUrl("http://h/x/p1003.png?v=2"))
    }
}
