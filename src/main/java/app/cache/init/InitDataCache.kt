/*
 * Serves the init data, the daily list and per-category color lists cache-first from one lazily
 * created store. Each load method checks its key in the store and reads the stored value on a hit.
 * On a miss it fetches on the IO dispatcher, from the loader or from bundled assets, and writes
 * the result back so the next call hits. It also maps image URLs to bundled asset files.
 */
package app.cache.init

import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.bean.InitBean
import files.FileNames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DataStore2

/**
 * 初始数据、每日列表与分类列表的缓存管理
 */
object InitDataCache {
    val cacheStore: DataStore2 by lazy { InitDataCacheProvider.getCacheStore() }
    /**
     * Read once on first use; every later lookup in resolveInitImageUrl checks against this same
     * set.
     */
    private val assetImageNames: Set<String> by lazy { InitDataAssets.getLocalImageNames() }

    /**
     * The key matches the one in loadLibraryCache; a null categoryUid gives the key
     * "library_cache_null".
     */
    suspend fun saveLibraryCache(category: CategoryBean, list: List<ColorBean>) {
        withContext(Dispatchers.IO) {
            InitDataCacheCodec.saveList(
                cacheStore = cacheStore,
                cacheKey = "library_cache_${category.categoryUid}",
                list = list
            )
        }
    }

    /**
     * 将 imageUrl 转换为本地 asset 路径。
     *
     * 规则：由 URL 得到文件名，扩展名取 URL 的原扩展名，没有时用 webp；
     * 如果 assets 中存在该文件则返回 asset 路径，否则返回 null。
     */
    fun resolveInitImageUrl(imageUrl: String?): String? {
        // Null or empty input goes straight to the null return.
        if (!imageUrl.isNullOrEmpty()) {
            val baseName = FileNames.baseNameOf(imageUrl)
            // Takes whatever follows the last '.' in the URL's file name, without query or fragment,
            // as the extension. With no '.' it falls back to webp, so "cat" is looked up as "cat.webp".
            val extension = if (imageUrl.isBlank()) null else imageUrl.substringBefore('?').substringBefore('#')
                .substringAfterLast('/').substringAfterLast('.', "").ifBlank { null }
            val fileName = "$baseName.${extension ?: "webp"}"
            if (assetImageNames.contains(fileName)) {
                return "file:///android_asset/init_data/images/$fileName"
            }
        }
        return null
    }

    suspend fun loadInitData(): InitBean? {
        // On a miss, the bundled asset data is loaded and saved, so later calls read it from the
        // store.
        return if (cacheStore.contains("init_data_cache")) {
            withContext(Dispatchers.IO) {
                InitDataCacheProvider.loadCached(cacheStore)
            }
        } else {
            withContext(Dispatchers.IO) {
                InitDataAssets.loadAssetInitData()
            }?.also { saveInitData(it) }
        }
    }

    suspend fun loadDailyCache(): List<ColorBean> {
        return if (cacheStore.contains("daily_cache")) {
            withContext(Dispatchers.IO) {
                InitDataCacheCodec.loadList(cacheStore, "daily_cache")
            }
        } else {
            val list = fetchDailyData()
            // An empty fetch is not stored, so the next call fetches again.
            if (list.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    InitDataCacheProvider.saveList(cacheStore, cacheKey = "daily_cache", list = list)
                }
            }
            list
        }
    }

    suspend fun loadLibraryCache(category: CategoryBean): List<ColorBean> {
        val cacheKey = "library_cache_${category.categoryUid}"
        return if (cacheStore.contains(cacheKey)) {
            withContext(Dispatchers.IO) {
                InitDataCacheCodec.loadList(cacheStore, cacheKey)
            }
        } else {
            val list = fetchCategoryData(category)
            if (list.isNotEmpty()) {
                saveLibraryCache(category, list)
            }
            list
        }
    }

    /**
     * Any failure while saving is caught and dropped, and the caller is not told.
     */
    suspend fun saveInitData(data: InitBean) {
        // 保存失败时忽略
        runCatching {
            withContext(Dispatchers.IO) { InitDataCacheProvider.saveCache(cacheStore, "init_data_cache", data) }
        }
    }

    /**
     * A null loader result becomes an empty list.
     */
    suspend fun fetchDailyData(): List<ColorBean> = withContext(Dispatchers.IO) {
        InitDataLoader.fetchDailyData()
    } ?: emptyList()

    /**
     * A null categoryUid is passed to the loader as an empty string.
     */
    suspend fun fetchCategoryData(category: CategoryBean): List<ColorBean> =
        withContext(Dispatchers.IO) { InitDataLoader.fetchCategoryData(category.categoryUid.orEmpty()) }
            ?: emptyList()
}
