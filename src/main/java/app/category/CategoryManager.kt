package app.category

import app.deeplink.DeepLinkHandler
import app.env.InstallInfo
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.LibraryData
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import storage.DataStore2
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

/**
 * Centralized manager for category state.
 *
 * This object holds:
 * - The "New" and "For You" categories picked from the content categories
 * - The test mode flags, persisted in settings
 * - The category list merged into the content of the "New" category
 */
object CategoryManager {

    private const val THEME_TEST_KEY = "theme_test_enable"
    private const val CONTENT_UNDERTAKE_KEY = "content_undertake_enable"

    // ---------- State ----------

    /** Category whose name contains "New", or else the first content category */
    @Volatile var newCategory: CategoryBean? = null
        private set

    /** Category whose name contains "For You", or else the second content category */
    @Volatile var forYouCategory: CategoryBean? = null
        private set

    /** Test mode state */
    var testName: String = ""
        private set
    private var contentUndertakeEnabledCache: Boolean? = null
    private var themeTestEnabledCache: Boolean? = null
    var emptyText: String = ""
        private set

    var isThemeTestEnabled: Boolean?
        get() {
            // Reads storage only when the key exists, so null means the flag was never stored.
            if (themeTestEnabledCache == null && settings.contains(THEME_TEST_KEY))
                themeTestEnabledCache = settings.getBoolean(THEME_TEST_KEY, false)
            return themeTestEnabledCache
        }
        private set(value) {
            themeTestEnabledCache = value
            // Every assignment is written to storage as well as the cache.
            settings.putBoolean(THEME_TEST_KEY, value == true)
        }

    var isContentUndertakeEnabled: Boolean?
        get() {
            if (contentUndertakeEnabledCache == null && settings.contains(CONTENT_UNDERTAKE_KEY))
                contentUndertakeEnabledCache = settings.getBoolean(CONTENT_UNDERTAKE_KEY, false)
            return contentUndertakeEnabledCache
        }
        private set(value) {
            contentUndertakeEnabledCache = value
            settings.putBoolean(CONTENT_UNDERTAKE_KEY, value == true)
        }

    private val settingsLazy: Lazy<DataStore2> = lazy { MainMemory.appMemory }
    private val settings by settingsLazy

    private val categoryCacheLazy: Lazy<FeedController> = lazy { FeedController() }
    private val categoryCache by categoryCacheLazy

    private val secondaryLoaderLazy: Lazy<ThemeStore> = lazy { ThemeStore() }
    private val secondaryLoader by secondaryLoaderLazy

    private var categoryList: List<ColorBean> = emptyList()

    // ---------- Public API ----------

    /**
     * Checks test mode status.
     * Uses the stored flags once they are known; otherwise, on storage installs,
     * waits for the deep link result.
     *
     * @return true if test mode is enabled, false otherwise
     */
    suspend fun checkTestModeEnabled(): Boolean {
        // If already determined, return cached result
        if (isContentUndertakeEnabled != null || isThemeTestEnabled != null)
            // A stored false also counts as known; only when neither flag was ever stored does
            // this fall through.
            return isContentUndertakeEnabled == true || isThemeTestEnabled == true

        // Not a storage install — skip test mode entirely
        if (!InstallInfo.config.isStorageInstall)
            return false

        return suspendCancellableCoroutine { continuation ->
            val callback = { isStorageClick: Boolean, _: Any? ->
                continuation.resume(isStorageClick)
                true
            }
            // Answer at once if the deep link is already resolved, else wait for it
            if (DeepLinkHandler.dataReady) {
                callback(DeepLinkHandler.isStorageClick, DeepLinkHandler.conversionData)
            } else {
                // Keyed by this object, so a new wait replaces any callback this manager
                // registered earlier.
                DeepLinkHandler.pendingCallbacks[CategoryManager] = callback
            }
        }
    }

    fun trackTestEvent(type: String, reason: String) {
        // Non-storage installs send no test event.
        if (!InstallInfo.config.isStorageInstall)
            return
        val trackMap = mutableMapOf<String, String>()
        trackMap["type"] = type
        trackMap["test_name"] = testName
        trackMap["url"] = ""
        trackMap["reason"] = reason
        Analytics.logEvent("theme_test_or_content_enable", trackMap, BlurAnimator.ActivityLifecycle)
    }

