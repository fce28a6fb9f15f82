/*
 * Covers how CategoryManager picks its "New" and "For You" categories, the theme-test swap through
 * ThemeStore and ThemeCategoryFilter, FeedController's deep-linked feed, and the wait for a store
 * install's deep link. These objects are singletons that outlive a test. So setUp clears the
 * preference keys, the DeepLinkHandler fields and, by reflection, CategoryManager's cached flags.
 * Reading TestPictureServer.baseUrl starts the server and sets api.url before any request is made.
 * themeTest stores a theme test with default ids 1 and 2, test "New" id 12 and a test "For You" id
 * chosen by the caller.
 */
package app.category

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.color.data.TestPictureServer
import app.deeplink.DeepLinkHandler
import com.melnelia.shared.bean.CategoryBean
import io.bidmachine.AppContextHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Picking the "New" and "For You" categories, the test modes (theme swap, deep-linked content) and their requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryManagerTest {
    /**
     * This is a getter, so it is not read while the test class is built, which happens before
     * setUp sets the app context.
     */
    private val prefs get() = MainMemory.appMemory

    @Before
    fun setUp() {
        AppContextHolder.appContext = ApplicationProvider.getApplicationContext()
        // The first read of the lazy value starts the server and sets api.url. Later reads reuse
        // it.
        TestPictureServer.baseUrl
        listOf("theme_test_enable", "content_undertake_enable", "theme_test_default_new_id", "theme_test_default_for_you_id",
            "theme_test_test_new_id", "theme_test_test_for_you_id", "theme_test_test_display_date").forEach { prefs.remove(it) }
        DeepLinkHandler.deepLinkType = null
        DeepLinkHandler.deepLinkId = null
        DeepLinkHandler.dataReady = false
        DeepLinkHandler.pendingCallbacks.clear()
        // the flags CategoryManager read or wrote in an earlier test (a splash's timed-out pick stores both)
        for (name in listOf("themeTestEnabledCache", "contentUndertakeEnabledCache"))
            // CategoryManager is an object, so the object itself is the receiver. Nulling the
            // caches makes the next read rebuild them from the cleared preferences.
            CategoryManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(CategoryManager, null)
    }

    /**
     * Type 1 marks a category as a test category. For example, category 9 "New test" is not chosen
     * as "New" in the first test.
     */
    private fun cat(id: Long, name: String, type: Int = 0) = CategoryBean(id = id, categoryUid = "c$id", categoryName = name, attributeType = type)

    private fun themeTest(testForYouId: Long) {
        prefs.putBoolean("theme_test_enable", true)
        prefs.putLong("theme_test_default_new_id", 1)
        prefs.putLong("theme_test_default_for_you_id", 2)
        prefs.putLong("theme_test_test_new_id", 12)
        // The caller picks this id: 13 is present in its list, and 99 is absent.
        prefs.putLong("theme_test_test_for_you_id", testForYouId)
        // far from the install day, so the default "New" is not put first as well
        prefs.putInt("theme_test_test_display_date", 100_000)
    }

    @Test
    fun picksNewAndForYouByNameElseByPosition() = runBlocking {
        // The "For You" match ignores case, so "for you" picks 2. "New in May" picks 3, even
        // though "New test" (9) also starts with New, because 9 has type 1.
        CategoryManager.loadCategories(listOf(cat(1, "Animals"), cat(2, "for you"), cat(3, "New in May"), cat(9, "New test", 1)), 5000)
        assertEquals(3L, CategoryManager.newCategory!!.id)
        assertEquals(2L, CategoryManager.forYouCategory!!.id)

        // When no names match, the first category becomes "New" (4) and the second becomes "For
        // You" (5).
        CategoryManager.loadCategories(listOf(cat(4, "Animals"), cat(5, "Houses"), cat(6, "Shapes")), 5000)
        assertEquals(4L, CategoryManager.newCategory!!.id)
        assertEquals(5L, CategoryManager.forYouCategory!!.id)
    }

    @Test
    fun themeTestPutsItsCategoriesInPlaceOfTheDefaultsAndLoadsItsPictures() = runBlocking {
        themeTest(testForYouId = 13)
        val list = listOf(cat(1, "New"), cat(2, "For You"), cat(3, "Houses"), cat(12, "New B", 1), cat(13, "For You B", 1))
        CategoryManager.loadCategories(list, 5000)
        // The test ids 12 and 13 replace the defaults 1 and 2.
        assertEquals(12L, CategoryManager.newCategory!!.id)
        assertEquals(13L, CategoryManager.forYouCategory!!.id)

        val store = ThemeStore()
        // The filter puts the test "New" and test "For You" first, drops the defaults 1 and 2, and
        // keeps the rest in order: [12, 13, 3].
        assertEquals(listOf(12L, 13L, 3L), ThemeCategoryFilter(store, list).filter().map { it.id })
        // the test "For You" category's pictures, from the server
        assertEquals(listOf("p1003"), store.loadPaging()!!.map { it.paintId })
    }

    @Test
    fun themeTestWithoutAllFourCategoriesSwitchesItselfOff() {
        themeTest(testForYouId = 99)
        val store = ThemeStore()
        val list = listOf(cat(1, "New"), cat(2, "For You"), cat(12, "New B", 1))
        // Only three of the four ids are present, so the defaults 1 and 2 stay. The test category
        // 12 is dropped even though it is listed.
        assertEquals(listOf(1L, 2L), ThemeCategoryFilter(store, list).filter().map { it.id })
        assertEquals(false, store.testEnabled)
        // With the test off, the store's "For You" falls back to the default id 2.
        assertEquals(2L, store.forYouCategory!!.id)
    }

    @Test
    fun contentTestLoadsTheDeepLinkedCategory() = runBlocking {
        // Without a deep link there is no feed, so the result is null rather than an empty list.
        assertNull(FeedController().loadFeed())
        DeepLinkHandler.deepLinkType = "category"
        DeepLinkHandler.deepLinkId = "12"
        // Category 12's pictures arrive in the order p1001, p1002.
        assertEquals(listOf("p1001", "p1002"), FeedController().loadFeed()!!.map { it.paintId })
        // a link whose id is no category id
        DeepLinkHandler.deepLinkId = "spring"
        assertNull(FeedController().loadFeed())
    }

    @Test
    fun testModeWaitsForTheDeepLinkOfAStoreInstall() = runBlocking {
        // not installed by the store: no test mode, without waiting
        assertFalse(CategoryManager.checkTestModeEnabled())

        // Setting the installer to the store's package makes the check wait for deep-link data.
        val app = ApplicationProvider.getApplicationContext<Application>()
        @Suppress("DEPRECATION")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
        // async inside runBlocking runs on the same thread. yield() lets it run until it suspends
        // on the pending deep link.
        val answer = async { CategoryManager.checkTestModeEnabled() }
        yield()
        // The check is still waiting because no link data has arrived yet.
        assertFalse(answer.isCompleted)
        // a link type that routes nowhere, so no screen state is left behind for later tests
        DeepLinkHandler.onDeepLinkData(mapOf("type" to "test"))
        // The delivered data completes the check with true, and the callback that was waiting is
        // removed.
        assertTrue(answer.await())
        assertTrue(DeepLinkHandler.pendingCallbacks.isEmpty())
    }
}
