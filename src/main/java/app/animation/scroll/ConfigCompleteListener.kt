package app.animation.scroll

import app.remoteconfig.ConfigComponent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

/**
 * Written from its caller (DismissEffect case 15, the cloud A/B fetch): once the fetch is in, the
 * cloud values go into AppSettings' stores (FlagSetter's modes, then the guidance and For-you
 * flags), and the settings count as loaded: the callbacks that AppSettings.load parked run.
 */
class ConfigCompleteListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val settings: AppSettings,
    private val remoteConfig: ConfigComponent.RemoteConfig,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) return
        listOf("unlock_by_rv", "daily_task_config", "journey_config", "content_diverse_config", "inprogress_dialog_config")
            .forEachIndexed { mode, key -> FlagSetter(settings, mode)(remoteConfig.getBoolean(key)) }
        settings.newUserGuidancePref.writeValue(AppSettings.delegatedProperties[5], remoteConfig.getBoolean("new_user_guidance"))
        settings.forYouMergePref.writeValue(AppSettings.delegatedProperties[7], remoteConfig.getBoolean("new_foryou_merge"))
        finishLoad(settings, true)
    }
}

/** Written from its caller (DismissEffect case 15): a failed fetch ends the wait too, the callbacks get false. */
class ConfigFailureListener(private val settings: AppSettings, @Suppress("UNUSED_PARAMETER") kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) = finishLoad(settings, false)
}

/** Marks the settings loaded and runs the callbacks that waited for them (LoadSettings parks them). */
@Suppress("UNCHECKED_CAST")
internal fun finishLoad(settings: AppSettings, loaded: Boolean) {
    val waiting = runBlocking {
        settings.adByUserPref.withLock {
            settings.configLoaded = true
            settings.entries.toList().also { settings.entries.clear() }
        }
    }
    waiting.forEach { (it as Function1<Any?, Unit>)(loaded) }
}
