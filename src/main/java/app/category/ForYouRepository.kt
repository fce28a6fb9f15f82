/*
 * Keeps a "For You" feed that is saved on the device and grows by one day at a time. It decides
 * once whether the feature is on. It loads a master list of items from local storage, the network
 * or an init cache, and cuts it into groups sized by the stored daily counts. It stamps each new
 * day with its local-midnight epoch seconds. refreshForYouList ties these steps together, then
 * splices each day's group into the caller's list. The shared mutable state is forYouList,
 * groupedByDate and lastOnlineDate.
 */
package app.category

import abconfig.ABConfigRepository
import ui.animation.bounce.Analytics
import app.cache.init.InitDataCache
import com.melnelia.shared.bean.CategoryBean
import com.melnelia.shared.bean.ColorBean
import com.melnelia.shared.data.model.LibraryData
import app.animation.scroll.AppSettings
import app.animation.scroll.RemoteConfig
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.prefs.BooleanPreference
import storage.DataStore2
import app.color.data.ColorRepository
import app.color.data.RequestSuccess
import app.data.color.buildLibraryData
import app.audio.DateUtils
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * For You 功能数据仓库
 *
 * 实现 For You 功能开关、共享列表状态、每日分组逻辑。
 * 数据（list、dailyCount）在设备上持久化，跨启动保留。
 */
@OptIn(ExperimentalTime::class)
object ForYouRepository {

    // ── 共享状态 ──
    var forYouList: List<List<LibraryData>> = emptyList()
    /**
     * Keys are local-midnight epoch seconds taken from insertDateList. refreshForYouList removes
     * each entry as it places it, so a day's group is inserted once until the map is rebuilt with
     * requestOnline.
     */
    var groupedByDate: LinkedHashMap<Long, List<LibraryData>> = LinkedHashMap()
    /**
     * -1 means no item has been seen yet. The value carries over between non-online calls, so a
     * new walk whose first item has the same online date skips the lookup.
     */
    var lastOnlineDate: Long = -1
    @Volatile
    var currentCategory: CategoryBean? = null

    /**
     * Lazy, so the store is created on first access; the preference delegates below reach it
     * during object initialisation.
     */
    private val prefs by lazy { DataStore2("for_you") }
    fun getPreferences(): DataStore2 = prefs

