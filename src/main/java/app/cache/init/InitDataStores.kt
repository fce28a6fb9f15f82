package app.cache.init

import clock.TimeSource
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.bean.InitBean
import io.bidmachine.AppContextHolder
import json.serialization.JsonCodec2
import kotlinx.serialization.builtins.ListSerializer
import storage.DataStore2

/** The init cache's store, and the init data kept in it. */
object InitDataCacheProvider {
    fun getCacheStore(): DataStore2 = DataStore2("init_data_record")

    /** The cached init data; null when there is none or it can't be read. */
    fun loadCached(cacheStore: DataStore2): InitBean? {
        val cached = cacheStore.getString("init_data_cache", null) ?: return null
        return runCatching { JsonCodec2.decode(cached, InitBean.serializer()) }.getOrNull()
    }

    /** Writes the time first, under key plus "_time", then the JSON; a failure is swallowed. */
    fun saveCache(cacheStore: DataStore2, key: String, data: InitBean) {
        runCatching {
            cacheStore.putLong(key + "_time", TimeSource.Provider.get().currentTimeMillis())
            cacheStore.putString(key, JsonCodec2.encode(InitBean.serializer(), data))
        }
    }

    fun saveList(cacheStore: DataStore2, cacheKey: String, list: List<ColorBean>) =
        InitDataCacheCodec.saveList(cacheStore, cacheKey, list)
}

/** Picture lists kept as JSON under a key, with the time they were written under key plus "_time". */
object InitDataCacheCodec {
    private val listSerializer = ListSerializer(ColorBean.serializer())

    fun saveList(cacheStore: DataStore2, cacheKey: String, list: List<ColorBean>) {
        runCatching {
            cacheStore.putLong(cacheKey + "_time", TimeSource.Provider.get().currentTimeMillis())
            cacheStore.putString(cacheKey, JsonCodec2.encode(listSerializer, list))
        }
    }

    /** The list under [key]; empty when it is missing or unreadable. */
    fun loadList(cacheStore: DataStore2, key: String): List<ColorBean> {
        val cached = cacheStore.getString(key, null) ?: return emptyList()
        return runCatching { JsonCodec2.decode(cached, listSerializer) }.getOrDefault(emptyList())
    }
}

/** The init data bundled with the app, under assets/init_data. */
object InitDataAssets {
    private const val ROOT = "init_data"

    private fun read(path: String): String? = runCatching {
        AppContextHolder.appContext.assets.open("$ROOT/$path").bufferedReader().use { it.readText() }
    }.getOrNull()

    /** The file names under init_data/images. */
    fun getLocalImageNames(): Set<String> =
        AppContextHolder.appContext.assets.list("$ROOT/images")?.toSet() ?: emptySet()

    fun loadAssetInitData(): InitBean? =
        read("init.json")?.let { runCatching { JsonCodec2.decode(it, InitBean.serializer()) }.getOrNull() }

    fun loadList(path: String): List<ColorBean>? =
        read(path)?.let { runCatching { JsonCodec2.decode(it, ListSerializer(ColorBean.serializer())) }.getOrNull() }
}

/** The daily and category lists bundled with the app, for a first start without the server. */
object InitDataLoader {
    fun fetchDailyData(): List<ColorBean>? = InitDataAssets.loadList("daily.json")

    fun fetchCategoryData(categoryUid: String): List<ColorBean>? = InitDataAssets.loadList("library/$categoryUid.json")
}
