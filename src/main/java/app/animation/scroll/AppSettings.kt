/*
 * Holds app-wide feature settings in one singleton: boolean preference holders bound to a single
 * shared data store, plus a few in-memory flags. The delegatedProperties array supplies the
 * KProperty each holder is read or written with. Callers such as FlagSetter and ConfigUpdater pick
 * array entries by fixed index, so the array, the holders and those callers must stay in step.
 * load hands its callback to a LoadSettings block passed to CoroutineLauncher.launch.
 */
package app.animation.scroll

import ExceptionFactory.LazyFactory
import app.env.DelegateSource
import storage.DataStore2
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import launcher.CoroutineLauncher

object AppSettings {
    /**
     * Property references in a fixed order that callers index directly (7 is forYouToNewEnable, 8
     * is inProgressDialogConfig), so inserting or reordering entries sends those reads and writes
     * to other settings.
     */
    val delegatedProperties = arrayOf<KProperty<*>>(
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "unlockByRv",
            "getUnlockByRv()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "dailyTask",
            "getDailyTask()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "journeyEnable",
            "getJourneyEnable()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "contentDiverseConfig",
            "getContentDiverseConfig()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "adByUser",
            "getAdByUser()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "newUserGuidance",
            "getNewUserGuidance()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "newUserSafe",
            "getNewUserSafe()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "forYouToNewEnable",
            "getForYouToNewEnable()Ljava/lang/Boolean;",
            0)
        ),
        Reflection.mutableProperty1(MutablePropertyReference1Impl(
            AppSettings::class.java,
            "inProgressDialogConfig",
            "getInProgressDialogConfig()Ljava/lang/Boolean;",
            0)
        ),
    )

    /**
     * Object fields initialise top to bottom, so this delegate must stay above the holders whose
     * initialisers call getDataStore().
     */
    val dataStoreDelegate =
        LazyFactory.create(DelegateSource(6))

    /**
     * Casts the delegate's value, so a value that is not a DataStore2 throws ClassCastException.
     */
    fun getDataStore(): DataStore2 = dataStoreDelegate.value as DataStore2

    var adFlag = false
    var newUserFlag = false
    @Volatile
    var configLoaded = false

    /**
     * All holders share the one store and differ only in the key string given here.
     */
    val unlockByRvPref = SharedStateHolder(getDataStore(), "unlock_by_rv")
    val entries = ArrayList<Any?>()
    val dailyTaskPref = SharedStateHolder(getDataStore(), "daily_task_config")
    val journeyPref = SharedStateHolder(getDataStore(), "journey_config")
    val contentDiversePref =
        SharedStateHolder(getDataStore(), "content_diverse_config")
    val newUserGuidancePref =
        SharedStateHolder(getDataStore(), "new_user_guidance")
    val forYouMergePref =
        SharedStateHolder(getDataStore(), "new_foryou_merge")
    val inProgressDialogPref =
        SharedStateHolder(getDataStore(), "inprogress_dialog_config")
    val adByUserPref = Mutex()

    /**
     * Does not call the callback here; it hands it to a LoadSettings block passed to
     * CoroutineLauncher.launch.
     */
    fun load(callback: Function1<Any?, Unit>) {
        CoroutineLauncher.launch(null, LoadSettings(callback, null), 3)
    }
}