    // ── 持久化存储 ──
    var isFirstInto by BooleanPreference(prefs, "is_first_into", true) // 无用了
    private var enableConfigLocked by BooleanPreference(prefs, "for_you_enable_config_locked", false)
    /**
     * Each Int is the size of one day's group. The value is decoded from JSON on every access. A
     * missing, empty or malformed value gives an empty list, which yields no groups.
     */
    val dailyUpdateList: List<Int>
        get() {
            val str = prefs.getString("for_you_daily_update", null)
            return if (str.isNullOrEmpty()) emptyList() else {
                try {
                    Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(Int.serializer()), str)
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
    /**
     * Same decode pattern for the master list that loadAllList writes.
     */
    private val localForyouList: List<ColorBean>
        get() {
            val str = prefs.getString("for_you_all_list", null)
            return if (str.isNullOrEmpty()) emptyList() else {
                try {
                    Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(ColorBean.serializer()), str)
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

    /**
     * One local-midnight epoch-seconds value per unlocked day, in order. Index i pairs with
     * forYouList[i].
     */
    val insertDateList: List<Long>
        get() {
            val str = prefs.getString("for_you_insert_date", null)
            return if (str.isNullOrEmpty()) emptyList() else {
                try {
                    Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(Long.serializer()), str)
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

    /**
     * 判断功能是否开启。
     *
     * 逻辑：
     *   - 尚未保存开关：每日更新列表非空或 AB 配置开启时为开启，并保存该结果
     *   - 已保存开关：直接读取保存的开关状态
     */
    fun isToNewEnabled(): Boolean {
        // The decision is written on the first call only. Later calls read the stored value, so
        // later changes to the AB config or the daily list no longer change it.
        if (!prefs.contains("for_you_to_new_enable")) {
            prefs.putBoolean(
                "for_you_to_new_enable",
                dailyUpdateList.isNotEmpty() || ABConfigRepository.currentConfig().isAbtestGroup
            )
        }
        return prefs.getBoolean(
            "for_you_to_new_enable",
            dailyUpdateList.isNotEmpty() || ABConfigRepository.currentConfig().isAbtestGroup
        )
    }

    fun isConfigLocked(): Boolean {
        return enableConfigLocked
    }

    fun isEnabled(): Boolean {
        // Computed once per process. The analytics event fires only on that first computation, and
        // only when the ad-testing flag is set and the stored merge value equals the decision.
        if (cachedEnabled == null) {
            cachedEnabled = isToNewEnabled()

            if (prefs.getBoolean("for_you_to_new_had_ad_testing", false)) {
                val merge = AppSettings.forYouMergePref.readValue(AppSettings.delegatedProperties[7])
                if (merge != null && merge == isToNewEnabled()) {
                    Analytics.logEvent(
                        "abtest_lab", mapOf(
                            "lab_name" to "new_foryou_merge",
                            "lab_tag" to isToNewEnabled()
                        )
                    )
                }
            }
        }
        // The first isEnabled call sets the lock flag that isConfigLocked reports.
        if (!isConfigLocked()) {
            enableConfigLocked = true
        }
        // Seeds the daily counts from RemoteConfig only while none are stored, so existing counts
        // are never replaced here.
        if (cachedEnabled == true && dailyUpdateList.isEmpty()) {
            prefs.putString(
                "for_you_daily_update",
                Json.encodeToString(ListSerializer(Int.serializer()), RemoteConfig.dailyUpdateList)
            )
        }
        return cachedEnabled == true
    }

    /**
     * Null means isEnabled has not computed the value yet.
     */
    var cachedEnabled: Boolean? = null


    suspend fun loadAllList(): List<LibraryData> {
        // 优先使用本地缓存的列表
        var list = localForyouList
        // A non-empty local cache skips the network entirely.
        if (list.isNotEmpty()) {
            return LibraryData.buildLibraryData(currentCategory, list)
        }
        // With no current category nothing is fetched and the result is empty.
        val cacheData = currentCategory ?: return emptyList()
        when (val result = ColorRepository.fetchColorList(cacheData.id, 0, 180)) {
            is RequestSuccess -> {
                // The marker is set before caching, so the persisted beans carry it.
                // refreshForYouList later changes it to 0 for today's group.
                result.data.forEach { it.cornerMarker = 4 }
                list = result.data
                // 缓存到本地
                prefs.putString(
                    "for_you_all_list",
                    Json.encodeToString(ListSerializer(ColorBean.serializer()), list)
                )
                return LibraryData.buildLibraryData(cacheData, list)
            }

            else -> {
                // On any non-success result the init cache is used and persisted instead, so later
                // calls read it locally and do not fetch again.
                list = InitDataCache.loadLibraryCache(cacheData)
                list.forEach { it.cornerMarker = 4 }
                // 缓存到本地
                prefs.putString(
                    "for_you_all_list",
                    Json.encodeToString(ListSerializer(ColorBean.serializer()), list)
                )
                return LibraryData.buildLibraryData(cacheData, list)
            }
        }

    }


    /**
     * 按 dailyUpdateList 将 LibraryData 拆分为按天分组的列表。
     *
     * @param colorBeans 待转换的 ColorBean 列表，为空时加载全部列表
     * @return 按天分组后的二维列表 [ [第一天], [第二天], ... ]
     */
    suspend fun splitIntoDailyGroups(colorBeans: List<ColorBean>): List<List<LibraryData>> {
        // The caller's beans take precedence; only an empty list falls back to the master list.
        val LibraryDataList: List<LibraryData> = if (colorBeans.isNotEmpty()) {
            LibraryData.buildLibraryData(currentCategory, colorBeans)
        } else {
            loadAllList()
        }
        val groups = mutableListOf<List<LibraryData>>()
        var index = 0
        // Example: counts [3,5] with 6 items gives groups [0..2] and [3..5]. With 10 items the
        // groups are the same and items 6–9 stay unused.
        for (count in dailyUpdateList) {
            val group = mutableListOf<LibraryData>()
            for (i in 0 until count) {
                // When items run out, the partial group (possibly empty) is added and later counts
                // are dropped. For example, counts [3,5] with 3 items gives [[0,1,2], []].
                if (index > LibraryDataList.lastIndex) {
                    groups.add(group)
                    return groups
                }
                // This flags the shared LibraryData instances themselves.
                LibraryDataList[index].isForYou = true
                group.add(LibraryDataList[index])
                index++
            }
            groups.add(group)
        }
        return groups
    }

    /**
     * 确保当日 For You 数据已加载且 insertDate 已更新。
     */
    suspend fun refreshForYouList(
        requestOnline: Boolean,
        LibraryDataList: List<LibraryData>,
        colorBeans: List<ColorBean>
    ): List<LibraryData> {
        // When the feature is off, the caller's list is returned unchanged.
        if (!isEnabled()) {
            return LibraryDataList
        }
        // Built once per process. Later calls ignore their colorBeans argument.
        if (forYouList.isEmpty()) {
            // 加载所有原始数据
            forYouList = splitIntoDailyGroups(colorBeans)
        }
        // At most one date is added per call, and only while there are fewer dates than counts and
        // today is later than the last stored date. Example: counts [3,5,4] and stored [d1]; on
        // day d2 the list becomes [d1,d2], and a second call on d2 changes nothing.
        if (insertDateList.size < dailyUpdateList.size) {
            val newInsertDateList = insertDateList.toMutableList()
            val now = Clock.System.now().toEpochMilliseconds()
            val zone = TimeZone.currentSystemDefault()
            // 当天零点（秒）
            val insertDate = Instant.fromEpochMilliseconds(now)
                .toLocalDateTime(zone)
                .date
                .atStartOfDayIn(zone)
                .epochSeconds
            if (newInsertDateList.isEmpty()) {
                newInsertDateList.add(insertDate)
            } else {
                if (!newInsertDateList.contains(insertDate)) {
                    if (newInsertDateList.last() < insertDate) {
                        newInsertDateList.add(insertDate)
                    }
                }
            }
            prefs.putString(
                "for_you_insert_date", Json.encodeToString(
                    ListSerializer(Long.serializer()),
                    newInsertDateList
                )
            )
        }
        if (requestOnline) {
            val newGroupedByDate = linkedMapOf<Long, List<LibraryData>>()
            // This reads back from prefs, so it includes the date just written. Dates with no
            // matching group index are skipped by getOrNull.
            insertDateList.forEachIndexed { index, insertDate ->
                forYouList.getOrNull(index)?.takeIf {
                    newGroupedByDate[insertDate] = it
                    // Dates are stored in seconds, so they are multiplied by 1000 for isToday.
                    // Today's group gets marker 0 and earlier days get 4.
                    if (DateUtils.isToday(insertDate * 1000)) {
                        it.forEach { it.colorBean.cornerMarker = 0 }
                    } else {
                        it.forEach { it.colorBean.cornerMarker = 4 }
                    }
                    true
                }
            }
            groupedByDate = newGroupedByDate
        }
        // When no group is left to place, the input is returned as is.
        if (groupedByDate.isEmpty()) {
            return LibraryDataList
        }
        if (requestOnline) {
            // Resets the sentinel so the first item of a fresh online walk always triggers a
            // lookup.
            lastOnlineDate = -1
        }
        val flatList = mutableListOf<LibraryData>()
        // Each time the online date changes from the previous item, the date's local midnight is
        // looked up. A matching group is inserted before that item. Example: items dated D, D, D-1
        // get D's group before the first D item and D-1's group before the D-1 item. Days that
        // never appear stay in the map.
        LibraryDataList.forEach { item ->
            if (lastOnlineDate != item.colorBean.localOnlineDate) {
                lastOnlineDate = item.colorBean.localOnlineDate
                val localOnlineDate = item.colorBean.localOnlineDate
                val zone = TimeZone.currentSystemDefault()
                // 上线日期对应当天零点（秒）
                val onlineDay = Instant.fromEpochSeconds(localOnlineDate)
                    .toLocalDateTime(zone)
                    .date
                    .atStartOfDayIn(zone)
                    .epochSeconds
                groupedByDate.remove(onlineDay)?.let { forItems ->
                    flatList.addAll(forItems)
                }
            }
            flatList.add(item)
        }
        return flatList
    }


}
