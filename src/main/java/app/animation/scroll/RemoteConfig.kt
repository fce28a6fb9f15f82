/*
 * Holds process-wide tunables and experiment switches with built-in defaults, and applies a remote
 * JSON config over them. parseConfig walks a fixed sequence of keys. It uses the four typed
 * readers to pass a value to an updater object only when the key is present and well-formed.
 * Structured arrays and objects are decoded with JsonCodec2, then assigned to revenueList or
 * handed to the store or manager that owns them. Absent or malformed keys leave earlier values in
 * place. After every key is handled, the JSON is logged, and if either revenue list has entries, a
 * coroutine on RevenueReporter's scope runs a pipeline step over both lists.
 */
package app.animation.scroll

import app.obrivex.PipelineStep
import app.dialogs.UpdatePromptManager
import app.events.EventConfigStore
import app.logging.DebugLog
import app.newuser.NewUserSafeStore
import app.question.QuestionStore
import app.revenue.RevenueReporter
import com.melnelia.shared.analysis.newuser.NewUserSafeCondition
import com.melnelia.shared.bean.QuestionBean
import com.melnelia.shared.bean.VersionBean
import com.melnelia.shared.bean.event.EventConfig
import com.melnelia.shared.bean.revenue.RevenueConfig
import json.serialization.JsonCodec2
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

object RemoteConfig {
    var experimentMode: ExperimentMode = ExperimentMode.Disable
    var abPolicy: ExperimentMode = ExperimentMode.Disable
    var adPolicy: ExperimentMode = ExperimentMode.Disable
    var giftEnabled = true
    var dayZeroPolicy: ExperimentMode = ExperimentMode.Disable
    var giftMinCompleted = 3

    var freeTipsDefault = 15
    var tipsTimeout = 120
    var strengthenAdEnabled = false
    var guideEnabled = true
    var adsEnabled = true
    var giftMaxProgress = 60
    var sessionSeconds = 30
    var flagEnabled = false
    var retryCount = 2
    /**
     * In milliseconds: 60000 allows one minute, while downloadTimeoutMs below allows 30 seconds.
     */
    var requestTimeoutMs = 60000L
    var downloadTimeoutMs = 30000L
    var newUserFreeHints = 3
    var defaultLevel = 15
    var counter = 0
    var giftMinStarted = 500
    var revenueList = emptyList<RevenueConfig>()
    /**
     * A val, so the list object is never replaced; parseConfig passes this same instance, not a
     * copy, as the old list to PipelineStep.
     */
    val pendingList = ArrayList<RevenueConfig>()
    var eventItemCount = 10

    /**
     * Eight entries; listOf gives a read-only list, so changing it means assigning a whole new
     * list.
     */
    var dailyUpdateList = listOf(18, 18, 18, 16, 10, 8, 6, 4)

    fun readInt(
        cfg: RemoteConfig,
        json: JsonObject,
        key: String,
        dest: (Int) -> Any?
    ) {
        // jsonPrimitive throws for an object or array, and runCatching turns that into null.
        // intOrNull also yields null for text like "abc", a fraction like 1.5 or a number beyond
        // Int range, so dest runs only for a whole Int.
        val value = runCatching {
            json[key]?.jsonPrimitive?.intOrNull
        }.getOrNull()
        // dest is called outside runCatching, so an exception thrown by the updater is not
        // swallowed here and reaches the caller.
        value?.let(dest)
    }

    fun readString(
        cfg: RemoteConfig,
        json: JsonObject,
        key: String,
        dest: (String) -> Any?
    ) {
        val value = runCatching {
            // content is the raw text without quotes, so a number 5 arrives as "5" and a JSON null
            // arrives as the text null rather than being skipped.
            json[key]?.jsonPrimitive?.content
        }.getOrNull()
        value?.let(dest)
    }

    fun readExperimentMode(
        cfg: RemoteConfig,
        json: JsonObject,
        key: String,
        dest: (ExperimentMode) -> Any?
    ) {
        val value = runCatching {
            // Only codes 0 to 3 map to a mode; for example 4 or -1 gives null and the destination
            // keeps its current mode. A quoted "2" still maps, because intOrNull parses the
            // content.
            json[key]?.jsonPrimitive?.intOrNull?.let { mode ->
                when (mode) {
                    0 -> ExperimentMode.Disable
                    1 -> ExperimentMode.Enable
                    2 -> ExperimentMode.ABTest
                    3 -> ExperimentMode.AATest
                    else -> null
                }
            }
        }.getOrNull()
        value?.let(dest)
    }

    fun readBoolean(cfg: RemoteConfig, json: JsonObject, key: String, dest: (Boolean) -> Any?) {
        val value = runCatching {
            // boolean throws unless the content reads true or false, so values like 1 or "yes" are
            // dropped; a quoted "true" is accepted because only the content is checked.
            json[key]?.jsonPrimitive?.boolean
        }.getOrNull()
        value?.let(dest)
    }