    /**
     * Filters the content categories and determines the new and For You categories.
     * Logic:
     * 1. Resolve both categories within the timeout
     * 2. If timed out: turn the test mode flags off
     * 3. Fall back to the category names, then to the list positions
     * 4. If the For You feature is enabled, remove that category from the returned list
     */
    suspend fun loadCategories(list: List<CategoryBean>, timeout: Long): List<CategoryBean> {
        // Filtered before the timed block so the fallback below still has a list if the block
        // times out.
        var contentList = list.filter { it.attributeType == 0 }
        var newCandidate: CategoryBean? = null
        var forYouCandidate: CategoryBean? = null

        try {
            // Runs the lookup one second short of the caller's timeout, but never under 1000 ms:
            // 5000 gives 4000, 1500 gives 1000. A timeout below 1000 (the splash passes 500 once
            // its wait is over) is used whole.
            val coercedTimeout = (timeout - 1000L).coerceIn(minOf(1000L, timeout), timeout)
            withTimeout(coercedTimeout) {
                // The theme test's categories in place of the default ones (the plain content
                // categories while the test is off).
                contentList = ThemeCategoryFilter(secondaryLoader, list).filter()
                fun findSpecialCategory(
                    contentList: List<CategoryBean>,
                    keyword: String
                ) = contentList.firstOrNull {
                    it.categoryName?.contains(keyword, true) == true
                }

                val newMatch = findSpecialCategory(contentList = contentList, keyword = "New")
                val forYouMatch = findSpecialCategory(contentList = contentList, keyword = "For You")
                newCandidate = newMatch ?: contentList.firstOrNull()
                forYouCandidate = forYouMatch ?: contentList.getOrNull(1)
            }
        } catch (e: TimeoutCancellationException) {
            // These setters persist false, so later checkTestModeEnabled calls return false at
            // once instead of waiting for the deep link.
            isContentUndertakeEnabled = false
            isThemeTestEnabled = false
        }

        // Repeats the same name-then-position choice, so a timeout still yields categories: "New"
        // match or first item, "For You" match or second item.
        val resolvedNew = newCandidate ?: contentList.firstOrNull {
            it.categoryName?.contains("New", true) == true
        } ?: contentList.firstOrNull()
        val resolvedForYou = forYouCandidate ?: contentList.firstOrNull {
            it.categoryName?.contains("For You", true) == true
        } ?: contentList.getOrNull(1)

        newCategory = resolvedNew
        forYouCategory = resolvedForYou

        // Configure ForYouRepository with the currently active "For You" category.
        // If the feature is enabled, remove it from the returned list.
        val cl = contentList
        val forYou = forYouCategory
        ForYouRepository.currentCategory = forYou
        if (ForYouRepository.isEnabled()) {
            // Takes the first entry matching either the chosen id or the "For You" name, which can
            // differ from the positional fallback.
            val forYouIndex = cl.indexOfFirst { it.id == forYou?.id || it.categoryName?.contains("For You", true) == true }
            // Works on a copy; if nothing matches, the copy equals the filtered list.
            val mutableList = cl.toMutableList()
            if (forYouIndex != -1) {
                // Points the repository at the entry actually removed, not the earlier pick.
                ForYouRepository.currentCategory = cl[forYouIndex]
                mutableList.removeAt(forYouIndex)
            }
            contentList = mutableList
        }
        return contentList
    }

    /**
     * Merges the category list into the content of the new category.
     */
    suspend fun updateCategoryList(
        isRefresh: Boolean,
        categoryBean: CategoryBean,
        list: List<LibraryData>
    ): List<LibraryData> {
        val newCat = newCategory ?: return list
        // Only the "New" category's content is merged; every other category passes through
        // unchanged.
        if (categoryBean.id != newCat.id) return list

        // If category list is empty, fetch it
        if (categoryList.isEmpty()) {
            if (categoryCache.isCacheEnabled() == true) {
                categoryList = categoryCache.loadFeed() ?: return list
            } else if (secondaryLoader.testEnabled == true) {
                categoryList = secondaryLoader.loadPaging() ?: return list
            }
        }

        return ForYouRepository.refreshForYouList(isRefresh, list, categoryList)
    }
}