    fun parseConfig(json: JsonObject?) {
        // A null config is a no-op: nothing is logged and no pipeline step starts.
        if (json == null) return

        // Any failure while applying the config stops parsing silently.
        runCatching {
            // Each key is read on its own, so a missing or malformed key leaves its destination
            // untouched while later keys are still applied.
            readInt(this, json, "free_tips_num", RemoteConfigUpdater(1))
            readInt(this, json, "tips_countdown_time", RemoteConfigUpdater(3))
            readInt(this, json, "tips_Interval_time", RemoteConfigUpdater(14))

            readInt(this, json, "new_user_safe_level", RemoteConfigUpdater(25))
            readInt(this, json, "new_user_safe_time", RemoteConfigUpdater(26))
            readInt(this, json, "inter_ads_interval", RemoteConfigUpdater(27))

            readInt(this, json, "gift_show_rate", RemoteConfigUpdater(28))
            readBoolean(this, json, "gift_show_open", RemoteConfigUpdater(29))

            readInt(this, json, "gift_show_pic", ConfigUpdater(0))
            readInt(this, json, "gift_show_region", ConfigUpdater(1))
            readBoolean(this, json, "review_open", RemoteConfigUpdater(12))
            readInt(this, json, "review_first_count", RemoteConfigUpdater(23))
            readBoolean(this, json, "strengthen_ads", ConfigUpdater(2))
            readString(this, json, "ad_revenue_config", ConfigUpdater(3))
            // A decode failure or a non-array value yields null and keeps the previous
            // revenueList; an empty array does replace it with an empty list.
            val revenueItems = runCatching {
                json["custom_revenue"]?.jsonArray?.let { JsonCodec2.json.decodeFromJsonElement(ListSerializer(RevenueConfig.serializer()), it) }
            }.getOrNull()
            revenueItems?.let { revenueList = it }
            val eventItems = runCatching {
                // The array decodes as a whole, so one bad element drops the entire list and
                // EventConfigStore is not called.
                json["custom_event"]?.jsonArray?.let { JsonCodec2.json.decodeFromJsonElement(ListSerializer(EventConfig.serializer()), it) }
            }.getOrNull()
            eventItems?.let(EventConfigStore::store)
            readBoolean(this, json, "recommend_enable", ConfigUpdater(4))
            readInt(this, json, "recommend_num", ConfigUpdater(5))
            readInt(this, json, "recommend_sort", ConfigUpdater(6))
            readBoolean(this, json, "user_guide_enable", ConfigUpdater(7))
            readExperimentMode(this, json, "new_foryou_merge", ConfigUpdater(8))
            readString(this, json, "new_foryou_quantity", RemoteConfigUpdater(2))
            readBoolean(this, json, "network_dns_log", RemoteConfigUpdater(4))
            readBoolean(this, json, "download_network_dns_log", RemoteConfigUpdater(5))
            readBoolean(this, json, "immediately_show_banner", RemoteConfigUpdater(6))
            readInt(this, json, "event_channel", RemoteConfigUpdater(7))
            readString(this, json, "event_upload_url", RemoteConfigUpdater(8))
            readInt(this, json, "event_item_count", RemoteConfigUpdater(9))
            readBoolean(this, json, "interstitial_ad_resume_trigger", RemoteConfigUpdater(10))
            readInt(this, json, "interstitial_ad_resume_wait_time", RemoteConfigUpdater(11))
            // The value is read but not applied.
            runCatching { json["monetization"]?.jsonPrimitive?.content }.getOrNull()?.let { }
            readString(this, json, "aro_gg_policy", RemoteConfigUpdater(13))
            readInt(this, json, "unlock_by_rv", RemoteConfigUpdater(15))
            readInt(this, json, "deeplink_category_day", RemoteConfigUpdater(16))
            val versionItems = runCatching {
                // Version entries reach UpdatePromptManager only when the full array decodes.
                json["upgrade_config"]?.jsonArray?.let { JsonCodec2.json.decodeFromJsonElement(ListSerializer(VersionBean.serializer()), it) }
            }.getOrNull()
            versionItems?.let(UpdatePromptManager::evaluateVersions)
            val questionConfig = runCatching {
                // Unlike the list keys, question_config is decoded from whatever element is
                // present, without first requiring an array.
                json["question_config"]?.let { JsonCodec2.json.decodeFromJsonElement<QuestionBean>(it) }
            }.getOrNull()
            questionConfig?.let(QuestionStore::store)
            readExperimentMode(this, json, "day0_int_strategy_config", RemoteConfigUpdater(17))
            val safeRules = runCatching {
                // As with the other lists, any element that fails to decode leaves
                // NewUserSafeStore without a call.
                json["new_user_protect_rules"]?.jsonArray?.let { JsonCodec2.json.decodeFromJsonElement(ListSerializer(NewUserSafeCondition.serializer()), it) }
            }.getOrNull()
            safeRules?.let(NewUserSafeStore::store)
            readExperimentMode(this, json, "ad_by_user", RemoteConfigUpdater(18))
            readExperimentMode(this, json, "guided_start_config_2", RemoteConfigUpdater(19))
            readInt(this, json, "tiny_block_interval", RemoteConfigUpdater(20))
            readInt(this, json, "low_device_value", RemoteConfigUpdater(21))
            // The value is read but not applied.
            val domain = runCatching { json["invite_link_domain"]?.jsonPrimitive?.content }.getOrNull()
            domain?.let { }
            readExperimentMode(this, json, "inprogress_dialog_config", RemoteConfigUpdater(22))
            readString(this, json, "download_timeout_config", RemoteConfigUpdater(24))

            // Reached only when no exception escaped the steps above, so the full JSON is logged
            // once per completed pass.
            DebugLog.log(json.toString())
            // The step is skipped only when both lists are empty; for example an empty pending
            // list with two decoded revenue entries still launches it.
            if (pendingList.isNotEmpty() || revenueList.isNotEmpty()) {
                val oldList = pendingList
                // These locals hold the current references, so a later parseConfig that reassigns
                // revenueList does not change the list this coroutine receives.
                val newList = revenueList
                // launch returns at once, so parseConfig does not wait for the step; the step is
                // invoked with null as its argument.
                RevenueReporter.scope.launch {
                    // The step takes RevenueReporter's mutex, so pipeline runs from repeated
                    // parseConfig calls run one at a time.
                    PipelineStep(oldList, newList, 2).invoke(null)
                }
            }
        }
    }
}
